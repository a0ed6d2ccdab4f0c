/*
 * Gives a fragment a Hilt component context and one-time injection. On attach it wraps the host
 * context once, checks that a later attach reaches the same activity, and injects the fragment as
 * a DashboardScreen through the generated component. The component manager is created lazily under
 * a lock, getContext and the layout inflater hand out the wrapped context, and the default
 * view-model factory is routed through Hilt.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quanorix.tv.next.feature.dashboard.presentation.DashboardScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectedFragment extends BaseScreen implements GeneratedComponentManagerHolder {
    /**
     * Created on first need from the host context and kept afterwards; onAttach(Activity) also
     * reads it to spot a re-attach to another activity.
     */
    public ContextWrapper baseContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext goes on to return
     * the wrapper even while the fragment's own context is null.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call in injectOnce, so the two onAttach variants inject at most once
     * per instance.
     */
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        this.ensureComponentContext();
        return this.baseContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Throws unless no wrapper exists yet or the wrapper's activity is the one now attaching,
        // since a re-attached fragment would otherwise keep a wrapper around the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component context wrapper so views inflated by this
        // fragment see that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            Object object2 = this.componentManagerLock;
            synchronized (object2) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set first; a subclass that is not a DashboardScreen fails with
            // ClassCastException on the next line.
            this.injected = true;
            ((DashboardScreenInjector)this.generatedComponent()).injectDashboardScreen((DashboardScreen) UnsafeCasts.unsafeCast(this));
        }
    }
}
