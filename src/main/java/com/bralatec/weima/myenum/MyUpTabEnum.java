/*
 * Describes four entries, indexed 0 to 3 in declaration order. Each binds a label string, a mipmap
 * icon and the view id of its layout item, in the same shape as the five lower entries but with
 * its own resources.
 */
package com.bralatec.weima.myenum;

import net.garlato.zhwstation.R;

public enum MyUpTabEnum {
    COLLECTION(0, R.string.my_collection, R.mipmap.wode_collection, R.id.my_collection),
    BILL(1, R.string.my_bill, R.mipmap.wode_bill, R.id.my_bill),
    NEWS(2, R.string.my_news, R.mipmap.wode_information, R.id.my_news),
    SYSTEM_SETTINGS(3, R.string.system_settings, R.mipmap.wode_setup, R.id.system_settings);

    private int index;
    private int textRes;
    private int iconRes;
    private int viewId;

    MyUpTabEnum(int index, int textRes, int iconRes, int viewId) {
        this.index = index;
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.viewId = viewId;
    }
}
