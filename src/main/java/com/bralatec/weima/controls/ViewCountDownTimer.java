package com.bralatec.weima.controls;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

/**
 * 倒计时器,计时期间禁用所给控件,结束或取消时重新启用.
 */

public abstract class ViewCountDownTimer {
    /**
     * Checked only before scheduling the next tick. start() clears it again.
     */
    private boolean cancelled;
    private View view;
    /**
     * The number of millis from the start until the countdown is done
     */
    private final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countDownInterval;

    private long stopTime;

    /**
     * @param millisInFuture     The number of millis in the future from the call
     *                           to {@link #start()} until the countdown is done and {@link #onFinish(View)}
     *                           is called.
     * @param countDownInterval  The interval along the way to receive
     *                           {@link #onTick(long, View)} callbacks.
     * @param view               按钮
     */
    public ViewCountDownTimer(long millisInFuture, long countDownInterval, View view) {
        cancelled = false;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.view = view;
    }

    /**
     * Stop the timer without firing the onFinish method.
     */
    public final void cancelTimer() {
        // Message 1 is the only message the handler uses, so this drops every pending tick.
        handler.removeMessages(1);
        cancelled = true;
    }

    /**
     * 取消倒计时
     */
    public void cancel() {
        // cancelTimer alone leaves the view disabled and fires no callback. This path re-enables
        // the view and calls onCancel.
        cancelTimer();
        view.setEnabled(true);
        onCancel(view);
    }


    /**
     * Start the countdown.
     */
    public synchronized final ViewCountDownTimer start() {
        // A non-positive duration finishes at once: the view is re-enabled and onFinish runs with
        // no onTick.
        if (millisInFuture <= 0) {
            view.setEnabled(true);
            onFinish(view);
            return this;
        }
        view.setEnabled(false);
        // elapsedRealtime is not affected by changes to the wall clock.
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        cancelled = false;
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished, View view);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish(View view);

    public abstract void onCancel(View view);

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the timer. That
     * thread needs a Looper, and all callbacks run on it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (ViewCountDownTimer.this) {
                final long millisLeft = stopTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    view.setEnabled(true);
                    onFinish(view);
                } else if (millisLeft < countDownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisLeft);

                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft, view);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += countDownInterval;
                    if (!cancelled) sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };
}
