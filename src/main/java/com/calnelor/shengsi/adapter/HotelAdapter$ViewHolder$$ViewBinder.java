/*
 * Binds the seven views of an item_hotel row into the fields of HotelAdapter.ViewHolder and
 * returns an object that later nulls those fields again. bind looks up each id in the source,
 * casts the view to the field's declared type and stores it. createUnbinder supplies the
 * InnerUnbinder that keeps the holder until unbind is called. After that single call the holder
 * reference is gone, so a second call throws instead of clearing anything.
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

public class HotelAdapter$ViewHolder$$ViewBinder<T extends HotelAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and only remembers the target, so it has nothing
    // to clear until the assignments below have run.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source rather than returning null;
    // the quoted field text names the field in that failure.
    view = finder.findRequiredView(source, R.id.hotel_iv, "field 'hotelIv'");
    target.hotelIv = finder.castView(view, R.id.hotel_iv, "field 'hotelIv'");
    view = finder.findRequiredView(source, R.id.hotel_name, "field 'hotelName'");
    target.hotelName = finder.castView(view, R.id.hotel_name, "field 'hotelName'");
    view = finder.findRequiredView(source, R.id.hotel_tag, "field 'hotelTag'");
    target.hotelTag = finder.castView(view, R.id.hotel_tag, "field 'hotelTag'");
    view = finder.findRequiredView(source, R.id.hotel_ads, "field 'hotelAds'");
    target.hotelAds = finder.castView(view, R.id.hotel_ads, "field 'hotelAds'");
    view = finder.findRequiredView(source, R.id.hotel_km, "field 'hotelKm'");
    target.hotelKm = finder.castView(view, R.id.hotel_km, "field 'hotelKm'");
    view = finder.findRequiredView(source, R.id.hotel_back, "field 'hotelBack'");
    target.hotelBack = finder.castView(view, R.id.hotel_back, "field 'hotelBack'");
    view = finder.findRequiredView(source, R.id.hotel_sc, "field 'hotelSc'");
    target.hotelSc = finder.castView(view, R.id.hotel_sc, "field 'hotelSc'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass can hand back its own InnerUnbinder variant
   * without rewriting bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HotelAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; this check makes a second call fail loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the holder reference is what makes the guard above trip on any later call.
      target = null;
    }

    /**
     * Nulling every bound field lets the holder stop referencing the row's views once bindings are
     * released.
     */
    protected void unbind(T target) {
      target.hotelIv = null;
      target.hotelName = null;
      target.hotelTag = null;
      target.hotelAds = null;
      target.hotelKm = null;
      target.hotelBack = null;
      target.hotelSc = null;
    }
  }
}
