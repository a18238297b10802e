/*
 * Orders Bean_Company_Charge_List.RecordBean items by charging power, read as a double, rising or
 * falling as chosen in the constructor. compare casts its Object arguments to that type.
 */
package com.bralatec.weima.helper;

import com.bralatec.weima.entity.Bean_Company_Charge_List;

import java.util.Comparator;

public class Comparable_Power implements Comparator {
    boolean ascending = true;

    public Comparable_Power(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return comparePower((Bean_Company_Charge_List.RecordBean) o1, (Bean_Company_Charge_List.RecordBean) o2);
    }



    public int comparePower(Bean_Company_Charge_List.RecordBean setA, Bean_Company_Charge_List.RecordBean setB) {
        double a = setA.getChargPower();
        double b = setB.getChargPower();
        // With ascending set, 7.0 against 60.0 returns -1, so the lower power sorts first.
        if (a < b) {
            return ascending ? -1 : 1;
        }
        if (setA.getChargPower() > setB.getChargPower()) {
            return !ascending ? -1 : 1;
        }
        // Equal powers fall through to here, and so does NaN, since neither comparison holds for
        // it.
        return 0;
    }


}
