/*
 * Gson maps the "record" object of a pay-charge-amount response into a PayChargeAmountEntity
 * alongside the BaseResponseEntity fields.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPPayChargeAmountEntity extends BaseResponseEntity {
    /**
     * Left null when the JSON has no "record" key.
     */
    @SerializedName("record")
    @Expose
    private PayChargeAmountEntity record;

    public PayChargeAmountEntity getRecord() {
        return record;
    }

    public void setRecord(PayChargeAmountEntity record) {
        this.record = record;
    }
}
