/*
 * Request body carrying a list of record ids, serialized by Gson as a JSON array of numbers.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class PostSystemNewsListDeleteEntity {
    @SerializedName("ids")
    @Expose
    private ArrayList<Long> ids;

    public void setIds(ArrayList<Long> ids) {
        this.ids = ids;
    }
}
