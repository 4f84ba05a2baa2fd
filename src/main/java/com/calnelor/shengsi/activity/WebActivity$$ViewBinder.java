/*
 * Binds WebActivity's title, web view and progress bar to its fields and sends clicks on the back
 * view to onViewClick. It records that view on an InnerUnbinder so that unbind can later null the
 * three fields and remove the listener.
 */
package com.calnelor.shengsi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.baseTitle = finder.castView(finder.findRequiredView(source, R.id.base_title, "field 'baseTitle'"), R.id.base_title, "field 'baseTitle'");
    target.web = finder.castView(finder.findRequiredView(source, R.id.web, "field 'web'"), R.id.web, "field 'web'");
    // Each lookup is required, so a layout missing any of these IDs makes bind throw before any
    // listener is set.
    target.progress = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.base_back, "method 'onViewClick'");
    unbinder.baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WebActivity> implements Unbinder {
    private T target;

    View baseBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first one set target to null after clearing the
      // bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.baseTitle = null;
      target.web = null;
      target.progress = null;
      // Clearing the listener releases the anonymous listener that holds the activity.
      baseBackView.setOnClickListener(null);
    }
  }
}
