/*
 * Abstract countdown that calls onTick every interval and onFinish when the deadline passes,
 * driven by message 1 on a Handler. start fixes an absolute deadline on the elapsed-realtime clock
 * and posts the first message; each message recomputes the time left, so ticks do not drift.
 * cancel removes pending messages and sets a flag that stops rescheduling, and start clears that
 * flag.
 */
package com.bralatec.weima.module.controls;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CustomCountDownTimer {

    private final long countDownInterval;
    private final long millisInFuture;
    /**
     * Absolute deadline on SystemClock.elapsedRealtime, written by start.
     */
    private long finishTime;

    private boolean cancelled = false;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public synchronized final CustomCountDownTimer start() {
        // A zero or negative duration finishes at once without posting anything.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        finishTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        cancelled = false;
        return this;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Locks on the timer, the same monitor start uses, while finishTime is read.
            synchronized (CustomCountDownTimer.this) {
                final long millisLeft = finishTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // Subtracts the time onTick took: with interval 1000, a 150 ms onTick gives
                    // 850; a 2300 ms one gives -1300, raised by the loop to 700, skipping missed
                    // ticks.
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    while (delay < 0) delay += countDownInterval;

                    if (!cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    };
}
