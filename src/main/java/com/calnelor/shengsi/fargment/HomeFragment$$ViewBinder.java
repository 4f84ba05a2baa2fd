/*
 * Wires a HomeFragment to its inflated layout. bind looks up twenty views by id in source and
 * casts each into the matching field of the fragment. Twelve of those views also get a click
 * listener that forwards to the fragment's onViewClick, and these twelve are recorded in the
 * InnerUnbinder that bind returns. A later call to its unbind clears those listeners and nulls all
 * twenty fields. The unbinder can be used once; after its first unbind it refuses further calls.
 */
package com.calnelor.shengsi.fargment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnelor.shengsi.R;

public class HomeFragment$$ViewBinder<T extends com.calnelor.shengsi.fargment.HomeFragment> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the given description if the id is
   * absent from source, so a layout missing any of these twenty ids cannot be bound at all. The
   * unbinder is created first so that each clickable view can be recorded in it as soon as it is
   * found.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.home_hotel, "field 'homeHotel' and method 'onViewClick'");
    target.homeHotel = finder.castView(view, R.id.home_hotel, "field 'homeHotel'");
    // The view is stored here before its listener is attached, because unbind clears the listener
    // on this exact reference rather than on target.homeHotel, which the fragment could have
    // reassigned in the meantime.
    unbinder.homeHotelView = view;
    // The debouncing listener drops a click that follows too quickly on another, so a double tap
    // starts one activity rather than two. All twelve listeners hand the view to the same
    // onViewClick, which tells the tiles apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_gps, "field 'homeGps' and method 'onViewClick'");
    target.homeGps = finder.castView(view, R.id.home_gps, "field 'homeGps'");
    unbinder.homeGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_map, "field 'homeMap' and method 'onViewClick'");
    target.homeMap = finder.castView(view, R.id.home_map, "field 'homeMap'");
    unbinder.homeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_ticket, "field 'homeTicket' and method 'onViewClick'");
    target.homeTicket = finder.castView(view, R.id.home_ticket, "field 'homeTicket'");
    unbinder.homeTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_weixin, "field 'homeWeixin' and method 'onViewClick'");
    target.homeWeixin = finder.castView(view, R.id.home_weixin, "field 'homeWeixin'");
    unbinder.homeWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_more, "field 'homeMore' and method 'onViewClick'");
    target.homeMore = finder.castView(view, R.id.home_more, "field 'homeMore'");
    unbinder.homeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_ship, "field 'homeShip' and method 'onViewClick'");
    target.homeShip = finder.castView(view, R.id.home_ship, "field 'homeShip'");
    unbinder.homeShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_book_ticket, "field 'homeBookTicket' and method 'onViewClick'");
    target.homeBookTicket = finder.castView(view, R.id.home_book_ticket, "field 'homeBookTicket'");
    unbinder.homeBookTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_island, "field 'homeIsland' and method 'onViewClick'");
    target.homeIsland = finder.castView(view, R.id.home_island, "field 'homeIsland'");
    unbinder.homeIslandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_psp, "field 'homePsp' and method 'onViewClick'");
    target.homePsp = finder.castView(view, R.id.home_psp, "field 'homePsp'");
    unbinder.homePspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_player, "field 'homePlayer' and method 'onViewClick'");
    target.homePlayer = finder.castView(view, R.id.home_player, "field 'homePlayer'");
    unbinder.homePlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_vedio, "field 'homeVedio' and method 'onViewClick'");
    target.homeVedio = finder.castView(view, R.id.home_vedio, "field 'homeVedio'");
    unbinder.homeVedioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on the views get no listener, so they are only assigned to the fragment and are
    // not recorded in the unbinder; unbind just nulls their fields.
    view = finder.findRequiredView(source, R.id.home_weather_forecast, "field 'homeWeatherForecast'");
    target.homeWeatherForecast = finder.castView(view, R.id.home_weather_forecast, "field 'homeWeatherForecast'");
    view = finder.findRequiredView(source, R.id.home_sv, "field 'homeSv'");
    target.homeSv = finder.castView(view, R.id.home_sv, "field 'homeSv'");
    view = finder.findRequiredView(source, R.id.home_temp, "field 'homeTemp'");
    target.homeTemp = finder.castView(view, R.id.home_temp, "field 'homeTemp'");
    view = finder.findRequiredView(source, R.id.home_quan, "field 'homeQuan'");
    target.homeQuan = finder.castView(view, R.id.home_quan, "field 'homeQuan'");
    view = finder.findRequiredView(source, R.id.home_ads, "field 'homeAds'");
    target.homeAds = finder.castView(view, R.id.home_ads, "field 'homeAds'");
    view = finder.findRequiredView(source, R.id.home_sky, "field 'homeSky'");
    target.homeSky = finder.castView(view, R.id.home_sky, "field 'homeSky'");
    view = finder.findRequiredView(source, R.id.home_vf, "field 'homeVf'");
    target.homeVf = finder.castView(view, R.id.home_vf, "field 'homeVf'");
    view = finder.findRequiredView(source, R.id.home_iv_sky, "field 'homeIvSky'");
    target.homeIvSky = finder.castView(view, R.id.home_iv_sky, "field 'homeIvSky'");
    return unbinder;
  }

  /**
   * Protected so that a subclass of this binder can return its own InnerUnbinder subclass when it
   * has more to release.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment until unbind runs, plus the twelve views that received listeners, so those
   * listeners can still be reached after the fragment's fields are gone.
   */
  protected static class InnerUnbinder<T extends com.calnelor.shengsi.fargment.HomeFragment> implements Unbinder {
    private T target;

    View homeHotelView;

    View homeGpsView;

    View homeMapView;

    View homeTicketView;

    View homeWeixinView;

    View homeMoreView;

    View homeShipView;

    View homeBookTicketView;

    View homeIslandView;

    View homePspView;

    View homePlayerView;

    View homeVedioView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use check always runs. The first call releases everything and drops
     * target, and a second call then finds target null and throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared on the stored views before the matching fields are nulled. A subclass
     * overriding this must keep both steps for every view, since each listener holds the fragment
     * and would keep it reachable from its old view.
     */
    protected void unbind(T target) {
      homeHotelView.setOnClickListener(null);
      target.homeHotel = null;

      homeGpsView.setOnClickListener(null);
      target.homeGps = null;

      homeMapView.setOnClickListener(null);
      target.homeMap = null;

      homeTicketView.setOnClickListener(null);
      target.homeTicket = null;

      homeWeixinView.setOnClickListener(null);
      target.homeWeixin = null;

      homeMoreView.setOnClickListener(null);
      target.homeMore = null;

      homeShipView.setOnClickListener(null);
      target.homeShip = null;

      homeBookTicketView.setOnClickListener(null);
      target.homeBookTicket = null;

      homeIslandView.setOnClickListener(null);
      target.homeIsland = null;

      homePspView.setOnClickListener(null);
      target.homePsp = null;

      homePlayerView.setOnClickListener(null);
      target.homePlayer = null;

      homeVedioView.setOnClickListener(null);
      target.homeVedio = null;

      // The eight views without listeners need only their fields nulled.
      target.homeWeatherForecast = null;
      target.homeSv = null;
      target.homeTemp = null;
      target.homeQuan = null;
      target.homeAds = null;
      target.homeSky = null;
      target.homeVf = null;
      target.homeIvSky = null;
    }
  }
}
