// Stand-in for AMap's SDK initializer: the privacy consent calls are no-ops here.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean shown, boolean contained) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }
}
