/*
 * Orders Bean_Company_Charge_List.RecordBean items by integer status, rising or falling as chosen
 * in the constructor. compare casts raw Objects, so any other element type throws
 * ClassCastException.
 */
package com.bralatec.weima.helper;

import com.bralatec.weima.entity.Bean_Company_Charge_List;

import java.util.Comparator;

public class Comparable_Free implements Comparator {

    boolean ascending = true;

    public Comparable_Free(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareStatus((Bean_Company_Charge_List.RecordBean) o1, (Bean_Company_Charge_List.RecordBean) o2);
    }

    public int compareStatus(Bean_Company_Charge_List.RecordBean setA, Bean_Company_Charge_List.RecordBean setB) {
        if (setA.getStatus() > setB.getStatus()) {
            return ascending ? 1 : -1;
        }
        if (setA.getStatus() < setB.getStatus()) {
            // When ascending is false, the larger status comes first; for example, status 2
            // against 1 returns -1.
            return !ascending ? 1 : -1;
        }
        return 0;
    }


}
