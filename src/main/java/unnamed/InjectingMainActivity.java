/*
 * Base activity that wires Hilt injection. The constructor registers a context-available listener,
 * which calls inject once the activity has a context, and the injected flag stops any later
 * injection. The component manager is created lazily under double-checked locking. onCreate then
 * takes the SavedStateHandleHolder and gives it default view-model extras when it is invalid, and
 * onDestroy clears that holder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingMainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public final Object lock= new Object();
    /**
     * Volatile, so the double-checked lazy creation in componentManager never publishes a partly
     * built manager to another thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Makes inject idempotent: only the first call reaches the generated injector.
     */
    public boolean injected = false;
    public SavedStateHandleHolder component;

    public InjectingMainActivity(int layout) {
        super(layout);
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectingMainActivity.this.inject();
            }
        });
    }

    private void initComponent() {
        // Only a Hilt-generated application sets component; otherwise it stays null, and onDestroy
        // skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager manager = this.componentManager();
            this.component = manager.getSavedStateHandleHolder();

            // An invalid holder receives the activity's default view-model creation extras.
            if (this.component.isInvalid()) {
                this.component.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectEstvsMainActivity((EstvsMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through the Hilt activity
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = component;
        if (holder != null) {
            holder.clear();
        }
    }
}
