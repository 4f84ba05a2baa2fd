/*
 * Assigns MainActivity's three tab buttons and their radio group from the layout by id, and
 * returns an unbinder that clears those fields again. Each view is required, so a missing id fails
 * during bind, and each is cast to the field's declared type. No listeners are attached here, so
 * unbinding only nulls the fields.
 */
package com.calnelor.shengsi.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_home, "field 'mainHome'");
    target.mainHome = finder.castView(view, R.id.main_home, "field 'mainHome'");
    view = finder.findRequiredView(source, R.id.main_map, "field 'mainMap'");
    target.mainMap = finder.castView(view, R.id.main_map, "field 'mainMap'");
    view = finder.findRequiredView(source, R.id.main_mine, "field 'mainMine'");
    target.mainMine = finder.castView(view, R.id.main_mine, "field 'mainMine'");
    view = finder.findRequiredView(source, R.id.main_rg, "field 'mainRg'");
    target.mainRg = finder.castView(view, R.id.main_rg, "field 'mainRg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first unbind succeeds; later calls throw because the target reference is cleared
      // once the fields are nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mainHome = null;
      target.mainMap = null;
      target.mainMine = null;
      target.mainRg = null;
    }
  }
}
