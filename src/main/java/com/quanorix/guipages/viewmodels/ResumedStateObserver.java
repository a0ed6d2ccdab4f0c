/*
 * Wraps an observer so each value is enqueued on a MainThreadQueue as a call to the delegate,
 * instead of reaching the delegate directly. The queue is told whether the owner is resumed
 * through resume and pause callbacks. The lifecycle observer is registered in the constructor and
 * removes itself when the owner is destroyed.
 */
package com.quanorix.guipages.viewmodels;

import androidx.annotation.Nullable;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainThreadQueue;
import androidx.lifecycle.Observer;

public class ResumedStateObserver<T> implements Observer<T> {

    public Observer<T> delegate;
    public MainThreadQueue dispatcher = new MainThreadQueue();
    public LifecycleOwner owner;

    public ResumedStateObserver(LifecycleOwner owner, Observer<T> observer) {
        this.delegate = observer;
        this.owner = owner;
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor registers it.
     */
    public LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            dispatcher.setResumed(true);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            dispatcher.setResumed(false);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            owner.getLifecycle().removeObserver(lifecycleObserver);
        }
    };

    @Override
    public void onChanged(@Nullable T value) {
        // The value is captured per call, so each change is queued separately rather than only the
        // latest one.
        dispatcher.enqueue(() -> {
            delegate.onChanged(value);
        });
    }
}
