/*
 * register scans only the methods the object's own class declares, not inherited ones. For each
 * subscriber method it keeps two disposables, the stream subscription and the subscriber itself,
 * and unregister disposes both. post takes no lock because the subject is serialized, so it can be
 * called from any thread.
 */
package com.bralatec.weima.util.rxbus;

import android.support.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Bus over an RxJava subject: each @Subscribe method (one parameter) declared by a registered object's
 * class gets the posted events of its parameter type, on the main thread.
 */
public class RxBus implements Bus {
    private final Subject<Object> subject = PublishSubject.create().toSerialized();
    private final Map<Object, List<Disposable>> subscriptions = new HashMap<>();

    @Override
    public synchronized void register(@NonNull Object object) {
        // Registering the same object twice does nothing; entries are keyed by the object's equals
        // and hashCode.
        if (subscriptions.containsKey(object)) return;
        List<Disposable> list = new ArrayList<>();
        for (Method method : object.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                // Lets private subscriber methods be invoked.
                method.setAccessible(true);
                AnnotatedSubscriber<Object> subscriber = new AnnotatedSubscriber<>(object, method);
                // ofType also passes subclasses, so a method taking Object receives every event.
                list.add(subject.ofType(method.getParameterTypes()[0])
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber));
                list.add(subscriber);
            }
        }
        // An object with no matching methods still gets an empty entry and counts as registered.
        subscriptions.put(object, list);
    }

    @Override
    public synchronized void unregister(@NonNull Object object) {
        List<Disposable> list = subscriptions.remove(object);
        if (list != null) {
            for (Disposable d : list) d.dispose();
        }
    }

    @Override
    public void post(@NonNull Object event) {
        // An event with no subscriber of a matching type is dropped, because a PublishSubject
        // keeps nothing for later subscribers.
        subject.onNext(event);
    }
}
