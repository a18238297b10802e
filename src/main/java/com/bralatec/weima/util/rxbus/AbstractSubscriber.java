package com.bralatec.weima.util.rxbus;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base for bus subscribers: accept() passes each message to dispatch() and logs any exception
 * instead of rethrowing it, so none leaves accept().
 */
abstract class AbstractSubscriber<T> implements Disposable, Consumer<T> {
    private volatile boolean disposed;

    protected abstract void dispatch(T msg) throws Exception;

    protected abstract void onDisposed();

    @Override
    public void accept(T msg) {
        try {
            dispatch(msg);
        } catch (Exception e) {
            Log.e("rxbus_接收异常", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }

    @Override
    public void dispose() {
        // The flag turns repeat calls into no-ops, so onDisposed() runs only on the first call.
        if (disposed) return;
        disposed = true;
        onDisposed();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
