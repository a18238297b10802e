/*
 * Passes each message to a stored Consumer, and treats two instances as equal when their consumers
 * are equal. Disposing drops the consumer, type, predicate and scheduler, and hashCode() returns
 * the stored hash field.
 */
package com.bralatec.weima.util.rxbus;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class CustomSubscriber<T> extends AbstractSubscriber<T> {
    private int hash;
    private Class<T> type;
    private Consumer<T> consumer;
    private Predicate<T> predicate;
    private Scheduler scheduler;

    @Override
    protected void dispatch(T msg) throws Exception {
        consumer.accept(msg);
    }

    @Override
    protected void onDisposed() {
        type = null;
        consumer = null;
        predicate = null;
        scheduler = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomSubscriber<?> that = (CustomSubscriber<?>) o;

        // Only the consumer decides equality; type, predicate and scheduler are not compared.
        return consumer.equals(that.consumer);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
