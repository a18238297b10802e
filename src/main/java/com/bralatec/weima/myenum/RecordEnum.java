package com.bralatec.weima.myenum;

import com.bralatec.weima.frg.record.ChargeRecordFragment;

/**
 * Record pages. There is only one entry, CHARGE_RECORD, with index 0 and extraValue 0.
 */
public enum RecordEnum {
    CHARGE_RECORD(0, ChargeRecordFragment.class, 0);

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
