package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

/**
 * Creates the injection component lazily and injects the activity once.
 */
public abstract class InjectingMainActivity extends BaseActivity implements ComponentManagerHolder {
    public final Object lock= new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;
    public SavedStateHolder component;

    public InjectingMainActivity(int layout) {
        super(layout);
        // Injection is triggered by the context-available callback, not by a direct call in
        // onCreate.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        addContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectingMainActivity.this.inject();
            }
        });
    }

    private void initComponent() {
        // component stays null when the application is not a GeneratedComponentHost, which is why
        // onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentHost) {
            ComponentManager manager = this.getComponentManager();
            this.component = manager.getSavedStateHolder();

            // Extras are set only when the holder reports it is invalid, which keeps a still-valid
            // holder's data.
            if (this.component.isInvalid()) {
                this.component.setExtras(getCreationExtras());
            }
        }
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking; componentManager must stay volatile so other threads never see a
        // half-built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public void inject() {
        // The flag makes injection run only once, even if the callback fires again.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectEstvsMainActivity((EstvsMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.a0.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is fully created before the saved-state
        // holder is read.
        initComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = component;
        if (holder != null) {
            // Releases the holder when the activity is destroyed; component is null when
            // initComponent skipped setup.
            holder.clear();
        }
    }
}
