/*
 * Hilt base for the antivirus permission screen. It swaps the fragment's host context for a
 * component-aware ContextWrapper, injects the screen once on attach and lazily builds the
 * FragmentComponentManager that supplies the generated component. onAttach must run before inject,
 * because inject reaches the component through generatedComponent(). Layout inflation and the
 * default view model factory are both routed through the same component machinery.
 */
package com.quanorix.tv.next.feature.antivirus.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quanorix.tv.next.feature.wizard.presentation.PermissionScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ScreenComponent;

public abstract class AntivirusScreenBase extends PermissionScreen implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initializeComponentContext call, then reused for the life of the
     * fragment.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * Volatile so the double-checked locking in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public Context getContext() {
        // With the fix flag set, a wrapper built earlier is still returned after the fragment has
        // lost its host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }

    private void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, from the same host context, at the moment the wrapper is
            // created.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A second attach is allowed only when the existing wrapper resolves to the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so inflated views get the component context
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to one run. The cast
        // requires the concrete instance to be an AntivirusPermissionScreen.
        if (!injected) {
            injected = true;
            ((ScreenComponent) generatedComponent()).injectScreen((AntivirusPermissionScreen) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking, so at most one manager is created even under concurrent first
        // calls.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
