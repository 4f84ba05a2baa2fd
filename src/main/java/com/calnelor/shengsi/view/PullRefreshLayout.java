package com.calnelor.shengsi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrolling view. Pulled down far enough while the content is at its top, it shows that
 * it is refreshing and asks its listener to refresh; pulled up at the bottom while load-more is
 * on, it shows that it is loading and asks for more. Each state lasts until the layout's own
 * refreshFinished() or loadMoreFinished() is called.
 */
public class PullRefreshLayout extends LinearLayout {

    public interface OnRefreshListener {
        void refreshFinished();

        void loadMoreFinished();
    }

    private final int touchSlop;
    private final int threshold;
    private final TextView header;
    private final TextView footer;
    private View content;
    private OnRefreshListener refreshListener;
    private boolean loadMoreIf;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = state(context, "正在刷新...");
        footer = state(context, "正在加载...");
    }

    private static TextView state(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 16, 0, 16);
        tv.setVisibility(GONE);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setLoadMoreIf(boolean loadMoreIf) {
        this.loadMoreIf = loadMoreIf;
    }

    public void refreshFinished() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void loadMoreFinished() {
        loading = false;
        footer.setVisibility(GONE);
    }

    /**
     * 1 for a pull down at the top, -1 for a pull up at the bottom with load-more on, else 0.
     */
    private int pull(float dy) {
        if (refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && loadMoreIf && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pull(ev.getY() - downY) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= threshold && refreshListener != null) {
            int way = pull(dy);
            if (way > 0) {
                refreshing = true;
                header.setVisibility(VISIBLE);
                refreshListener.refreshFinished();
            } else if (way < 0) {
                loading = true;
                footer.setVisibility(VISIBLE);
                refreshListener.loadMoreFinished();
            }
        }
        return true;
    }
}
