package com.calnelor.shengsi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The list screen's scroll view, which PullRefreshLayout pulls.
 */
public class CustomScrollview extends ScrollView {

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
