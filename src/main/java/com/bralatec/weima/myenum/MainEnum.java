/*
 * Pairs two main pages with a position index and the fragment class that shows each. Only the
 * class is exposed, through getFragmentClass.
 */
package com.bralatec.weima.myenum;

import com.bralatec.weima.frg.FindPileFragment;
import com.bralatec.weima.frg.StationListFragment;

public enum MainEnum {
    FIND_PILE(0, FindPileFragment.class),
    STATION_LIST(1, StationListFragment.class);

    private int index;
    private Class<?> fragmentClass;

    MainEnum(int index, Class<?> fragmentClass) {
        this.index = index;
        this.fragmentClass = fragmentClass;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
