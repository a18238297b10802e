/*
 * Binds the views of a Fragment_FindPile layout into that fragment's fields and routes clicks on
 * eight of them to its single onViewClicked handler. The constructor looks up each id in the
 * source hierarchy, casts it, and stores it on the target. For each clickable view it also keeps
 * its own reference, so unbind can detach the listener later. unbind is meant to run once after
 * construction: it clears every bound field and listener, and a second call throws.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_FindPile_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; unbind sets it to null and uses that null to detect a
     * repeated call.
     */
    private Fragment_FindPile target;

    /**
     * The eight View fields keep the clickable views apart from the target's fields. unbind nulls
     * the target's fields first and still needs these references afterwards to remove the click
     * listeners.
     */
    private View txvListView;
    private View edtAutoView;
    private View txvFindPileNearFutureView;
    private View imvFindPileTrafficView;
    private View imvFindPileLocationView;
    private View ivMapToScanView;
    private View ivMapToMeView;
    private View ivMapToChargeView;

    @UiThread
    public Fragment_FindPile_ViewBinding(final Fragment_FindPile target, View source) {
        this.target = target;

        // Reused for each clickable lookup: each view is found, cast and stored, then given its
        // listener.
        View view;
        // findRequiredView throws IllegalStateException carrying the given description when the id
        // is missing. A layout that lacks any of these ids therefore fails at bind time instead of
        // failing later with a null field.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        view = Utils.findRequiredView(source, R.id.txv_list, "field 'mTxvList' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, so a layout change to another
        // widget type also fails here.
        target.mTxvList = Utils.castView(view, R.id.txv_list, "field 'mTxvList'", TextView.class);
        txvListView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so rapid taps reach onViewClicked once. All eight views share that
        // handler, which has to tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.edt_auto_view, "field 'mEdtAutoView' and method 'onViewClicked'");
        target.mEdtAutoView = Utils.castView(view, R.id.edt_auto_view, "field 'mEdtAutoView'", TextView.class);
        edtAutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.txv_find_pile_near_future, "field 'mTxvFindPileNearFuture' and method 'onViewClicked'");
        target.mTxvFindPileNearFuture = Utils.castView(view, R.id.txv_find_pile_near_future, "field 'mTxvFindPileNearFuture'", TextView.class);
        txvFindPileNearFutureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // These three views, and the two zoom views below, get no listener, so no extra reference
        // is kept for them and unbind only nulls their fields.
        target.mLilSearch = Utils.findRequiredViewAsType(source, R.id.lil_search, "field 'mLilSearch'", LinearLayout.class);
        target.mRelHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'mRelHead'", RelativeLayout.class);
        target.mImvFindPileScreen = Utils.findRequiredViewAsType(source, R.id.imv_find_pile_screen, "field 'mImvFindPileScreen'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.imv_find_pile_traffic, "field 'mImvFindPileTraffic' and method 'onViewClicked'");
        target.mImvFindPileTraffic = Utils.castView(view, R.id.imv_find_pile_traffic, "field 'mImvFindPileTraffic'", ImageView.class);
        imvFindPileTrafficView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.imv_find_pile_location, "field 'mImvFindPileLocation' and method 'onViewClicked'");
        target.mImvFindPileLocation = Utils.castView(view, R.id.imv_find_pile_location, "field 'mImvFindPileLocation'", ImageView.class);
        imvFindPileLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_map_to_scan, "field 'mIvMapToScan' and method 'onViewClicked'");
        target.mIvMapToScan = Utils.castView(view, R.id.iv_map_to_scan, "field 'mIvMapToScan'", ImageView.class);
        ivMapToScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_map_to_me, "field 'mIvMapToMe' and method 'onViewClicked'");
        target.mIvMapToMe = Utils.castView(view, R.id.iv_map_to_me, "field 'mIvMapToMe'", ImageView.class);
        ivMapToMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_map_to_charge, "field 'mIvMapToCharge' and method 'onViewClicked'");
        target.mIvMapToCharge = Utils.castView(view, R.id.iv_map_to_charge, "field 'mIvMapToCharge'", ImageView.class);
        ivMapToChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The lookup is by id alone, so ids imv_zoomin and imv_zoomout fill fields whose names
        // differ from the id.
        target.mIvMapZoomIn = Utils.findRequiredViewAsType(source, R.id.imv_zoomin, "field 'mIvMapZoomIn'", ImageView.class);
        target.mIvMapZoomOut = Utils.findRequiredViewAsType(source, R.id.imv_zoomout, "field 'mIvMapZoomOut'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so target can be cleared before the fields are nulled.
        Fragment_FindPile fragmentFindPile = target;
        if (fragmentFindPile == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw, even if a step below fails.
        target = null;

        fragmentFindPile.mViewStatusBar = null;
        fragmentFindPile.mTxvList = null;
        fragmentFindPile.mEdtAutoView = null;
        fragmentFindPile.mTxvFindPileNearFuture = null;
        fragmentFindPile.mLilSearch = null;
        fragmentFindPile.mRelHead = null;
        fragmentFindPile.mImvFindPileScreen = null;
        fragmentFindPile.mImvFindPileTraffic = null;
        fragmentFindPile.mImvFindPileLocation = null;
        fragmentFindPile.mIvMapToScan = null;
        fragmentFindPile.mIvMapToMe = null;
        fragmentFindPile.mIvMapToCharge = null;
        fragmentFindPile.mIvMapZoomIn = null;
        fragmentFindPile.mIvMapZoomOut = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which captures the fragment.
        txvListView.setOnClickListener(null);
        txvListView = null;
        edtAutoView.setOnClickListener(null);
        edtAutoView = null;
        txvFindPileNearFutureView.setOnClickListener(null);
        txvFindPileNearFutureView = null;
        imvFindPileTrafficView.setOnClickListener(null);
        imvFindPileTrafficView = null;
        imvFindPileLocationView.setOnClickListener(null);
        imvFindPileLocationView = null;
        ivMapToScanView.setOnClickListener(null);
        ivMapToScanView = null;
        ivMapToMeView.setOnClickListener(null);
        ivMapToMeView = null;
        ivMapToChargeView.setOnClickListener(null);
        ivMapToChargeView = null;
    }
}
