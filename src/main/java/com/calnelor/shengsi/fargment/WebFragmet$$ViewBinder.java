/*
 * Binds WebFragmet's title, web view, back control and progress bar from an inflated layout into
 * the fragment's fields. Binding fails if any of the four ids is missing or has the wrong view
 * type. The returned InnerUnbinder nulls those four fields on unbind and refuses a second unbind.
 */
package com.calnelor.shengsi.fargment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

public class WebFragmet$$ViewBinder<T extends WebFragmet> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.baseTitle = finder.castView(finder.findRequiredView(source, R.id.base_title, "field 'baseTitle'"), R.id.base_title, "field 'baseTitle'");
    target.web = finder.castView(finder.findRequiredView(source, R.id.web, "field 'web'"), R.id.web, "field 'web'");
    target.baseBack = finder.castView(finder.findRequiredView(source, R.id.base_back, "field 'baseBack'"), R.id.base_back, "field 'baseBack'");
    target.progress = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can return an InnerUnbinder subclass that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WebFragmet> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Nulling target after the first call makes any later call throw here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * No listeners are bound in this binder, so clearing the four fields is all that unbind has to
     * undo.
     */
    protected void unbind(T target) {
      target.baseTitle = null;
      target.web = null;
      target.baseBack = null;
      target.progress = null;
    }
  }
}
