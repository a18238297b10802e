/*
 * Connects ChargeUnitPriceFragment's annotated fields to views in its inflated layout and routes
 * the two header clicks to its onClick. The constructor looks up each id in source, casts where a
 * concrete type is needed, and assigns the fragment field. For the clickable views it also keeps a
 * view reference so unbind can detach their listeners. unbind nulls the target first, then every
 * field and listener, and rejects a second call.
 */
package com.bralatec.weima.frg.details.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ChargeUnitPriceFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also serves as the already-cleared flag.
     */
    private ChargeUnitPriceFragment target;

    /**
     * Kept apart from the fragment fields because unbind nulls those first but still needs these
     * views to remove their listeners.
     */
    private View headLeftTitleView;
    private View headLeftView;

    @UiThread
    public ChargeUnitPriceFragment_ViewBinding(final ChargeUnitPriceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that names this field and method if the layout
        // lacks the id.
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        headLeftTitleView = view;
        // The debouncing listener drops a repeated click posted before the previous one has been
        // dispatched, then forwards to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The typed lookup does the find and the cast in one step, failing if the view is missing
        // or of another class.
        target.recyclerViewUnitPrice = Utils.findRequiredViewAsType(source, R.id.recycler_view_unit_price, "field 'recyclerViewUnitPrice'", RecyclerView.class);
        target.swipeRefreshUnitPrice = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_unit_price, "field 'swipeRefreshUnitPrice'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        headLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Kept as a plain View, so no cast is done.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty_unit_price, "field 'mEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable after the field is reset, which marks the
        // binding as cleared before any field is touched.
        ChargeUnitPriceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txvHeadLeftTitle = null;
        target.recyclerViewUnitPrice = null;
        target.swipeRefreshUnitPrice = null;
        target.imvHeadLeft = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;
        target.mEmpty = null;

        // Listeners are removed through the saved references, since target.txvHeadLeftTitle and
        // target.imvHeadLeft are already null at this point.
        headLeftTitleView.setOnClickListener(null);
        headLeftTitleView = null;
        headLeftView.setOnClickListener(null);
        headLeftView = null;
    }
}
