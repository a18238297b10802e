/*
 * Supplies autocomplete suggestions of charge stations. Typed text goes through AutoFilter, which
 * queries SQLiteStationName by name, and the returned list replaces the adapter's contents;
 * getView then shows each station's name in a recycled row. The filter is created on first request
 * and reused, and stations is the only data the views read.
 */
package com.bralatec.weima.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.Sql.SQLiteStationName;
import com.bralatec.weima.entity.ChargeStationEntity;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class AutoAdapter extends BaseAdapter implements Filterable {

    /**
     * Owned by the adapter and refilled in place by setStations, so it is never null, even when a
     * query returns nothing.
     */
    private ArrayList<ChargeStationEntity> stations = new ArrayList<>();
    private AutoFilter filter;
    private Context context;

    public AutoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getStation(position);
    }

    public ChargeStationEntity getStation(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row only when no recycled one is offered; the holder stored in the tag lets
        // reused rows skip repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_auto, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeStationEntity station = getStation(position);
        if (station != null) {
            holder.txvAutoStationName.setText(station.getChargeStationName());
        }
        return convertView;
    }

    /**
     * Clears before copying, so a null argument leaves an empty list; notifyDataSetChanged then
     * makes the dropdown redraw.
     */
    public void setStations(ArrayList<ChargeStationEntity> stations) {
        this.stations.clear();
        if (stations != null) {
            this.stations.addAll(stations);
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new AutoFilter();
        }
        return filter;
    }

    public class ViewHolder {
        @BindView(R.id.txv_auto_station_name)
        TextView txvAutoStationName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    private class AutoFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // For null or empty text, results.values stays null, and publishResults passes that to
            // setStations, which clears the suggestions; for example, deleting the last typed
            // letter empties the list.
            if (constraint != null && constraint.length() > 0) {
                results.values = SQLiteStationName.queryStations(
                        AutoAdapter.this.context,
                        String.valueOf(constraint),
                        SQLiteStationName.NAME);
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            AutoAdapter.this.setStations((ArrayList<ChargeStationEntity>) results.values);
        }
    }
}
