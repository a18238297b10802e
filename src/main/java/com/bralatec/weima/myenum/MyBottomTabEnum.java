/*
 * Describes five entries, indexed 0 to 4 in declaration order so the index matches ordinal(). Each
 * entry binds a label string, a coloured mipmap icon and the view id of the layout item it belongs
 * to.
 */
package com.bralatec.weima.myenum;

import net.garlato.zhwstation.R;

public enum MyBottomTabEnum {
    ACCOUNT(0, R.string.my_account, R.mipmap.wode_account_lolor, R.id.my_account),
    CARD_PACKAGE(1, R.string.my_card_package, R.mipmap.wode_card_color, R.id.my_card_package),
    CHARGE_RECORD(2, R.string.my_charge_record, R.mipmap.wode_chargerecord_color, R.id.my_charge_record),
    BUILD_PILE(3, R.string.i_want_to_build_a_pile, R.mipmap.wode_newlybuild_color, R.id.i_want_to_build_a_pile),
    ABOUT(4, R.string.about, R.mipmap.wode_about_color, R.id.about);

    private int index;
    private int textRes;
    private int iconRes;
    private int viewId;

    MyBottomTabEnum(int index, int textRes, int iconRes, int viewId) {
        this.index = index;
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.viewId = viewId;
    }
}
