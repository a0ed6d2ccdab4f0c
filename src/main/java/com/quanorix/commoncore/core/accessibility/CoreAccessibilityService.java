package com.quanorix.commoncore.core.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;

import unnamed.AccessibilityConfig;
import unnamed.AccessibilityEventDispatcher;
import unnamed.AccessibilityLogger;
import unnamed.AccessibilityStateListener;
import unnamed.BaseAccessibilityService;
import unnamed.Logger;
import unnamed.NodeTraverser;
import unnamed.TraceLog;
import unnamed.TraversalCallback;

@AndroidEntryPoint
public class CoreAccessibilityService extends BaseAccessibilityService {
    /**
     * Callbacks still waiting to be traversed. The queue is drained on an io thread while
     * registerCallback may add to it, so it must allow concurrent access.
     */
    public final ConcurrentLinkedQueue pendingCallbacks = new ConcurrentLinkedQueue<>();
    public Disposable subscription = Disposable.disposed();
    public final AccessibilityStateListener stateListener = new AccessibilityStateListener(this);
    public AccessibilityConfig config;

    @Inject
    public AccessibilityEventDispatcher eventProcessor;

    /**
     * pair.first is the callback and pair.second is its non-null traversal result. This runs on
     * the main thread.
     */
    public static void dispatchResult(Pair pair) {
        ((TraversalCallback) pair.first).onResult(pair.second);
    }

    public static void logError(Throwable th) {
        Logger.create()
                .withError(th)
                .log("12dd8ebb68fdec1e8465788fc1bcde7d03fb20bba1ab027b12c70f3c9da53812");
    }

    public final void logEvent(String str) {
        TraceLog.of(AccessibilityLogger.class).log(str);
    }

    public final void logEventWithIntent(String str, Intent intent) {
        TraceLog.of(AccessibilityLogger.class).with("intent", intent).log(str);
    }

    /**
     * A failing global action is logged and swallowed, and the caller gets no signal.
     */
    public void performAction(int i) {
        try {
            performGlobalAction(i);
        } catch (Exception e) {
            Logger.create()
                    .withClass(getClass())
                    .withError(e)
                    .log("8b4d381736d85cc931d18a5187cb0dca7edde36bb188b767a8099b2fee63441f");
        }
    }

    public void registerCallback(TraversalCallback callback) {
        // A callback already in the queue, including one being traversed now, is not added again.
        if (!this.pendingCallbacks.contains(callback)) {
            this.pendingCallbacks.add(callback);
        }
        // Start a new processing run only when no run is active
        if (this.subscription.isDisposed()) {
            // Traversal runs on the io scheduler, and results and errors are delivered on the main
            // thread.
            this.subscription = Observable.create(emitter -> processPendingCallbacks(emitter))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(pair -> dispatchResult((Pair) pair), error -> logError((Throwable) error), () -> {
                        // A callback queued after the loop found the queue empty starts a new run.
                        TraversalCallback next = (TraversalCallback) this.pendingCallbacks.peek();
                        if (next != null) {
                            registerCallback(next);
                        }
                    });
        }
    }

    public final void processPendingCallbacks(ObservableEmitter emitter) {
        NodeTraverser traverser = new NodeTraverser(this);
        // Every pending callback is removed once traversed; only non-null results are emitted
        TraversalCallback callback = (TraversalCallback) this.pendingCallbacks.peek();
        while (callback != null) {
            Object result = traverser.traverse(callback);
            // The callback is removed only after its traversal, so a registerCallback call made
            // meanwhile still finds it queued.
            this.pendingCallbacks.poll();
            if (result != null) {
                emitter.onNext(new Pair<>(callback, result));
            }
            callback = (TraversalCallback) this.pendingCallbacks.peek();
        }
        // This is reached only when the queue is empty. Callbacks added during the run are
        // traversed by this same loop.
        emitter.onComplete();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        this.eventProcessor.onAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public void onDestroy() {
        logEvent("DESTROYED");
        this.eventProcessor.onServiceDisconnected(this);
        super.onDestroy();
    }

    @Override
    public void onInterrupt() {
        logEvent("INTERRUPTED");
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        TraceLog.of(AccessibilityLogger.class).log("CONNECTED");
        this.eventProcessor.onServiceConnected(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        logEventWithIntent("DISCONNECTED", intent);
        return super.onUnbind(intent);
    }

    /**
     * An unchanged config is skipped. config is stored only after setServiceInfo succeeds, so a
     * failure or missing service info makes the next call try again. A null newConfig throws
     * inside the try and is only logged.
     */
    public void applyConfig(AccessibilityConfig newConfig) {
        try {
            if (!newConfig.equals(this.config)) {
                AccessibilityServiceInfo serviceInfo = getServiceInfo();
                if (serviceInfo != null) {
                    // A null package list stays null, which means events from every package.
                    serviceInfo.packageNames = newConfig.getPackageNames() != null ? (String[]) newConfig.getPackageNames().toArray(new String[0]) : null;
                    serviceInfo.eventTypes = newConfig.getEventTypes();
                    serviceInfo.notificationTimeout = newConfig.getNotificationTimeout();
                    setServiceInfo(serviceInfo);
                    this.config = newConfig;
                }
            }
        } catch (Exception e) {
            Logger.create()
                    .withClass(getClass())
                    .withError(e)
                    .log("14f9311768ece783ea117fcf45484b187cbb0270007112dd29e6fbf2034726c1");
        }
    }
}
