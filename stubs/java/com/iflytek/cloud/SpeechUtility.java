// Stand-in for iFlytek's SDK entry: no speech service here; creating it does nothing more.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
