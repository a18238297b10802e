/*
 * Adapts a StartActivity to the RxTimerUtil.IRxNext callback, so each timer tick is forwarded with
 * its value to the activity's onSplashDelayFinished.
 */
package com.bralatec.weima.act;

import com.bralatec.weima.util.RxTimerUtil;

final class StartActivity$$Lambda$1 implements RxTimerUtil.IRxNext {
    private final StartActivity activity;

    private StartActivity$$Lambda$1(StartActivity startActivity) {
        this.activity = startActivity;
    }

    /**
     * Each call builds a new adapter bound to the given activity.
     */
    public static RxTimerUtil.IRxNext get$Lambda(StartActivity startActivity) {
        return new StartActivity$$Lambda$1(startActivity);
    }

    @Override
    public void onNext(long j) {
        this.activity.onSplashDelayFinished(j);
    }
}
