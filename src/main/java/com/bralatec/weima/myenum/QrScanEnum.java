/*
 * Describes three scan-screen options (album, scan and pile-number input), indexed 0 to 2. Each
 * carries a label string, a selector drawable that supplies its icon for each view state, and the
 * view id it stands for.
 */
package com.bralatec.weima.myenum;

import net.garlato.zhwstation.R;

public enum QrScanEnum {
    ALBUM_OPTION(0, R.string.album_option, R.drawable.selector_qr_scan_album_option, R.id.album_option),
    QR_SCAN(1, R.string.qr_scan, R.drawable.selector_qr_scan, R.id.qr_scan),
    INPUT_PILE_NO(2, R.string.input_pile_no, R.drawable.selector_qr_scan_input_pile_no, R.id.input_pile_no);

    private int index;
    private int textRes;
    private int iconRes;
    private int viewId;

    QrScanEnum(int index, int textRes, int iconRes, int viewId) {
        this.index = index;
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.viewId = viewId;
    }
}
