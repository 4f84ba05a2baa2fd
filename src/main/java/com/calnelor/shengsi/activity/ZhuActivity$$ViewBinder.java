/*
 * Binds ZhuActivity's title field and routes clicks on three views, back and the two category
 * entries, to onViewClick. Only the title is stored on the activity. The three clickable views are
 * kept solely on an InnerUnbinder, whose unbind nulls the title and removes each listener; a
 * second unbind throws.
 */
package com.calnelor.shengsi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

public class ZhuActivity$$ViewBinder<T extends ZhuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.baseTitle = finder.castView(finder.findRequiredView(source, R.id.base_title, "field 'baseTitle'"), R.id.base_title, "field 'baseTitle'");
    // This lookup is also required, so a layout without the back ID makes bind throw.
    view = finder.findRequiredView(source, R.id.base_back, "method 'onViewClick'");
    unbinder.baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both category views share onViewClick, which tells them apart by view ID, so each listener
    // just forwards the clicked view.
    view = finder.findRequiredView(source, R.id.zhu_hotel, "method 'onViewClick'");
    unbinder.zhuHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhu_min, "method 'onViewClick'");
    unbinder.zhuMinView = view;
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

  protected static class InnerUnbinder<T extends ZhuActivity> implements Unbinder {
    private T target;

    View baseBackView;

    View zhuHotelView;

    View zhuMinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target acts as the bound flag: it is non-null from construction until the first unbind
      // finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.baseTitle = null;
      baseBackView.setOnClickListener(null);
      zhuHotelView.setOnClickListener(null);
      zhuMinView.setOnClickListener(null);
    }
  }
}
