/*
 * Fills the iv, tv and rl fields of WalkAdapter.ViewHolder from an item_walk row and returns an
 * object that clears them again. bind resolves each id, casts the view to the field's type and
 * stores it. The InnerUnbinder keeps the holder until one call to unbind, after which further
 * calls throw.
 */
package com.calnelor.shengsi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

public class WalkAdapter$ViewHolder$$ViewBinder<T extends WalkAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails on a missing id rather than yielding null; the quoted field text
    // labels that failure.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own InnerUnbinder variant.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WalkAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so the call is refused.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the three fields drops the holder's references to the row's views.
     */
    protected void unbind(T target) {
      target.iv = null;
      target.tv = null;
      target.rl = null;
    }
  }
}
