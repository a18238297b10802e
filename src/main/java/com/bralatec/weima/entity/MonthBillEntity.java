/*
 * Gson fills a month string and a boxed Double total. A missing key leaves the value null, so
 * unboxing it throws.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthBillEntity {
    @SerializedName("timeMonth")
    @Expose
    private String timeMonth;
    @SerializedName("totalMoney")
    @Expose
    private Double totalMoney;

    public String getTimeMonth() {
        return timeMonth;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }
}
