/*
 * Connects the four views of a vehicle row to the holder's fields and later releases them. The
 * constructor looks up each view by id under the given row view and casts it to its field's type.
 * unbind then clears the fields and drops the holder, so it can run only once for each binding.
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

public class MyVehicleAdapter$MyVehicleAdapterViewHolder_ViewBinding implements Unbinder
{
	private MyVehicleAdapter.MyVehicleAdapterViewHolder target;

	@UiThread
	public MyVehicleAdapter$MyVehicleAdapterViewHolder_ViewBinding(MyVehicleAdapter.MyVehicleAdapterViewHolder target, View source)
	{
		this.target = target;

		// A missing id or a view of another type makes the lookup fail, and the quoted field name
		// identifies which binding failed.
		target.imvMyVehicleIcon = Utils.findRequiredViewAsType(source, R.id.imv_my_vehicle_icon, "field 'imvMyVehicleIcon'", ImageView.class);
		target.txvMyVehicleNumber = Utils.findRequiredViewAsType(source, R.id.txv_my_vehicle_number, "field 'txvMyVehicleNumber'", TextView.class);
		target.txvMyVehicleName = Utils.findRequiredViewAsType(source, R.id.txv_my_vehicle_name, "field 'txvMyVehicleName'", TextView.class);
		target.imvMyVehicleSelected = Utils.findRequiredViewAsType(source, R.id.imv_my_vehicle_selected, "field 'imvMyVehicleSelected'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MyVehicleAdapter.MyVehicleAdapterViewHolder target = this.target;
		// A second unbind finds target already null and throws, so the same binding must not be
		// released twice.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.imvMyVehicleIcon = null;
		target.txvMyVehicleNumber = null;
		target.txvMyVehicleName = null;
		target.imvMyVehicleSelected = null;
	}
}
