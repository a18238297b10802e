/*
 * A read-only price slot parsed by Gson: begin and end times plus price, service price and total
 * price, all kept as strings. With no setters, the values come only from reflection-based parsing.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeUnitPriceEntity {
    @SerializedName("beginTime")
    @Expose
    private String beginTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("servicePrice")
    @Expose
    private String servicePrice;
    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPrice() {
        return price;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
