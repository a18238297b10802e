/*
 * Its RecordBean reuses every field of Bean_Can_Use_Coupon.RecordBean unchanged.
 */
package com.bralatec.weima.entity;

public class Bean_All_CouponList {

    public static class RecordBean extends Bean_Can_Use_Coupon.RecordBean {}
}
