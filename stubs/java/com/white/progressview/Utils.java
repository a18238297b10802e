// Replacement for com.white.progressview: unit conversion for the progress views.
package com.white.progressview;

import android.content.Context;

public class Utils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
