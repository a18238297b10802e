package com.bralatec.weima.zxing;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

/**
 * Opens the app's own scanner screen MyQRActivity with the given config; the result callback is
 * kept by QrManager, where MyQRActivity reads it.
 */
public class MrQrManager {
    private static final MrQrManager instance = new MrQrManager();
    private QrConfig options;

    public static MrQrManager getInstance() {
        return instance;
    }

    public MrQrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public void startScan(Activity activity, QrManager.OnScanResultCallback callback) {
        QrManager.getInstance().init(options).startScan(activity, callback);
        Intent intent = new Intent(activity, MyQRActivity.class);
        intent.putExtra("extra_this_config", options);
        activity.startActivity(intent);
    }
}
