/*
 * Hilt base for the EULA-update acceptance screen. It wraps the fragment's host context in a
 * component-aware ContextWrapper, then injects once when the fragment attaches. The generated
 * component is reached by casting this instance to GeneratedComponentManagerHolder, so the class
 * hierarchy must supply that interface. Injection relies on onAttach having run first.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quanorix.tv.next.feature.wizard.presentation.AcceptEulaScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AcceptEulaUpdateComponent;

public abstract class AcceptEulaUpdateScreenBase extends AcceptEulaScreen {
    /**
     * Null until initializeComponentContext first runs, then kept for the fragment's lifetime.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // The method returns null only when there is no host context and the fix flag is unset.
        // Otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }

    private void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is captured together with the wrapper, from the same host context.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Re-attaching is accepted only if the cached wrapper still resolves to this same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a component-aware wrapper around the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void inject() {
        // Guards against double injection, since both onAttach methods call this.
        if (!this.injected) {
            // The flag is set before the component call, so if injection throws, a later attach
            // does not retry it.
            this.injected = true;
            ((AcceptEulaUpdateComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScreen((AcceptEulaUpdateScreen) UnsafeCasts.unsafeCast(this));
        }

    }
}
