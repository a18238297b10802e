/*
 * Lists recent charging visits. Each row shows the station name and visit time with skinned icons,
 * plus the first station photo and a "1/N" count. setItems replaces the list and addItems appends
 * to it, each followed by a full refresh, and bindItem fills a row from getItem. Clicking a row
 * opens the station details screen for that entry's station id through the fragment, or shows a
 * toast when the entry has no usable station.
 */
package com.bralatec.weima.adpter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideOptions;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.ImgsEntity;
import com.bralatec.weima.entity.NearFutureChargeEntity;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.util.ToastUtil_Old;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class NearFutureChargeAdapter extends RecyclerView.Adapter<NearFutureChargeAdapter.NearFutureChargeAdapterViewHolder>
{
	private BaseFragment fragment;
	
	private ArrayList<NearFutureChargeEntity> entities = new ArrayList<>();
	
	public NearFutureChargeAdapter(BaseFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public NearFutureChargeAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return inflateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(NearFutureChargeAdapterViewHolder holder, int position)
	{
		bindItem(holder, position);
	}
	
	public NearFutureChargeAdapterViewHolder inflateViewHolder(ViewGroup parent, int viewType)
	{
		return new NearFutureChargeAdapterViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_near_future_charge, parent, false));
	}
	
	public void bindItem(NearFutureChargeAdapterViewHolder holder, int position)
	{
		NearFutureChargeEntity entity = getItem(position);
		if (entity != null)
		{
			holder.txvNearFutureStationName.setText(entity.getChargeStationName());
			holder.txvNearFutureStationDatetime.setText(entity.getDateTime());
			
			ArrayList<ImgsEntity> entityImgs = entity.getStationImgs();
			if (entityImgs != null && entityImgs.size() > 0)
			{
				holder.txvNearFuturePictureTotal.setVisibility(View.VISIBLE);
				// With three images this reads "1/3"; only the first image is loaded, so the
				// numerator is always 1.
				holder.txvNearFuturePictureTotal.setText("1" + "/" + entityImgs.size());
				
				ImgsEntity img = entityImgs.get(0);
				// A null first entry gives an empty URL instead of a built request URL.
				String stationImgUrl = img != null ? HttpJSonHelper.buildRequestUrl(img.getVisitCompressedPath()) : "";
				// The default car image appears while loading and when the load fails.
				GlideOptions options = new GlideOptions()
											.placeholder(R.mipmap.charge_car)
											.error(R.mipmap.charge_car)
											.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
				Glide.with(this.fragment)
					 .load(stationImgUrl)
					 .apply(options)
					 .into(holder.imvNearFuturePicture);
			}
			else
			{
				// Clearing drops any load a recycled view still has pending. The default image and
				// a hidden count then mark a station without photos.
				Glide.with(this.fragment).clear(holder.imvNearFuturePicture);
				holder.imvNearFuturePicture.setImageResource(R.mipmap.charge_car);
				holder.txvNearFuturePictureTotal.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		return this.entities.size();
	}
	
	public NearFutureChargeEntity getItem(int position)
	{
		return entities.get(position);
	}
	
	public void setItems(ArrayList<NearFutureChargeEntity> items)
	{
		this.entities.clear();
		
		// A null list leaves the adapter empty rather than failing.
		if (items != null)
		{
			this.entities.addAll(items);
		}
		
		notifyDataSetChanged();
	}
	
	public void addItems(ArrayList<NearFutureChargeEntity> items)
	{
		// Null or empty input changes nothing and skips the refresh.
		if (items != null && items.size() > 0)
		{
			this.entities.addAll(items);
			
			notifyDataSetChanged();
		}
	}

	public class NearFutureChargeAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		@BindView(R.id.imv_near_future_picture)
		ImageView imvNearFuturePicture; // 图标
		@BindView(R.id.txv_near_future_picture_total)
		TextView txvNearFuturePictureTotal; // 1／10
		@BindView(R.id.txv_near_future_station_name)
		TextView txvNearFutureStationName; // 充电站名
		@BindView(R.id.txv_near_future_station_datetime)
		TextView txvNearFutureStationDatetime; // 时间
		
		public NearFutureChargeAdapterViewHolder(View itemView)
		{
			super(itemView);
			
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
			
			// The icons come from the skin package, so they follow the current skin rather than
			// the raw mipmap.
			setCompoundIcon(txvNearFutureStationName, R.mipmap.wode_collection_electricpile);
			setCompoundIcon(txvNearFutureStationDatetime, R.mipmap.lately_time);
		}
		
		/**
		 * Puts the drawable on the left of the text at its own intrinsic size and removes any
		 * other compound drawables.
		 */
		private void setCompoundIcon(TextView textview, int imageIdentifier)
		{
			Drawable skinDrawable = SkinPackageManager.getInstance().getSkinDrawable(fragment.getContext(), imageIdentifier);
			textview.setCompoundDrawablesWithIntrinsicBounds(skinDrawable, null, null, null);
		}

		@Override
		public void onClick(View v)
		{
			// NO_POSITION means the row no longer maps to an item, for example after removal or
			// before a pending layout, so the click is ignored.
			if (this.getAdapterPosition() == RecyclerView.NO_POSITION)
			{
				return;
			}
			NearFutureChargeEntity entity = getItem(this.getAdapterPosition());
			// A non-zero delete flag or a missing station id is treated the same as a missing
			// entry.
			if (entity == null || entity.getDeleteFlag().intValue() != 0 || entity.getChargeStationId() == null)
			{
				ToastUtil_Old.showDefaultToast(fragment.getContext(), "不存在该站点");
			}
			else
			{
				Bundle bundle = new Bundle();
				// The id travels under key "station_id" as a long, so the receiving screen must
				// read it with that key and type.
				bundle.putLong("station_id", entity.getChargeStationId());
				fragment.openActivity(ChargeStationDetailsActivity.class, bundle);
			}
		}
	}
}
