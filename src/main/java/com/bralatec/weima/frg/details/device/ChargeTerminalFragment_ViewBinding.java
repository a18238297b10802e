/*
 * Ties ChargeTerminalFragment's view fields to its layout in the constructor and releases them in
 * unbind, which may run only once; a second call throws. The constructor fills the fields first
 * and only then builds clickViews from them. Every listener forwards to the fragment's single
 * onClick, which receives the clicked View.
 */
package com.bralatec.weima.frg.details.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

/**
 * Binds the fragment's fields to the inflated layout and routes the three sort tabs and the filter
 * button to onClick. unbind reverses all of it.
 */
public class ChargeTerminalFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; unbind checks this to detect a repeated call.
     */
    private ChargeTerminalFragment target;

    /**
     * The four views given a click listener, kept so unbind removes exactly those listeners.
     */
    private View[] clickViews;

    @UiThread
    public ChargeTerminalFragment_ViewBinding(final ChargeTerminalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or names a view of
        // another type; the quoted text names the field in that error.
        target.txvChargeTerminalFreeFirst = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_free_first, "field 'txvChargeTerminalFreeFirst' and method 'onClick'", TextView.class);
        target.txvChargeTerminalQuickChargeFirst = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_quick_charge_first, "field 'txvChargeTerminalQuickChargeFirst' and method 'onClick'", TextView.class);
        target.txvChargeTerminalSlowChargeFirst = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_slow_charge_first, "field 'txvChargeTerminalSlowChargeFirst' and method 'onClick'", TextView.class);
        target.lilChargeTerminalTab = Utils.findRequiredViewAsType(source, R.id.lil_charge_terminal_tab, "field 'lilChargeTerminalTab'", LinearLayout.class);
        target.relChargeTerminalScreen = Utils.findRequiredViewAsType(source, R.id.rel_charge_terminal_screen, "field 'relChargeTerminalScreen' and method 'onClick'", RelativeLayout.class);
        target.txvChargeTerminalScreen = Utils.findRequiredViewAsType(source, R.id.txv_charge_terminal_screen, "field 'txvChargeTerminalScreen'", TextView.class);
        target.recyclerViewChargeTerminal = Utils.findRequiredViewAsType(source, R.id.recycler_view_charge_terminal, "field 'recyclerViewChargeTerminal'", RecyclerView.class);
        target.swipeRefreshChargeTerminal = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_charge_terminal, "field 'swipeRefreshChargeTerminal'", SwipeRefreshLayout.class);
        // Built after the lookups above because it reads the fields they set; if it came earlier
        // it would hold nulls and the loop would throw.
        clickViews = new View[]{target.relChargeTerminalScreen, target.txvChargeTerminalFreeFirst,
                target.txvChargeTerminalQuickChargeFirst, target.txvChargeTerminalSlowChargeFirst};
        for (View view : clickViews) {
            // DebouncingOnClickListener ignores further clicks until a re-enable posted to the
            // main thread runs, so a fast double tap reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below still reaches the
        // fragment.
        ChargeTerminalFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a later unbind fails the check above.
        this.target = null;

        target.txvChargeTerminalFreeFirst = null;
        target.txvChargeTerminalQuickChargeFirst = null;
        target.txvChargeTerminalSlowChargeFirst = null;
        target.lilChargeTerminalTab = null;
        target.relChargeTerminalScreen = null;
        target.txvChargeTerminalScreen = null;
        target.recyclerViewChargeTerminal = null;
        target.swipeRefreshChargeTerminal = null;

        // Detaches the listeners so the views stop referencing the fragment, then drops the array.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
