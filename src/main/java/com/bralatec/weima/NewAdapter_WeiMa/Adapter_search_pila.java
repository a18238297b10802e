/*
 * Shows charge-station search results with name, address and distance, and opens a station's
 * detail screen on tap. When a station has no distance yet, it is measured in a straight line from
 * the location given to setLocation and then cached on the entity as a string. Because of this,
 * setLocation has to be called before any row without a distance is bound.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.module.util.RealUtil;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_search_pila extends BaseQuickAdapter<ChargeStationEntity, BaseViewHolder> {
    private LatLng location;
    private BaseFragment fragment;

    public Adapter_search_pila(@Nullable List<ChargeStationEntity> data, BaseFragment fragment) {
        super(R.layout.item_search_pila, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeStationEntity item) {
        helper.setText(R.id.tv_search_1, "站名: " + item.getChargeStationName());
        helper.setText(R.id.tv_search_2, "地址: " + (TextUtils.isEmpty(item.getChargeStationAddress()) ? "暂无地址信息" : item.getChargeStationAddress()));
        // The distance is worked out only once per entity; later binds reuse the stored string, so
        // changing the location does not update rows that already have a distance.
        if (TextUtils.isEmpty(item.getDistance())) {
            float f = AMapUtils.calculateLineDistance(location, item.getPosition());
            item.setDistance(String.valueOf(f));
        }
        // The stored distance is in metres, either the measured value or one already set on the
        // entity, and is parsed back to a float before formatting.
        float distance = Float.parseFloat(item.getDistance());
        helper.setText(R.id.tv_search_3, "距离: " + formatDistance(distance));

        helper.itemView.setOnClickListener((v) -> {
            openStationDetails(item, v);
        });
    }

    private void openStationDetails(ChargeStationEntity entity, View v) {
        if (entity != null) {
            // The keyboard is hidden before the new screen opens, and the station id travels under
            // the key station_id.
            fragment.hideKeyboard();
            Bundle bundle = new Bundle();
            bundle.putLong("station_id", entity.getChargesStationId());
            fragment.openActivity(ChargeStationDetailsActivity.class, bundle);
        }
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    /**
     * At 1000 m or more the value is divided by 1000 and shown in km, e.g. 1534 becomes 1.534 km
     * formatted to two decimals; below that, e.g. 850, it stays in m.
     */
    public String formatDistance(float distance) {
        return ((distance) >= 1000 ?
                RealUtil.formatWithSuffix(distance / 1000, 2, true, "km")
                :
                RealUtil.formatWithSuffix(distance, 2, true, "m")
        );
    }

}
