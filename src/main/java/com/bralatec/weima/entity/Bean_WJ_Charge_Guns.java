/*
 * Adds a list of Bean_WJ_Charge_Gun_Detail entries, under plugs, to the base response fields.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_WJ_Charge_Guns extends Bean_WJ_Base_Response {
    private List<Bean_WJ_Charge_Gun_Detail> plugs;

    public List<Bean_WJ_Charge_Gun_Detail> getPlugs() {
        return plugs;
    }

    public void setPlugs(List<Bean_WJ_Charge_Gun_Detail> plugs) {
        this.plugs = plugs;
    }
}
