package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the app's activities: a FragmentActivity, optionally with a content layout that is set
 * when the activity is created. It is also the Hilt base of an @AndroidEntryPoint activity that
 * has none of its own: it holds the activity's component, injects the activity once through its
 * {@code <Activity>_GeneratedInjector}, and creates Hilt view models. A subclass with its own
 * glue (InjectingMainActivity) overrides these. The legacy activities set themselves up in
 * onInitialize, which onCreate runs, and take their intents in handleIntent, which onNewIntent runs.
 * The activity is the container of the legacy screens (dialog screens) that it shows.
 */
public abstract class BaseActivity extends FragmentActivity implements GeneratedComponentManagerHolder, ScreenContainerOwner {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager activityComponentManager;
    private boolean activityInjected = false;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean initialized;

    public BaseActivity() {
        super();
        addInjectionListener();
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Injects before onCreate, as soon as the activity has its context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injects the activity once: the activity component implements the activity's
     * {@code <Activity>_GeneratedInjector}, whose one method takes the activity.
     */
    public void inject() {
        if (activityInjected) {
            return;
        }
        activityInjected = true;
        Object component = generatedComponent();
        String injector = getClass().getSimpleName() + "_GeneratedInjector";
        for (Class<?> type : component.getClass().getInterfaces()) {
            if (type.getSimpleName().equals(injector)) {
                Method method = type.getMethods()[0];
                try {
                    method.invoke(component, this);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained component keeps its saved state across configuration changes.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
        onInitialize(savedInstanceState);
        initialized = true;
    }

    /** Whether onCreate has run onInitialize. */
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public ScreenContainer getScreenContainer() {
        return () -> this;
    }

    /**
     * The activity class that this activity stands for.
     */
    public Class getActivityClass() {
        return getClass();
    }

    public void onInitialize(Bundle savedInstanceState) {
    }

    public void handleIntent(Intent intent) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
