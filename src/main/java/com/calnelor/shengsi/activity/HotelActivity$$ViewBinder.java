/*
 * Binds HotelActivity's annotated view fields to the views with matching ids, wires the back
 * button to its click handler, and returns an unbinder that undoes both. Each lookup is required,
 * so a missing id fails during bind, and each view is cast to the field's declared type. The
 * unbinder keeps the back view so it can detach that listener later, and it accepts only one
 * unbind call.
 */
package com.calnelor.shengsi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;
import com.calnelor.shengsi.view.CustomScrollview;
import com.calnelor.shengsi.view.MyListView;
import com.calnelor.shengsi.view.PullRefreshLayout;

public class HotelActivity$$ViewBinder<T extends HotelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.base_title, "field 'baseTitle'");
    target.baseTitle = finder.castView(view, R.id.base_title, "field 'baseTitle'");
    view = finder.findRequiredView(source, R.id.hotel_rv, "field 'hotelRv'");
    target.hotelRv = finder.castView(view, R.id.hotel_rv, "field 'hotelRv'");
    view = finder.findRequiredView(source, R.id.hotel_empty, "field 'hotelEmpty'");
    target.hotelEmpty = finder.castView(view, R.id.hotel_empty, "field 'hotelEmpty'");
    view = finder.findRequiredView(source, R.id.hotel_btm, "field 'hotelBtm'");
    target.hotelBtm = finder.castView(view, R.id.hotel_btm, "field 'hotelBtm'");
    view = finder.findRequiredView(source, R.id.hotel_sv, "field 'hotelSv'");
    target.hotelSv = finder.castView(view, R.id.hotel_sv, "field 'hotelSv'");
    view = finder.findRequiredView(source, R.id.hotel_prl, "field 'hotelPrl'");
    target.hotelPrl = finder.castView(view, R.id.hotel_prl, "field 'hotelPrl'");
    view = finder.findRequiredView(source, R.id.base_back, "method 'onViewClick'");
    unbinder.baseBack = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a double tap
    // calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HotelActivity> implements Unbinder {
    private T target;

    View baseBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching a target that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if the unbinder is kept.
      target = null;
    }

    protected void unbind(T target) {
      target.baseTitle = null;
      target.hotelRv = null;
      target.hotelEmpty = null;
      target.hotelBtm = null;
      target.hotelSv = null;
      target.hotelPrl = null;

      // Removing the listener drops the anonymous class that holds the activity.
      baseBack.setOnClickListener(null);
    }
  }
}
