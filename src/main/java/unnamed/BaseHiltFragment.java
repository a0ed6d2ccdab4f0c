package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quanorix.tv.next.feature.settings.presentation.CustomerCarePickerDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Hilt_BaseFragment implements ComponentManagerHolder {
    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    public boolean contextFixEnabled;
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.K0(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.K0());
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    public void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;
            CustomerCarePickerEntryPoint injectedEntryPoint = (CustomerCarePickerEntryPoint) getComponent();
            injectedEntryPoint.inject((CustomerCarePickerDialog) UnsafeCasts.cast(this));
        }
    }

    @Override
    public void O1(Context context) {
        super.O1(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void N1(Activity activity) {
        super.N1(activity);
        Preconditions.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater a2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a2(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context K0() {
        if (super.K0() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory o() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.o());
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
