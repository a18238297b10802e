/*
 * Parses the JSON string passed to execute into ChargeStationEntity objects that hold only an id
 * and a name, then hands the whole list to SQLiteStationName.saveStations in one call. Each array
 * element must have "stationId" (read as a long) and "stationName". A missing key or an element
 * that is not an object throws JSONException, and nothing is saved.
 */
package com.bralatec.weima.asy;

import android.content.Context;
import android.os.AsyncTask;

import com.bralatec.weima.Sql.SQLiteStationName;
import com.bralatec.weima.entity.ChargeStationEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stores the station ids and names of a station-list JSON array (execute(json)) in SQLite.
 * The result is true once saved, false for a missing or unreadable array.
 */
public class InsertStationNameListAsyTask extends AsyncTask {

    private Context context;

    public InsertStationNameListAsyTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        if (params.length == 0 || params[0] == null) {
            return false;
        }
        try {
            JSONArray array = new JSONArray((String) params[0]);
            ArrayList<ChargeStationEntity> stations = new ArrayList<>();
            // Cancelling stops the loop early, but the stations read so far are still saved and
            // the result is true.
            for (int i = 0; i < array.length() && !isCancelled(); i++) {
                JSONObject obj = array.getJSONObject(i);
                ChargeStationEntity station = new ChargeStationEntity();
                station.setChargesStationId(obj.getLong("stationId"));
                station.setChargeStationName(obj.getString("stationName"));
                stations.add(station);
            }
            SQLiteStationName.saveStations(context, stations);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void cancelTask() {
        cancel(true);
    }
}
