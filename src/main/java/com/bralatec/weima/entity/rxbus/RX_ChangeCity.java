/*
 * Event object carrying a city name and its charge-station list, built in a single constructor
 * call.
 */
package com.bralatec.weima.entity.rxbus;

import com.bralatec.weima.entity.ChargeStationEntity;
import java.util.List;

public class RX_ChangeCity {
    /**
     * code is set by the constructor but has no getter, so receivers see only the name and the
     * list.
     */
    private int code;
    private String cityName;
    private List<ChargeStationEntity> list;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<ChargeStationEntity> getList() {
        return list;
    }

    public void setList(List<ChargeStationEntity> list) {
        this.list = list;
    }

    public RX_ChangeCity(int code, String cityName, List<ChargeStationEntity> list) {
        this.code = code;
        this.cityName = cityName;
        this.list = list;
    }
}
