package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.quanorix.antiphishing.next.presentation.blocking.AntiphishingBlockingActivity;

public abstract class AntiphishingBlockingBaseActivity extends BaseActivity implements ComponentManagerHolder {
    public SavedStateHolder lifecycleHandle;
    public volatile ActivityComponents componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AntiphishingBlockingBaseActivity() {
        // Registered in the constructor, so injection runs as soon as a context becomes available.
        registerInjector();
    }

    public final void registerInjector() {
        addContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AntiphishingBlockingBaseActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponents getComponentManager() {
        // Double-checked locking on a volatile field gives one component manager per activity,
        // even if several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponents createComponentManager() {
        return new ActivityComponents(this);
    }

    public final void injectIfNeeded() {
        // Only applications that are a GeneratedComponentHost get a holder. Otherwise
        // lifecycleHandle stays null.
        if (getApplication() instanceof GeneratedComponentHost) {
            SavedStateHolder holder = getComponentManager().getSavedStateHolder();
            this.lifecycleHandle = holder;
            // An invalid holder is given the view-model creation extras of this activity.
            if (holder.isInvalid()) {
                this.lifecycleHandle.setExtras(getViewModelCreationExtras());
            }
        }
    }

    public void inject() {
        // The flag makes injection happen at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((AntiphishingBlockingActivityInjector) getGeneratedComponent()).inject((AntiphishingBlockingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public androidx.lifecycle.a0.c getViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.lifecycleHandle;
        // The holder is null when injectIfNeeded never assigned one.
        if (holder != null) {
            holder.clear();
        }
    }
}
