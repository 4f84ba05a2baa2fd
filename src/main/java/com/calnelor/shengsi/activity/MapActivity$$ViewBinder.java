/*
 * Connects MapActivity's fields and click handling to the views of its content layout. bind looks
 * up each view by id, casts it into the matching target field, and for the clickable ones attaches
 * a debouncing listener that forwards to target.onViewClick. Those clickable views are also stored
 * in an InnerUnbinder created at the start. The returned unbinder later detaches those listeners
 * and clears the fields, and may be used only once.
 */
package com.calnelor.shengsi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

@SuppressWarnings("ALL")
public class MapActivity$$ViewBinder<T extends MapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any listener is attached so each clickable view can be recorded in it as soon
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.bmapView = finder.castView(finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'"), R.id.bmapView, "field 'bmapView'");
    target.baseTitle = finder.castView(finder.findRequiredView(source, R.id.base_title, "field 'baseTitle'"), R.id.base_title, "field 'baseTitle'");
    target.et = finder.castView(finder.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'");
    View view;
    // The view is fetched once and used for the field, the stored view and the listener, which is
    // why its description names both the field and onViewClick.
    view = finder.findRequiredView(source, R.id.btn_01, "field 'btn01' and method 'onViewClick'");
    target.btn01 = finder.castView(view, R.id.btn_01, "field 'btn01'");
    unbinder.btn01View = view;
    // Every clickable view shares the same handler, and onViewClick tells them apart by view id,
    // so a new button needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_02, "field 'btn02' and method 'onViewClick'");
    target.btn02 = finder.castView(view, R.id.btn_02, "field 'btn02'");
    unbinder.btn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_03, "field 'btn03' and method 'onViewClick'");
    target.btn03 = finder.castView(view, R.id.btn_03, "field 'btn03'");
    unbinder.btn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_04, "field 'btn04' and method 'onViewClick'");
    target.btn04 = finder.castView(view, R.id.btn_04, "field 'btn04'");
    unbinder.btn04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_05, "field 'btn05' and method 'onViewClick'");
    target.btn05 = finder.castView(view, R.id.btn_05, "field 'btn05'");
    unbinder.btn05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.ads = finder.castView(finder.findRequiredView(source, R.id.ads, "field 'ads'"), R.id.ads, "field 'ads'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClick'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    unbinder.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go, "field 'go' and method 'onViewClick'");
    target.go = finder.castView(view, R.id.go, "field 'go'");
    unbinder.goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    target.father = finder.castView(finder.findRequiredView(source, R.id.father, "field 'father'"), R.id.father, "field 'father'");
    // base_back has no field in the target. It is looked up only to receive the click listener,
    // and its view is kept solely so unbind can remove it.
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

  /**
   * Protected hook: a subclass binder can override it to return an unbinder subclass that clears
   * further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the eight clickable views, because unbind must reach them
   * to detach listeners and the back view has no field on the target.
   */
  protected static class InnerUnbinder<T extends MapActivity> implements Unbinder {
    private T target;

    View baseBackView;

    View btn01View;

    View btn02View;

    View btn03View;

    View btn04View;

    View btn05View;

    View phoneView;

    View goView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is cleared after the first call, so a second unbind throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Mirrors bind: each field set there is nulled and each listener attached there is removed.
     * Subclasses can extend this per-target step.
     */
    protected void unbind(T target) {
      target.bmapView = null;
      target.baseTitle = null;
      target.et = null;

      btn01View.setOnClickListener(null);
      target.btn01 = null;

      btn02View.setOnClickListener(null);
      target.btn02 = null;

      btn03View.setOnClickListener(null);
      target.btn03 = null;

      btn04View.setOnClickListener(null);
      target.btn04 = null;

      btn05View.setOnClickListener(null);
      target.btn05 = null;

      target.name = null;
      target.ads = null;

      phoneView.setOnClickListener(null);
      target.phone = null;

      goView.setOnClickListener(null);
      target.go = null;

      target.ll = null;
      target.father = null;

      baseBackView.setOnClickListener(null);
    }
  }
}
