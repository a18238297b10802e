/*
 * Binds TaxiActivity's relTaxi field to the rel_taxi view found in the given root and clears it
 * again on unbind. A second unbind throws, because the first one nulls the target reference.
 */
package com.bralatec.weima.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class TaxiActivity_ViewBinding implements Unbinder {
    private TaxiActivity target;

    @UiThread
    public TaxiActivity_ViewBinding(TaxiActivity taxiActivity, View view) {
        this.target = taxiActivity;
        // findRequiredViewAsType throws if the layout lacks rel_taxi or if that view is not a
        // RelativeLayout.
        taxiActivity.relTaxi = Utils.findRequiredViewAsType(view, R.id.rel_taxi, "field 'relTaxi'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaxiActivity taxiActivity = this.target;
        if (taxiActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        taxiActivity.relTaxi = null;
    }
}
