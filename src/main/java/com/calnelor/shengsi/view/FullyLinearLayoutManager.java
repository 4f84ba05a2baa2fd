/*
 * Works exactly as LinearLayoutManager; its one constructor passes the context straight through.
 */
package com.calnelor.shengsi.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
