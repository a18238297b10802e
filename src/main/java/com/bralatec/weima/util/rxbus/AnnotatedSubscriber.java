package com.bralatec.weima.util.rxbus;

import android.support.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls one reflected method on one target object for each message. Two instances are equal when
 * they wrap an equal target and method, so equal pairs meet in hash-based collections.
 */
class AnnotatedSubscriber<T> extends AbstractSubscriber<T> {
    private Object target;
    private Method method;
    private final int hash;

    AnnotatedSubscriber(@NonNull Object target, @NonNull Method method) {
        this.target = target;
        this.method = method;
        // The hash is fixed here because onDisposed() clears both fields, and hashCode() must
        // still return the same value afterward.
        this.hash = target.hashCode() * 31 + method.hashCode();
    }

    @Override
    protected void dispatch(T msg) throws IllegalAccessException, InvocationTargetException {
        // The message is the method's only argument; reflection exceptions go up to accept(),
        // which logs them.
        method.invoke(target, msg);
    }

    @Override
    protected void onDisposed() {
        target = null;
        method = null;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnnotatedSubscriber<?> that = (AnnotatedSubscriber<?>) o;

        return target.equals(that.target) && method.equals(that.method);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
