/*
 * Response type adding a record object to the common code and message fields; the record holds one
 * parameter string, read through getRecord().getStrParams().
 */
package com.bralatec.weima.entity.response;

import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RPAliPlyReChargeEntity extends BaseResponseEntity {
    @SerializedName("record")
    @Expose
    private AliPlyParamsEntity record;

    /**
     * Returns null if the reply had no record key, so check the result before calling
     * getStrParams.
     */
    public AliPlyParamsEntity getRecord() {
        return record;
    }

    public void setRecord(AliPlyParamsEntity record) {
        this.record = record;
    }

    public static class AliPlyParamsEntity {
        @SerializedName("strParams")
        @Expose
        private String strParams;

        public String getStrParams() {
            return strParams;
        }

        public void setStrParams(String strParams) {
            this.strParams = strParams;
        }
    }
}
