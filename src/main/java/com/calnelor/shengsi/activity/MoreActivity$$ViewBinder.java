/*
 * Wires MoreActivity's views for ButterKnife. bind looks up each required view in source, stores
 * the title and six menu rows in the activity's fields, and routes clicks on those six rows and on
 * the back view to onViewClick. Every view that gets a listener is also kept on an InnerUnbinder,
 * which later clears those listeners and nulls the activity fields. bind must run after the layout
 * is set, because each lookup is required and fails if its ID is absent.
 */
package com.calnelor.shengsi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view can be recorded on it as soon as it is found.
    // createUnbinder is the hook a subclass can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, using the given description, when the ID is missing, and castView
    // checks that the view fits the field's type. The title only gets a field, not a listener.
    target.baseTitle = finder.castView(finder.findRequiredView(source, R.id.base_title, "field 'baseTitle'"), R.id.base_title, "field 'baseTitle'");
    view = finder.findRequiredView(source, R.id.more_buy, "field 'moreBuy' and method 'onViewClick'");
    target.moreBuy = finder.castView(view, R.id.more_buy, "field 'moreBuy'");
    unbinder.moreBuyView = view;
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_eat, "field 'moreEat' and method 'onViewClick'");
    target.moreEat = finder.castView(view, R.id.more_eat, "field 'moreEat'");
    unbinder.moreEatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_play, "field 'morePlay' and method 'onViewClick'");
    target.morePlay = finder.castView(view, R.id.more_play, "field 'morePlay'");
    unbinder.morePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_group, "field 'moreGroup' and method 'onViewClick'");
    target.moreGroup = finder.castView(view, R.id.more_group, "field 'moreGroup'");
    unbinder.moreGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_psp, "field 'morePsp' and method 'onViewClick'");
    target.morePsp = finder.castView(view, R.id.more_psp, "field 'morePsp'");
    unbinder.morePspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_active, "field 'moreActive' and method 'onViewClick'");
    target.moreActive = finder.castView(view, R.id.more_active, "field 'moreActive'");
    unbinder.moreActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view has no field on the activity. It is kept only on the unbinder so that its
    // listener can be removed.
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

  protected static class InnerUnbinder<T extends MoreActivity> implements Unbinder {
    private T target;

    View moreBuyView;

    View moreEatView;

    View morePlayView;

    View moreGroupView;

    View morePspView;

    View moreActiveView;

    View baseBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Because the first unbind sets target to null, any second call fails here instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.baseTitle = null;
      moreBuyView.setOnClickListener(null);
      target.moreBuy = null;
      moreEatView.setOnClickListener(null);
      target.moreEat = null;
      morePlayView.setOnClickListener(null);
      target.morePlay = null;
      moreGroupView.setOnClickListener(null);
      target.moreGroup = null;
      morePspView.setOnClickListener(null);
      target.morePsp = null;
      moreActiveView.setOnClickListener(null);
      target.moreActive = null;
      baseBackView.setOnClickListener(null);
    }
  }
}
