// Stand-in for RxUtil2's RxBusUtils (com.xuexiang.rxutil2.rxbus), written from the project's
// callers: an event bus on an RxJava 2 PublishSubject. Events are posted under a name;
// on(name, type, consumer) receives, on the main thread, what is posted under that name: content
// that is an instance of type as it is, and for type RxEvent (or a supertype of it) any other
// content wrapped in an RxEvent(name, content). A bare post(name) therefore reaches RxEvent
// subscribers as RxEvent(name, null). unregisterAll(name) disposes every subscription made under
// the name. An exception thrown by a consumer is logged and does not end its subscription.
package com.xuexiang.rxutil2.rxbus;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RxBusUtils {

    private static final String TAG = "RxBusUtils";

    private static volatile RxBusUtils instance;

    private final Subject<Envelope> bus = PublishSubject.<Envelope>create().toSerialized();
    private final Map<Object, List<Disposable>> subscriptions = new HashMap<>();

    private RxBusUtils() {
    }

    public static RxBusUtils get() {
        if (instance == null) {
            synchronized (RxBusUtils.class) {
                if (instance == null) {
                    instance = new RxBusUtils();
                }
            }
        }
        return instance;
    }

    /** Subscribes consumer to what is posted under eventName, delivered on the main thread. */
    public <T> Disposable on(Object eventName, Class<T> eventType, Consumer<T> consumer) {
        return subscribe(eventName, eventType, consumer);
    }

    /** Posts a bare event: RxEvent subscribers get RxEvent(eventName, null). */
    public void post(Object eventName) {
        bus.onNext(new Envelope(eventName, new RxEvent(nameOf(eventName), null)));
    }

    public void postRxEvent(String eventName, Object data) {
        bus.onNext(new Envelope(eventName, new RxEvent(eventName, data)));
    }

    /** Disposes every subscription made under eventName. */
    public void unregisterAll(Object eventName) {
        List<Disposable> list;
        synchronized (subscriptions) {
            list = subscriptions.remove(eventName);
        }
        if (list != null) {
            for (Disposable d : list) {
                d.dispose();
            }
        }
    }

    private <T> Disposable subscribe(final Object eventName, final Class<T> eventType, final Consumer<T> consumer) {
        Disposable disposable = bus
                .filter(e -> e.name == null ? eventName == null : e.name.equals(eventName))
                .filter(e -> eventType.isInstance(e.content) || eventType.isAssignableFrom(RxEvent.class))
                .map(e -> eventType.cast(eventType.isInstance(e.content)
                        ? e.content : new RxEvent(nameOf(e.name), e.content)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    try {
                        consumer.accept(value);
                    } catch (Throwable t) {
                        Log.e(TAG, "subscriber of " + eventName + " failed", t);
                    }
                }, t -> Log.e(TAG, "bus error on " + eventName, t));
        synchronized (subscriptions) {
            List<Disposable> list = subscriptions.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                subscriptions.put(eventName, list);
            }
            for (Iterator<Disposable> it = list.iterator(); it.hasNext(); ) {
                if (it.next().isDisposed()) {
                    it.remove();
                }
            }
            list.add(disposable);
        }
        return disposable;
    }

    private static String nameOf(Object eventName) {
        return eventName == null ? null : String.valueOf(eventName);
    }

    private static final class Envelope {
        final Object name;
        final Object content;

        Envelope(Object name, Object content) {
            this.name = name;
            this.content = content;
        }
    }
}
