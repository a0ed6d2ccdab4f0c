package com.quanorix.tv.next.feature.dashboard.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quanorix.tv.next.feature.wizard.presentation.AcceptEulaScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;

import unnamed.AcceptEulaUpdateComponent;
import unnamed.Casts;
import unnamed.ComponentManagerHolder;
import unnamed.FragmentContextWrappers;
import unnamed.StateChecks;

/**
 * Same lazy-context pattern as the antivirus screen, but injection goes through
 * AcceptEulaUpdateComponent.
 */
public abstract class AcceptEulaUpdateScreenBase extends AcceptEulaScreen {
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public Context K0() {
        // Before the wrapper exists the flag is still false, so a null base context yields null;
        // the flag only matters after initialization.
        if (super.K0() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }

    private void initializeComponentContext() {
        // Wrapper and flag are set together once; later base-context changes do not replace the
        // kept wrapper.
        if (this.componentManager == null) {
            this.componentManager = FragmentContextWrappers.wrapFragmentContext(super.K0(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.K0());
        }

    }

    @Override
    public void N1(Activity activity) {
        super.N1(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Only the first attach may bind an activity; a later call with another activity fails the
        // state check.
        StateChecks.checkState(contextWrapper == null || FragmentContextWrappers.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void O1(Context context) {
        super.O1(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater a2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a2(savedInstanceState);
        return inflater.cloneInContext(FragmentContextWrappers.wrapInflaterContext(inflater, this));
    }

    @Override
    public void inject() {
        // Guards against double injection, since N1 and O1 both call this.
        if (!this.injected) {
            this.injected = true;
            ((AcceptEulaUpdateComponent) ((ComponentManagerHolder) Casts.uncheckedCast(this)).getComponent()).injectScreen((AcceptEulaUpdateScreen) Casts.uncheckedCast(this));
        }

    }
}
