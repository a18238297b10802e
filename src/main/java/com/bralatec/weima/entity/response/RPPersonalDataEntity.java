/*
 * Gson maps the "record" object of a personal-data response into a PersonalDataEntity on top of
 * BaseResponseEntity.
 */
package com.bralatec.weima.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.PersonalDataEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;

public class RPPersonalDataEntity extends BaseResponseEntity {
    /**
     * Holds a single object; a JSON array under "record" would not bind to this type.
     */
    @SerializedName("record")
    @Expose
    private PersonalDataEntity record;

    public PersonalDataEntity getRecord() {
        return record;
    }

    public void setRecord(PersonalDataEntity record) {
        this.record = record;
    }
}
