package com.quanorix.tv.next.feature.antivirus.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quanorix.tv.next.feature.wizard.presentation.PermissionScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;

import unnamed.Casts;
import unnamed.ComponentManagerHolder;
import unnamed.FragmentContextWrappers;
import unnamed.ScreenComponent;
import unnamed.StateChecks;

/**
 * Lazily wraps the base context once, reads the fix flag at that moment, and injects at most once
 * however many attach callbacks run.
 */
public abstract class AntivirusScreenBase extends PermissionScreen {
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public Context K0() {
        // The flag is false until the wrapper exists, so a null base context returns null before
        // initialization; afterwards a disabled fix returns the kept wrapper even with no base
        // context.
        if (super.K0() == null && !disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }

    private void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentContextWrappers.wrapFragmentContext(super.K0(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.K0());
        }

    }

    @Override
    public void N1(Activity activity) {
        super.N1(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Once a wrapper exists, a call with a different activity fails this check, so one
        // instance must not be reattached across activities.
        StateChecks.checkState(contextWrapper == null || FragmentContextWrappers.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        inject();
    }

    @Override
    public void O1(Context context) {
        super.O1(context);
        this.initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater a2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a2(savedInstanceState);
        // The clone carries the wrapped context, so views inflated through it see the component
        // context, not the raw one.
        return inflater.cloneInContext(FragmentContextWrappers.wrapInflaterContext(inflater, this));
    }

    @Override
    public void inject() {
        // Both N1 and O1 reach here; the flag keeps injection to the first call.
        if (!injected) {
            injected = true;
            ((ScreenComponent) ((ComponentManagerHolder) Casts.uncheckedCast(this)).getComponent()).injectScreen((AntivirusPermissionScreen) Casts.uncheckedCast(this));
        }

    }
}
