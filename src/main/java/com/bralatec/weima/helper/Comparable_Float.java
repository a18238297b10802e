/*
 * A Comparator for ChargeStationEntity that casts both arguments and returns 0 for every pair, so
 * a stable sort leaves the order unchanged.
 */
package com.bralatec.weima.helper;

import com.bralatec.weima.entity.ChargeStationEntity;

import java.util.Comparator;

public class Comparable_Float implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        return compareEntities((ChargeStationEntity) o1, (ChargeStationEntity) o2);
    }

    public int compareEntities(ChargeStationEntity setA, ChargeStationEntity setB) {
    	return 0;

    }


}
