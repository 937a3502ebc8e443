// Stand-in for RxUtil2's RxLifecycle (com.xuexiang.rxutil2.lifecycle), written from the project's
// callers: with(fragment).bindToLifecycle() is an ObservableTransformer that ends the
// stream (disposing the upstream, completing downstream) once the owner's lifecycle reaches
// ON_DESTROY; a stream subscribed after that ends at once. with(..) must be called on the main
// thread (it observes the owner's Lifecycle).
package com.xuexiang.rxutil2.lifecycle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public class RxLifecycle {

    private final BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();

    private RxLifecycle(LifecycleOwner owner) {
        final Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            events.onNext(Lifecycle.Event.ON_DESTROY);
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                events.onNext(event);
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                }
            }
        });
    }

    public static RxLifecycle with(Fragment fragment) {
        return new RxLifecycle(fragment);
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        final Observable<Lifecycle.Event> destroyed =
                events.filter(event -> event == Lifecycle.Event.ON_DESTROY).take(1);
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(destroyed);
            }
        };
    }
}
