/*
 * Maps two record pages to the fragment class that shows each, plus an extra int. In both
 * constants the extra value equals the index. getFragmentClass is the only accessor.
 */
package com.bralatec.weima.myenum;

import com.bralatec.weima.frg.record.ChargeRecordFragment;
import com.bralatec.weima.frg.record.CommonSiteFragment;

/**
 * Record pages: CHARGE_RECORD (index 0) and COMMON_SITE (index 1).
 */
public enum RecordEnum {
    CHARGE_RECORD(0, ChargeRecordFragment.class, 0),
    COMMON_SITE(1, CommonSiteFragment.class, 1);

    private int index;
    private Class<?> fragmentClass;
    private int extraValue;

    RecordEnum(int index, Class<?> fragmentClass, int extraValue) {
        this.index = index;
        this.fragmentClass = fragmentClass;
        this.extraValue = extraValue;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
