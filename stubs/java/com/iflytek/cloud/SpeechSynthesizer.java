// Stand-in for iFlytek's speech synthesizer: speaks nothing aloud; reports each text as begun and completed.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        // Calls back synchronously, before startSpeaking returns; iFlytek reports later, as speech
        // plays.
        if (listener != null) {
            listener.onSpeakBegin();
            listener.onSpeakProgress(100, 0, text == null ? 0 : text.length());
            listener.onCompleted(null);
        }
        return 0;
    }

    public void stopSpeaking() {
    }

    public boolean destroy() {
        return true;
    }
}
