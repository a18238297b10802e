/*
 * Runs callbacks on the Android main thread, either once after a delay or at a fixed period, and
 * returns a Disposable that cancel can stop. The one-shot timer cancels itself when it ends; the
 * periodic one runs until cancel is called.
 */
package com.bralatec.weima.util;

import com.blankj.ALog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    public interface IRxNext {
        void onNext(long number);
    }

    public static Disposable timer(long interval, final IRxNext next) {
        // A one-element array lets the anonymous observer store its Disposable in a captured final
        // variable.
        final Disposable[] mDisposable = {null};
        Observable.timer(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mDisposable[0] = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (next != null) next.onNext(aLong);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel(mDisposable[0]);
                    }

                    @Override
                    public void onComplete() {
                        cancel(mDisposable[0]);
                    }
                });
        // RxJava calls onSubscribe inside subscribe, so the array is already filled when this line
        // returns.
        return mDisposable[0];
    }

    /**
     * Emits 0, 1, 2 and so on, the first after one interval; e.g. 1000 ms gives 0 at 1 s and 1 at
     * 2 s.
     */
    public static Disposable interval(long interval, final IRxNext next) {
        final Disposable[] mDisposable = {null};
        Observable.interval(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable[0] = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The raw Observer receives Object, so each value is cast to Long and
                        // passed to the overload below.
                        onNext((Long) o);
                    }


                    public void onNext(@NonNull Long aLong) {
                        if (next != null) next.onNext(aLong);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mDisposable[0];
    }


    /**
     * Synchronized on the class; a second call on the same Disposable does nothing, because
     * isDisposed is then true.
     */
    public static synchronized void cancel(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            ALog.c("====定时器取消======");
        }
    }

}
