/*
 * No-button handler for a Dialog_Text that only closes that dialog through
 * Gun_Detail_help.dismissDialog.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

import com.bralatec.weima.weidgt.dialog.Dialog_Text;

final class Gun_Detail_help_NoListener implements Dialog_Text.onNoOnclickListener{
    private Dialog_Text dialog;

    Gun_Detail_help_NoListener(Dialog_Text dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        Gun_Detail_help.dismissDialog(dialog);
    }

}
