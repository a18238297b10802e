// Stand-in for AMap's district search: no search server here; answers one district named by the query, centred on the configured location when the name matches it.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

public class DistrictSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        String name = query.getKeywords() == null ? "" : query.getKeywords();
        AMapLocation here = AMapLocationClient.configuredLocation();
        String[] names = {here.getAoiName(), here.getCity(), here.getProvince()};
        String[] levels = {"district", "city", "province"};
        // A name that matches none of the three configured names still gets one item, at city
        // level with a null centre; AMap looks the name up on its server.
        String level = "city";
        LatLonPoint center = null;
        for (int i = 0; i < names.length; i++) {
            if (!name.isEmpty() && strip(names[i]).equals(strip(name))) {
                level = levels[i];
                center = new LatLonPoint(here.getLatitude(), here.getLongitude());
                break;
            }
        }
        final ArrayList<DistrictItem> items = new ArrayList<>();
        items.add(new DistrictItem(name, level, center));
        handler.post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(new DistrictResult(items));
            }
        });
    }

    private static String strip(String name) {
        return name.replaceAll("[市省区]$", "");
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
