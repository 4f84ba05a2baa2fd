/*
 * Shows a screen with a fixed title and three tappable rows, each opening WebActivity on a
 * different page. onCreateView inflates the layout and binds views through ButterKnife, which also
 * routes clicks on the three row ids to onViewClick. onDestroyView releases those bindings, so
 * onCreateView must run first and each view creation is matched by exactly one unbind.
 */
package com.calnelor.shengsi.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calnelor.shengsi.R;
import com.calnelor.shengsi.activity.WebActivity;
import com.calnelor.shengsi.view.MarqueeTextView;

public class MyFragment extends Fragment{
    @BindView(R.id.base_back)
    TextView baseBack;
    @BindView(R.id.base_title)
    MarqueeTextView baseTitle;
    /**
     * Set by bind in onCreateView and used once in onDestroyView; a second unbind on the same
     * instance throws.
     */
    Unbinder mUnbinder;
    View view;
    /**
     * Shared across clicks; each case replaces it with a new Intent before starting the activity.
     */
    Intent intent;

    public MyFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my, null);
        // Binding has to happen before the next two lines, which read the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        baseTitle.setText("关于");
        // GONE hides the back control and also removes the space it would take in the layout.
        baseBack.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.my_about, R.id.my_conn, R.id.my_copyright})
    public void onViewClick(View view) {
        // An id other than the three listed falls through with no action. Each case sends the page
        // address under "url" and the page title under "name" as extras for WebActivity.
        switch (view.getId()) {
            case R.id.my_about:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://portal.example/index/news/option/detail?a=9&member=355&temptype=shengsi");
                intent.putExtra("name","关于我们");
                startActivity(intent);
                break;
            case R.id.my_conn:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://portal.example/index/news/option/detail?a=7&member=355&temptype=shengsi");
                intent.putExtra("name","联系我们");
                startActivity(intent);
                break;
            case R.id.my_copyright:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://portal.example/index/news/option/detail/?id=163&member=355&temptype=shengsi");
                intent.putExtra("name","版权信息");
                startActivity(intent);
                break;
        }
    }

}
