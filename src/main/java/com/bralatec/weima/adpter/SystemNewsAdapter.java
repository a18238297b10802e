/*
 * Shows system news entries in a RecyclerView and supports an edit mode for selecting and deleting
 * them. Each row shows an unread marker, the title, the text and the notice time split into date
 * and time; in edit mode a check image replaces the arrow. In edit mode, clicks toggle an entry in
 * a SparseArray keyed by adapter position, and each selection change sets the owning
 * SystemNewsFragment's header text to edit, select all or cancel all. removeSelected takes the
 * selected entries out of the list and returns their ids, while setEntities replaces the list and
 * appendEntities extends it.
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
import butterknife.OnClick;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.SystemNewsEntity;
import com.bralatec.weima.frg.system.SystemNewsFragment;
import com.bralatec.weima.module.util.DatetimeUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class SystemNewsAdapter extends RecyclerView.Adapter<SystemNewsAdapter.SystemNewsAdapterViewHolder> {
    private BaseFragment fragment;
    private ArrayList<SystemNewsEntity> entities;
    /**
     * Rows show the check image, and clicks select rows, only while this is true.
     */
    private boolean editMode = false;
    // 选中的Item，Key=在Adapter中的位置
    private SparseArray<SystemNewsEntity> selected = new SparseArray<>();

    public SystemNewsAdapter(BaseFragment fragment) {
        this.entities = new ArrayList<>();
        this.fragment = fragment;
    }

    @Override
    public SystemNewsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public SystemNewsAdapterViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.item_system_news, parent, false);
        return new SystemNewsAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SystemNewsAdapterViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * The entity's fields fill the row only when it is non-null, but the edit-mode icons are set
     * in either case, because a recycled holder may still show the previous mode.
     */
    public void bindItem(SystemNewsAdapterViewHolder holder, int position) {
        SystemNewsEntity systemNewsEntity = getEntity(position);
        if (systemNewsEntity != null) {

            // An unread entry shows the marker; a read entry hides it.
            holder.isRead.setVisibility(systemNewsEntity.getRead()?View.GONE:View.VISIBLE);
            holder.txvSystemNewsTitle.setText(systemNewsEntity.getTitle());
            holder.txvSystemNewsContent.setText(systemNewsEntity.getText());
            // The same notice time is formatted with 2 for the date view and with 4 for the time
            // view. If DatetimeUtil fails on either call, both views are blanked and the bind
            // continues.
            try {
                holder.txvSystemNewsDate.setText(DatetimeUtil.reformatDate(
                        systemNewsEntity.getNoticeTime(), 2));
                holder.txvSystemNewsTime.setText(DatetimeUtil.reformatDate(
                        systemNewsEntity.getNoticeTime(), 4));
            } catch (Exception e) {
                e.printStackTrace();
                holder.txvSystemNewsDate.setText("");
                holder.txvSystemNewsTime.setText("");
            }

        }

        if (editMode) {
            holder.imvSystemsNewsCheck.setVisibility(View.VISIBLE);
            holder.imvSystemsNewsRight.setVisibility(View.GONE);
            // The check image is selected when this position has an entry in the selection map.
            holder.imvSystemsNewsCheck.setSelected(selected.get(position, null) != null);
        } else {
            holder.imvSystemsNewsRight.setVisibility(View.VISIBLE);
            holder.imvSystemsNewsCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public SystemNewsEntity getEntity(int position) {
        return entities.get(position);
    }

    /**
     * Leaving edit mode drops the selection. The header then shows select all while editing and
     * edit otherwise, and all rows rebind to show or hide the check icons. The cast requires the
     * owning fragment to be a SystemNewsFragment.
     */
    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        if (!isEdit) {
            selected.clear();
        }
        ((SystemNewsFragment) fragment)
                .setRightText(editMode ? R.string.select_all : R.string.edit);
        notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is selected; otherwise returns the ids of the selected entries in
     * ascending position order. Each entity is removed with ArrayList.remove(Object), which
     * matches by equals, so removing one entity does not disturb the stored positions of the
     * others. For example, selected positions 0 and 2 remove both entities and return their two
     * ids.
     */
    public ArrayList<Long> removeSelected() {
        int size = selected.size();
        ArrayList<Long> ids = null;
        if (size > 0) {
            ids = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                int key = selected.keyAt(i);
                SystemNewsEntity SystemNewsEntity = selected.get(key, null);
                if (SystemNewsEntity != null) {
                    ids.add(SystemNewsEntity.getId());
                    entities.remove(SystemNewsEntity);
                }
            }
        }
        // The selection is emptied and the header reset to select all even when nothing was
        // selected.
        selected.clear();
        ((SystemNewsFragment) fragment).setRightText(R.string.select_all);
        notifyDataSetChanged();
        return ids;
    }

    protected class SystemNewsAdapterViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        @BindView(R.id.txv_system_news_title) TextView txvSystemNewsTitle;
        @BindView(R.id.txv_system_news_date) TextView txvSystemNewsDate;
        @BindView(R.id.txv_system_news_time) TextView txvSystemNewsTime;
        @BindView(R.id.txv_system_news_content) TextView txvSystemNewsContent;
        @BindView(R.id.imv_systems_news_right) ImageView imvSystemsNewsRight;
        @BindView(R.id.imv_systems_news_check) ImageView imvSystemsNewsCheck;
        @BindView(R.id.tv_systemmessage_isread) ImageView isRead;
        public SystemNewsAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        /**
         * Reached from the item view's own listener and from the check-image listener set in the
         * binding class; outside edit mode it does nothing.
         */
        @Override
        @OnClick(R.id.ll_systeminfo) public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the holder has no current position, for
            // example while a layout is still pending after a change; such clicks are ignored.
            int position = getAdapterPosition();
            if (editMode && position != RecyclerView.NO_POSITION) {
                toggleSelection(position);
            }

        }

    }

    /**
     * Adds the entity at position if it is absent and removes it if it is present. The header
     * reads cancel all only when the list is non-empty and every row is selected. With 3 entries,
     * the third selection switches it to cancel all, and the next toggle switches it back to
     * select all.
     */
    public void toggleSelection(int position) {
        if (selected.get(position) != null) {
            selected.remove(position);
        } else {
            selected.put(position, entities.get(position));
        }
        ((SystemNewsFragment)fragment).setRightText(getItemCount() != 0 &&selected.size() == getItemCount()
                ?R.string.cancel_all_selected:R.string.select_all);
        notifyDataSetChanged();
    }

    /**
     * A null argument leaves the list empty.
     */
    public void setEntities(ArrayList<SystemNewsEntity> newEntities) {
        entities.clear();
        // Stored positions refer to the old list, so selections are dropped on refresh.
        selected.clear();
        // Outside edit mode the header already shows edit, so it is reset only while editing.
        if (editMode) {
            ((SystemNewsFragment) fragment).setRightText(R.string.select_all);
        }
        if (newEntities != null) {
            entities.addAll(newEntities);
        }
        notifyDataSetChanged();
    }

    /**
     * Appending keeps the selection, because existing entries keep their positions. Null or empty
     * input adds nothing, but the rows are still rebound.
     */
    public void appendEntities(ArrayList<SystemNewsEntity> newEntities) {
        if (newEntities != null && newEntities.size() > 0) {
            entities.addAll(newEntities);
        }
        notifyDataSetChanged();
    }

}
