/*
 * Maps two station detail pages, station details at index 0 and charge terminal at index 1, to a
 * title string and the fragment class that renders each. getFragmentClass lets a host create the
 * right page.
 */
package com.bralatec.weima.myenum;

import com.bralatec.weima.frg.details.device.ChargeTerminalFragment;
import com.bralatec.weima.frg.details.station.ChargeStationDetailsFragment;

import net.garlato.zhwstation.R;

public enum StationDetailsEnum {
    CHARGE_STATION_DETAILS(0, R.string.charge_station_details, ChargeStationDetailsFragment.class),
    CHARGE_TERMINAL(1, R.string.charge_terminal, ChargeTerminalFragment.class);

    private int index;
    private int titleRes;
    private Class<?> fragmentClass;

    StationDetailsEnum(int index, int titleRes, Class<?> fragmentClass) {
        this.index = index;
        this.titleRes = titleRes;
        this.fragmentClass = fragmentClass;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
