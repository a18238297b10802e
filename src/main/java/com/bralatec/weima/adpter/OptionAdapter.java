/*
 * Shows a list of text options and reports the id of the tapped one to a listener. setOptions
 * replaces the list and refreshes it, and bindItem puts each option's content into its row. A row
 * click looks up the option at the holder's current position and passes its id to
 * OptionAdapterListener.onOptionSelected.
 */
package com.bralatec.weima.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.entity.OptionEntity;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionAdapterViewHolder>
{
	/**
	 * Used only to get the layout inflater for rows.
	 */
	private Context context;
	
	/**
	 * May be null, in which case clicks are ignored.
	 */
	private OptionAdapterListener listener;
	
	private ArrayList<OptionEntity> options = new ArrayList<>();
	
	public OptionAdapter(Context context, OptionAdapterListener listener)
	{
		this.context = context;
		this.listener = listener;
	}

	@Override
	public OptionAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return inflateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(OptionAdapterViewHolder holder, int position)
	{
		bindItem(holder, position);
	}
	
	public OptionAdapterViewHolder inflateViewHolder(ViewGroup parent, int viewType)
	{
		return new OptionAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_option, parent, false));
	}
	
	public void bindItem(OptionAdapterViewHolder holder, int position)
	{
		OptionEntity option = this.options.get(position);
		// A null entry leaves the row's previous text, which can still show a recycled item.
		if (option != null)
		{
			holder.txvSelectDialogTitle.setText(option.getContent());
		}
	}

	@Override
	public int getItemCount()
	{
		return options.size();
	}
	
	public void setOptions(ArrayList<OptionEntity> items)
	{
		this.options.clear();
		// A null list clears the options instead of failing.
		if (items != null)
		{
			this.options.addAll(items);
		}
		notifyDataSetChanged();
	}
	
	public class OptionAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		@BindView(R.id.txv_select_dialog_title)
		TextView txvSelectDialogTitle;
		
		public OptionAdapterViewHolder(View view)
		{
			super(view);
			
			ButterKnife.bind(this, view);
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v)
		{
			int position = this.getAdapterPosition();
			// NO_POSITION means the row is no longer tied to an item, so no id is reported.
			if (listener != null && position != RecyclerView.NO_POSITION)
			{
				listener.onOptionSelected(options.get(position).getId());
			}
		}
	}
	
	/**
	 * Receives the option's id, not its list position.
	 */
	public interface OptionAdapterListener
	{
		public void onOptionSelected(int id);
	}
}
