/*
 * Turns a group and a BinaryCode of 1 or 2 into a power-of-ten weight. getDigitWeight returns 10^n
 * for digit positions 0 to 5, and the low, mid and high getters each map codes 1 and 2 onto two of
 * those positions. Any other input gives 0.
 */
package com.bralatec.weima.helper;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StationBinaryHelper {

    @IntDef({
            BinaryCode.low_bit_1,
            BinaryCode.low_bit_2
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface BinaryCode {
        int low_bit_1 = 1;
        int low_bit_2 = 2;
    }

    /**
     * In the low group, code 1 gives 1 (position 0) and code 2 gives 10 (position 1).
     */
    public static long getLowBitValue(@StationBinaryHelper.BinaryCode int currentPosition) {
        long biValue = 0;
        switch (currentPosition) {
            case BinaryCode.low_bit_1:
                biValue = StationBinaryHelper.getDigitWeight(0);
                break;
            case BinaryCode.low_bit_2:
                biValue = StationBinaryHelper.getDigitWeight(1);
                break;
        }
        return biValue;
    }

    /**
     * The mid and high groups reverse the low group's order, so code 1 takes the higher position.
     * Here 1 gives 1000 and 2 gives 100, while getHighBitValue gives 100000 and 10000. The literal
     * labels 1 and 2 equal low_bit_1 and low_bit_2.
     */
    public static long getMidBitValue(@StationBinaryHelper.BinaryCode int currentPosition) {
        long biValue = 0;
        switch (currentPosition) {
            case 1:
                biValue = StationBinaryHelper.getDigitWeight(3);
                break;
            case 2:
                biValue = StationBinaryHelper.getDigitWeight(2);
                break;
        }
        return biValue;
    }

    public static long getHighBitValue(@StationBinaryHelper.BinaryCode int currentPosition) {
        long biValue = 0;
        switch (currentPosition) {
            case 1:
                biValue = StationBinaryHelper.getDigitWeight(5);
                break;
            case 2:
                biValue = StationBinaryHelper.getDigitWeight(4);
                break;
        }
        return biValue;
    }

    /**
     * Positions outside 0 to 5, negatives included, return 0, as the getters do for codes other
     * than 1 and 2. The largest weight, 100000, fits easily in a long.
     */
    public static long getDigitWeight(int digitPosition) {
        long digitWeight = 0;
        switch (digitPosition) {
            case 0:
                digitWeight = 1;
                break;
            case 1:
                digitWeight = 10;
                break;
            case 2:
                digitWeight = 100;
                break;
            case 3:
                digitWeight = 1000;
                break;
            case 4:
                digitWeight = 10000;
                break;
            case 5:
                digitWeight = 100000;
                break;
        }

        return digitWeight;
    }
}
