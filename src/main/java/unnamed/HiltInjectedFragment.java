/*
 * Hilt base fragment that lazily creates a FragmentComponentManager, wraps the host context in a
 * component-aware ContextWrapper and injects the fragment once on attach. Both onAttach overloads
 * create the wrapper through ensureContext, then injectOnce takes the generated component from
 * componentManager() and uses it to inject this fragment as an AntivirusWhitelistScreen.
 * getContext, the layout inflater and the default ViewModel factory are all routed through Hilt's
 * wrapper or factories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusWhitelistScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment extends BaseScreen implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean needsContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    /**
     * The wrapper and the flag are set together, only on the first call; later calls keep that
     * first wrapper even if the host context changes.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment re-attached to another activity would still hold a wrapper for the old one,
        // so a mismatch between the wrapper's activity and the new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second null check under componentLock keeps two threads from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The injected flag is never reset, so repeated attaches through either onAttach overload
     * inject only once.
     */
    public void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AntivirusWhitelistScreenInjector) generatedComponent()).injectAntivirusWhitelistScreen((AntivirusWhitelistScreen) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component wrapper so views inflated by it see the fragment's
        // component context.
        return parentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
