/*
 * Base activity that defers its real setup until a value from its view model arrives. onCreate
 * obtains the view model, and setupAsyncLoading registers an observer on the view model's e()
 * value that runs onCreateAsync when it delivers true. It also registers a handle that, when
 * invoked, stores a callback and restarts into the fallback activity with the current extras. New
 * intents are likewise handled only once e() delivers, and a failure while handling one restarts
 * into the fallback. The stored callback is invoked from onDestroy.
 */
package com.quanorix.guipages.initializers;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppGraph;
import unnamed.AsyncViewModel;
import unnamed.CrashLogger;
import unnamed.Lifecycle;
import unnamed.Observer;
import unnamed.ResourceLoader;
import unnamed.ResultCallback;
import unnamed.Subscription;
import unnamed.Unit;
import unnamed.ViewModelProviders;

public abstract class AsyncActivity extends AppCompatActivity {

    public AsyncViewModel viewModel;
    public Subscription.SubscriptionHandle subscriptionHandle;

    public ResultCallback<Unit> finishCallback;

    public void restartActivity(Intent intent) {
        // Transitions are overridden to none both before finishing and before starting the
        // replacement, so the restart is not animated.
        overridePendingTransition(0, 0);
        finish();

        // The replacement is started only when this lifecycle check passes; otherwise the activity
        // just finishes.
        if (this.getLifecycle().a().a(Lifecycle.State.STARTED)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NO_ANIMATION);
            overridePendingTransition(0, 0);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When this AppGraph check fails, saved state is dropped, so both super.onCreate and
        // onCreateAsync start fresh.
        if (!AppGraph.f().c().a()) {
            savedInstanceState = null;
        }

        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.a(this).a(AsyncViewModel.class);

        setupAsyncLoading(savedInstanceState);
    }

    @CallSuper
    public void onCreateAsync(@Nullable Bundle savedInstanceState) {
        // Applies only on API 25 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            ViewModelProviders.a(this).a(ResourceLoader.class).a(getResources());
        }
    }

    @Override
    public void onDestroy() {
        if (subscriptionHandle != null) {
            viewModel.b(subscriptionHandle);
        }
        super.onDestroy();
        // Runs after super.onDestroy returns, so the finish callback fires once destruction has
        // gone through.
        notifyFinished();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is captured by the observer, so handling waits until e() delivers a value. A
        // crash during handling is logged and the activity restarts into the fallback class
        // without the current extras, unlike createRestartIntent.
        viewModel.e().a(this, newIntentObserver = new Observer<Boolean>() {
            @Override
            public void a(Boolean ready) {
                viewModel.e().b(newIntentObserver);
                try {
                    onNewIntentReceived(intent);
                } catch (Throwable e) {
                    CrashLogger.a(getClass(), e);
                    AsyncActivity.this.restartActivity(new Intent(getApplicationContext(), getFallbackClass()));
                }
            }
        });
    }

    @CallSuper
    public void onNewIntentReceived(Intent intent) {
    }

    public abstract Class<? extends AsyncActivity> getFallbackClass();

    public Intent createRestartIntent() {
        Intent intent = new Intent(getApplicationContext(), getFallbackClass());
        // Extras are copied so the fallback activity receives the same arguments.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        return intent;
    }

    public boolean isReady() {
        // Reports false while e() holds null.
        return viewModel.e().a() != null ? viewModel.e().a() : false;
    }

    public void notifyFinished() {
        // The callback is cleared after use, so repeated calls invoke it at most once.
        if (finishCallback != null) {
            finishCallback.a(Unit.a);
            finishCallback = null;
        }
    }

    public Observer<Boolean> createObserver;
    public Observer<Boolean> newIntentObserver;

    public final void setupAsyncLoading(@Nullable final Bundle savedInstanceState) {
        viewModel.e().a(this, createObserver = new Observer<Boolean>() {
            @Override
            public void a(Boolean ready) {
                viewModel.e().b(createObserver);
                // A null or false value skips onCreateAsync.
                if (ready == null || !ready) {
                    return;
                }

                try {
                    onCreateAsync(savedInstanceState);
                } catch (Throwable e) {
                    // Failures in onCreateAsync are logged but not rethrown, and unlike new-intent
                    // failures no restart follows.
                    CrashLogger.a(getClass(), e);
                }
            }
        });

        // The handle is assigned inside the argument so the lambda can refer to itself. When
        // invoked, it keeps the callback for notifyFinished, passes the handle to b(), and
        // restarts into the fallback with the current extras.
        viewModel.a(subscriptionHandle = callback -> {
            finishCallback = callback;
            viewModel.b(subscriptionHandle);
            restartActivity(createRestartIntent());
        });
    }
}
