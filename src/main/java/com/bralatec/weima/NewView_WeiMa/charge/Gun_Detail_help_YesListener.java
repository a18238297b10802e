/*
 * Yes-button handler that keeps the helper, dialog and device entity given at construction and
 * hands them to Gun_Detail_help.confirmOpenDetails, which closes the dialog and opens charging
 * details for that entity.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

import com.bralatec.weima.entity.response.ChargeDeviceNoEntity;
import com.bralatec.weima.weidgt.dialog.Dialog_Text;

final class Gun_Detail_help_YesListener implements Dialog_Text.onYesOnclickListener{
    private Gun_Detail_help detailHelp;
    private Dialog_Text dialog;
    private ChargeDeviceNoEntity entity;

    Gun_Detail_help_YesListener(Gun_Detail_help detailHelp, Dialog_Text dialog, ChargeDeviceNoEntity entity) {
        this.detailHelp = detailHelp;
        this.dialog = dialog;
        this.entity = entity;
    }

    @Override
    public void onClick() {
        detailHelp.confirmOpenDetails(dialog, entity);
    }

}
