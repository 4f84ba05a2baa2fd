/*
 * Fills the seven view fields of HotelListAdapter.ViewHolder from an item_hotel row and returns an
 * object that clears them later. bind resolves each id from the source, casts the view to the
 * field's type and assigns it. createUnbinder produces the InnerUnbinder, which holds the holder
 * until its unbind is called. A second unbind throws, because the first call drops the holder
 * reference.
 */
package com.calnelor.shengsi.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

public class HotelListAdapter$ViewHolder$$ViewBinder<T extends HotelListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups; it only records the target, and nothing is cleared until unbind
    // is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail instead of returning null; the quoted field text
    // appears in that failure.
    view = finder.findRequiredView(source, R.id.hotel_iv, "field 'hotelIv'");
    target.hotelIv = finder.castView(view, R.id.hotel_iv, "field 'hotelIv'");
    view = finder.findRequiredView(source, R.id.hotel_name, "field 'hotelName'");
    target.hotelName = finder.castView(view, R.id.hotel_name, "field 'hotelName'");
    view = finder.findRequiredView(source, R.id.hotel_tag, "field 'hotelTag'");
    target.hotelTag = finder.castView(view, R.id.hotel_tag, "field 'hotelTag'");
    view = finder.findRequiredView(source, R.id.hotel_sc, "field 'hotelSc'");
    target.hotelSc = finder.castView(view, R.id.hotel_sc, "field 'hotelSc'");
    view = finder.findRequiredView(source, R.id.hotel_ads, "field 'hotelAds'");
    target.hotelAds = finder.castView(view, R.id.hotel_ads, "field 'hotelAds'");
    view = finder.findRequiredView(source, R.id.hotel_km, "field 'hotelKm'");
    target.hotelKm = finder.castView(view, R.id.hotel_km, "field 'hotelKm'");
    view = finder.findRequiredView(source, R.id.hotel_back, "field 'hotelBack'");
    target.hotelBack = finder.castView(view, R.id.hotel_back, "field 'hotelBack'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply a different InnerUnbinder while reusing bind unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HotelListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is null only after a previous unbind, so repeated release is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference is what makes the guard above fire on any later call.
      target = null;
    }

    /**
     * Setting each field to null releases the holder's hold on the row's views.
     */
    protected void unbind(T target) {
      target.hotelIv = null;
      target.hotelName = null;
      target.hotelTag = null;
      target.hotelSc = null;
      target.hotelAds = null;
      target.hotelKm = null;
      target.hotelBack = null;
    }
  }
}
