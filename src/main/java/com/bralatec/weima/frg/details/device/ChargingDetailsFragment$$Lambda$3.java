/*
 * Confirm-button listener for a red middle-text dialog. It holds the fragment, the dialog and one
 * gun-status record, and passes the latter two back to the fragment when the button is pressed.
 */
package com.bralatec.weima.frg.details.device;

import com.bralatec.weima.entity.Bean_GunStatus;
import com.bralatec.weima.weidgt.dialog.Dialog_Text_Middle_Red;

final class ChargingDetailsFragment$$Lambda$3 implements Dialog_Text_Middle_Red.onYesOnclickListener {
    private  ChargingDetailsFragment fragment;
    private  Dialog_Text_Middle_Red dialog;
    private Bean_GunStatus.RecordBean record;

    ChargingDetailsFragment$$Lambda$3(ChargingDetailsFragment fragment, Dialog_Text_Middle_Red dialog, Bean_GunStatus.RecordBean record) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.record = record;
    }

    @Override
    public void onYesClick() {
        // The fragment closes the dialog and opens the charge-over flow for the id of this
        // record's charge record.
        this.fragment.dismissAndShowRecord(this.dialog, this.record);
    }


}
