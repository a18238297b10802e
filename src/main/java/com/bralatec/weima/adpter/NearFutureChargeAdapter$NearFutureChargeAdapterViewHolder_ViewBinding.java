/*
 * Connects the photo, photo count, station name and time views of a recent-charge row to the
 * holder's fields, and releases them again. The constructor looks up each view by id under the row
 * view and casts it to its field's type. unbind clears all four fields and drops the holder, so it
 * works only once per binding.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class NearFutureChargeAdapter$NearFutureChargeAdapterViewHolder_ViewBinding implements Unbinder
{
	private NearFutureChargeAdapter.NearFutureChargeAdapterViewHolder target;

	@UiThread
	public NearFutureChargeAdapter$NearFutureChargeAdapterViewHolder_ViewBinding(NearFutureChargeAdapter.NearFutureChargeAdapterViewHolder target, View source)
	{
		this.target = target;

		// A missing id or a view of the wrong type makes the lookup fail, and the quoted field
		// name tells which binding failed.
		target.imvNearFuturePicture = Utils.findRequiredViewAsType(source, R.id.imv_near_future_picture, "field 'imvNearFuturePicture'", ImageView.class);
		target.txvNearFuturePictureTotal = Utils.findRequiredViewAsType(source, R.id.txv_near_future_picture_total, "field 'txvNearFuturePictureTotal'", TextView.class);
		target.txvNearFutureStationName = Utils.findRequiredViewAsType(source, R.id.txv_near_future_station_name, "field 'txvNearFutureStationName'", TextView.class);
		target.txvNearFutureStationDatetime = Utils.findRequiredViewAsType(source, R.id.txv_near_future_station_datetime, "field 'txvNearFutureStationDatetime'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		NearFutureChargeAdapter.NearFutureChargeAdapterViewHolder target = this.target;
		// Calling unbind again finds target null and throws, so a binding must be released exactly
		// once.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.imvNearFuturePicture = null;
		target.txvNearFuturePictureTotal = null;
		target.txvNearFutureStationName = null;
		target.txvNearFutureStationDatetime = null;
	}
}
