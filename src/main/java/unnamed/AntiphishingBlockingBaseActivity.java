/*
 * Base activity that injects its dependencies into the blocking activity through a Hilt activity
 * component. The constructor registers a context-available listener whose inject() call runs once.
 * That call fetches the component from a lazily built ActivityComponentManager and passes this
 * activity, cast to AntiphishingBlockingActivity, to its injector. After super.onCreate, the
 * component manager's SavedStateHandleHolder is kept in lifecycleHandle and cleared again in
 * onDestroy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.quanorix.antiphishing.next.presentation.blocking.AntiphishingBlockingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AntiphishingBlockingBaseActivity extends BaseActivity {
    public SavedStateHandleHolder lifecycleHandle;
    /**
     * Written once under componentLock and read without it; volatile makes the double-checked read
     * in getComponentManager see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AntiphishingBlockingBaseActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available and inject() can run.
        registerInjector();
    }

    public final void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AntiphishingBlockingBaseActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final void injectIfNeeded() {
        // Only applications that are generated component managers get a holder; otherwise
        // lifecycleHandle stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.lifecycleHandle = holder;
            // An invalid holder is given this activity's default view-model creation extras.
            if (holder.isInvalid()) {
                this.lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void inject() {
        // The flag makes injection happen only once, even if the context-available callback fires
        // again.
        if (!this.injected) {
            this.injected = true;
            ((AntiphishingBlockingActivityInjector) generatedComponent()).inject((AntiphishingBlockingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.lifecycleHandle;
        if (holder != null) {
            holder.clear();
        }
    }
}
