/*
 * Shows a list of vehicles as rows, each with a round icon, plate number and name, plus a tick on
 * the selected vehicle. onCreateViewHolder and onBindViewHolder only forward to inflateViewHolder
 * and bindItem. A row click stores its position in selectedPosition and asks the owning fragment
 * to show its replace prompt. restoreSelection later turns that stored position into the visible
 * selection through selectItem, which keeps at most one entry in selectedVehicles and redraws
 * every row.
 */
package com.bralatec.weima.adpter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideApp;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.MyVehicleEntity;
import com.bralatec.weima.frg.taxi.MyVehicleFragment;
import com.bralatec.weima.glide.GlideCircleTransform;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class MyVehicleAdapter extends RecyclerView.Adapter<MyVehicleAdapter.MyVehicleAdapterViewHolder>
{
	private BaseFragment fragment;
	
	/**
	 * Position of the last clicked row; it stays 0 until a row is clicked.
	 */
	private int selectedPosition;
	
	private ArrayList<MyVehicleEntity> vehicles = new ArrayList<>();
	
	/**
	 * Keyed by list position; after selectItem it holds only the chosen position.
	 */
	private SparseArray<MyVehicleEntity> selectedVehicles = new SparseArray<>();
	
	public MyVehicleAdapter(BaseFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public MyVehicleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return inflateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(MyVehicleAdapterViewHolder holder, int position)
	{
		bindItem(holder, position);
	}
	
	public MyVehicleAdapterViewHolder inflateViewHolder(ViewGroup parent, int viewType)
	{
		return new MyVehicleAdapterViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_my_vehicle, parent, false));
	}
	
	public void bindItem(MyVehicleAdapterViewHolder holder, int position)
	{
		MyVehicleEntity vehicle = getItem(position);
		if (vehicle != null)
		{
			holder.txvMyVehicleName.setText(vehicle.getVehicleName());
			holder.txvMyVehicleNumber.setText(vehicle.getVehicleNumber()); // 车牌号码
			// Tick visibility depends only on the position key, so it follows the row position,
			// not the vehicle object.
			holder.imvMyVehicleSelected.setVisibility(selectedVehicles.get(position, null) == null ? View.GONE : View.VISIBLE); // 是否被选中
			holder.imvMyVehicleIcon.setTag(R.id.image_id, vehicle.getVehicleIconUrl()); // 车辆头像URL
			// The tag is set to the icon URL just before this test, so the test passes when that
			// URL is non-null and the getter returns the same object both times; otherwise the
			// default car image is shown.
			if (holder.imvMyVehicleIcon.getTag(R.id.image_id) != null && 
				vehicle.getVehicleIconUrl() == holder.imvMyVehicleIcon.getTag(R.id.image_id))
			{
				GlideApp.with(this.fragment)
				.load(vehicle.getVehicleIconUrl())
				.transform(new GlideCircleTransform())
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.into(holder.imvMyVehicleIcon);
			}
			else
			{
				// Clearing stops a load started for a previous item of this recycled view from
				// replacing the default image.
				GlideApp.with(this.fragment).clear(holder.imvMyVehicleIcon);
				holder.imvMyVehicleIcon.setImageResource(R.mipmap.charge_car);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		return vehicles.size();
	}
	
	public void selectItem(int selectedPosition)
	{
		// Selecting a position that is already selected leaves the map unchanged but still
		// refreshes the list. For example, selecting 2 twice keeps {2}, and selecting 4 afterwards
		// leaves only {4}.
		if (selectedVehicles.get(selectedPosition, null) == null)
		{
			selectedVehicles.clear();
			// vehicles.get throws IndexOutOfBoundsException when the position is outside the list.
			selectedVehicles.put(selectedPosition, vehicles.get(selectedPosition));
		}
		notifyDataSetChanged();
	}
	
	public void restoreSelection()
	{
		this.selectItem(this.selectedPosition);
	}
	
	public MyVehicleEntity getItem(int position)
	{
		return this.vehicles.get(position);
	}

	/**
	 * Holder for one row; ButterKnife.bind in the constructor fills its view fields, and the
	 * holder is its own click listener.
	 */
	protected class MyVehicleAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		@BindView(R.id.imv_my_vehicle_icon)
		ImageView imvMyVehicleIcon; // 车头像，以圆形显示
		@BindView(R.id.txv_my_vehicle_number)
		TextView txvMyVehicleNumber; // 车牌号码
		@BindView(R.id.txv_my_vehicle_name)
		TextView txvMyVehicleName;
		@BindView(R.id.imv_my_vehicle_selected)
		ImageView imvMyVehicleSelected; // 是否被选择
		
		public MyVehicleAdapterViewHolder(View itemView)
		{
			super(itemView);
			
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v)
		{
			// The cast requires the adapter to be built with a MyVehicleFragment. The stored
			// position only takes effect when restoreSelection is called.
			selectedPosition = this.getAdapterPosition();
			((MyVehicleFragment) fragment).showReplacePrompt();
		}
	}
}
