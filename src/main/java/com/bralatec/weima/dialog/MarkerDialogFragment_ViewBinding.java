/*
 * Connects the marker dialog's layout to its fields and click handling. The constructor finds each
 * required view by id and assigns it to the matching field. It also attaches a debouncing click
 * listener to the four clickable views, and every one of them forwards to the fragment's single
 * onClick. unbind undoes all of this.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

/**
 * Created by ButterKnife.bind in onCreateView and returned as the Unbinder that onDestroyView
 * releases.
 */
public class MarkerDialogFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
	 */
	private MarkerDialogFragment target;

	/**
	 * These four views are kept only so unbind can remove their click listeners.
	 */
	private View detailsView;
	private View cancelView;
	private View chargeView;
	private View navView;

	@UiThread
	public MarkerDialogFragment_ViewBinding(final MarkerDialogFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails if the id is missing or has the wrong type, so the layout
		// must contain every one of these ids.
		target.imvListStationPicture = Utils.findRequiredViewAsType(source, R.id.imv_list_station_picture, "field 'imvListStationPicture'", ImageView.class);
		target.txvListStationPictureTotal = Utils.findRequiredViewAsType(source, R.id.txv_list_station_picture_total, "field 'txvListStationPictureTotal'", TextView.class);
		target.txvListStationName = Utils.findRequiredViewAsType(source, R.id.txv_list_station_name, "field 'txvListStationName'", TextView.class);
		target.txvListStationDistance = Utils.findRequiredViewAsType(source, R.id.txv_list_station_distance, "field 'txvListStationDistance'", TextView.class);
		target.txvTxvListStationQuick = Utils.findRequiredViewAsType(source, R.id.tv_station_list_fast, "field 'txvTxvListStationQuick'", TextView.class);
		target.txvListStationSlow = Utils.findRequiredViewAsType(source, R.id.tv_station_list_slow, "field 'txvListStationSlow'", TextView.class);
		// The details view is both stored in a field and wired for clicks, so it is found once and
		// then cast.
		view = Utils.findRequiredView(source, R.id.txv_marker_dialog_details, "field 'txvMarkerDialogDetails' and method 'onClick'");
		target.txvMarkerDialogDetails = Utils.castView(view, R.id.txv_marker_dialog_details, "field 'txvMarkerDialogDetails'", TextView.class);
		detailsView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// cannot open the details screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.txv_marker_dialog_cancel, "field 'txvMarkerDialogCancel' and method 'onClick'");
		target.txvMarkerDialogCancel = Utils.castView(view, R.id.txv_marker_dialog_cancel, "field 'txvMarkerDialogCancel'", TextView.class);
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.txvListAddress = Utils.findRequiredViewAsType(source, R.id.txv_list_station_address, "field 'txvListAddress'", TextView.class);
		target.mTvXingxing = Utils.findRequiredViewAsType(source, R.id.tv_xingxing, "field 'mTvXingxing'", TextView.class);
		target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_station_list_money, "field 'mMoney'", TextView.class);
		target.bottomline = Utils.findRequiredView(source, R.id.v_charge_station_line, "field 'bottomline'");
		// The card and navigation views only get click handlers, with no field on the fragment.
		view = Utils.findRequiredView(source, R.id.cv_dialog_charge, "method 'onClick'");
		chargeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.imv_list_station_nav, "method 'onClick'");
		navView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MarkerDialogFragment target = this.target;
		// A second call fails instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields stops the fragment from holding views after its view hierarchy is
		// gone.
		target.imvListStationPicture = null;
		target.txvListStationPictureTotal = null;
		target.txvListStationName = null;
		target.txvListStationDistance = null;
		target.txvTxvListStationQuick = null;
		target.txvListStationSlow = null;
		target.txvMarkerDialogDetails = null;
		target.txvMarkerDialogCancel = null;
		target.txvListAddress = null;
		target.mTvXingxing = null;
		target.mMoney = null;
		target.bottomline = null;

		// Listeners are removed so the views no longer refer back to the fragment through the
		// click handlers.
		detailsView.setOnClickListener(null);
		detailsView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
		chargeView.setOnClickListener(null);
		chargeView = null;
		navView.setOnClickListener(null);
		navView = null;
	}
}
