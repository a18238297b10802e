/*
 * Hand-written ButterKnife binding for StationAddressErrorFragment. The constructor finds each
 * required view in source by id and assigns it to the fragment's matching field. The header back
 * image, the header title and the submit button each get a debounced click listener that calls the
 * fragment's onClick. unbind nulls every field it set and detaches those three listeners, and it
 * may run only once.
 */
package com.bralatec.weima.frg.details.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

/**
 * 【 站点类界面 】
 * <br>
 * <br>地址纠错 界面 UI
 */

public class StationAddressErrorFragment_ViewBinding implements Unbinder {
    private StationAddressErrorFragment target;

    /**
     * These three views are kept so unbind can remove their click listeners after the fragment's
     * fields are nulled.
     */
    private View viewImvHeadLeft;
    private View viewTxvHeadLeftTitle;
    private View viewBtnAddressErrorSubmit;

    @UiThread
    public StationAddressErrorFragment_ViewBinding(final StationAddressErrorFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, naming the field and method in the
        // message.
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        viewImvHeadLeft = view;
        // Debounced so a double tap does not run goBack or the submit twice; all three listeners
        // share the fragment's onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        viewTxvHeadLeftTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_address_error_submit, "field 'btnAddressErrorSubmit' and method 'onClick'");
        target.btnAddressErrorSubmit = Utils.castView(view, R.id.btn_address_error_submit, "field 'btnAddressErrorSubmit'", Button.class);
        viewBtnAddressErrorSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views need no click handling, so they are only looked up and cast to their
        // field types.
        target.txvStationAddressErrorAppoint = Utils.findRequiredViewAsType(source, R.id.txv_station_address_error_appoint, "field 'txvStationAddressErrorAppoint'", TextView.class);
        target.edtStationErrorAppoint = Utils.findRequiredViewAsType(source, R.id.edt_station_error_appoint, "field 'edtStationErrorAppoint'", EditText.class);
        target.scrollViewErrorAppoint = Utils.findRequiredViewAsType(source, R.id.scroll_view_error_appoint, "field 'scrollViewErrorAppoint'", ScrollView.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StationAddressErrorFragment target = this.target;
        // A repeat unbind is refused because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a second call is detected even if a later
        // step fails.
        this.target = null;

        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.btnAddressErrorSubmit = null;
        target.txvStationAddressErrorAppoint = null;
        target.edtStationErrorAppoint = null;
        target.scrollViewErrorAppoint = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;

        // Removing the listeners stops clicks arriving after unbind from reaching a fragment whose
        // view fields are now null.
        viewImvHeadLeft.setOnClickListener(null);
        viewImvHeadLeft = null;
        viewTxvHeadLeftTitle.setOnClickListener(null);
        viewTxvHeadLeftTitle = null;
        viewBtnAddressErrorSubmit.setOnClickListener(null);
        viewBtnAddressErrorSubmit = null;
    }
}
