/*
 * Binds MyFragment's views from an inflated layout and later undoes that binding. bind looks up
 * the back and title views by id and stores them in the fragment's fields. It also gives each of
 * three rows a debouncing click listener that passes the clicked view to onViewClick. The returned
 * InnerUnbinder keeps those three row views so that unbind can detach their listeners and null the
 * fragment's fields. Only one unbind is allowed per bind, because a second call throws.
 */
package com.calnelor.shengsi.fargment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;
import com.calnelor.shengsi.view.MarqueeTextView;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and castView converts the view to
    // the field's type; the quoted text names the member in those failures.
    target.baseBack = finder.castView(finder.findRequiredView(source, R.id.base_back, "field 'baseBack'"), R.id.base_back, "field 'baseBack'");
    target.baseTitle = finder.castView(finder.findRequiredView(source, R.id.base_title, "field 'baseTitle'"), R.id.base_title, "field 'baseTitle'");
    // The row views are held on the unbinder rather than on the fragment, because only unbind
    // needs them, to remove the listeners set here.
    unbinder.myAboutView = finder.findRequiredView(source, R.id.my_about, "method 'onViewClick'");
    // All three rows share onViewClick, which tells them apart by view id.
    unbinder.myAboutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    unbinder.myConnView = finder.findRequiredView(source, R.id.my_conn, "method 'onViewClick'");
    unbinder.myConnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    unbinder.myCopyrightView = finder.findRequiredView(source, R.id.my_copyright, "method 'onViewClick'");
    unbinder.myCopyrightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
    private T target;

    View myAboutView;

    View myConnView;

    View myCopyrightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a repeated call lands here instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.baseBack = null;
      target.baseTitle = null;
      // Removing the listeners stops the row views from calling back into the fragment after its
      // views are gone.
      myAboutView.setOnClickListener(null);
      myConnView.setOnClickListener(null);
      myCopyrightView.setOnClickListener(null);
    }
  }
}
