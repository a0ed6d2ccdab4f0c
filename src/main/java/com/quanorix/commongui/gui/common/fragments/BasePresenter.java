/*
 * Hosts a clickable view for a UI component, sends its clicks to an ActionListener, and checks
 * actions against an AccessPolicy, passing denied ones to a parent AccessGuard. A click goes
 * through onClick, which broadcasts VIEW_CLICKED, then through handleClick to dispatchClick and
 * the listener. The active flag and mode decide which listener method a click reaches. dispose
 * runs destroy once, which unsubscribes events and drops the listener and parent, so clicks and
 * permission requests after it go nowhere.
 */
package com.quanorix.commongui.gui.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AccessGuard;
import unnamed.AccessLevel;
import unnamed.AccessPolicy;
import unnamed.AppMode;
import unnamed.EventRegistry2;
import unnamed.EventSubscriber;
import unnamed.FragmentViewHost;
import unnamed.Logger2;
import unnamed.PermissionAware;
import unnamed.UiEvents;

public abstract class BasePresenter implements FragmentViewHost, View.OnClickListener, PermissionAware, AccessGuard {
    public AccessGuard parent;
    public ActionListener listener;
    public boolean active = false;
    public AccessPolicy accessPolicy = new AccessPolicy();
    public View view;
    /**
     * Starts at EVERYONE; it is only returned by getPermission and never checked inside this
     * class.
     */
    public AccessLevel permission = AccessLevel.EVERYONE;
    public boolean disposed = false;
    public AppMode mode;

    public interface ActionListener {
        void onAction(int i);

        void onPrimary();
    }

    public interface ModeListener {
        void onModeChanged(AppMode mode);
    }

    public void handleClick(View v) {
        dispatchClick(v.getId());
    }

    @Override
    public AccessLevel getPermission() {
        return this.permission;
    }

    /**
     * Unregisters from EventRegistry2 only when a subclass implements EventSubscriber; with
     * listener and parent cleared, dispatchClick does nothing and runWithPermission drops its
     * callback.
     */
    public void destroy() {
        if (this instanceof EventSubscriber) {
            EventRegistry2.unregister((EventSubscriber) this);
        }
        this.listener = null;
        this.parent = null;
    }

    public void dispatchClick(int key) {
        if (this.listener != null) {
            try {
                // While active and in FREE mode every click goes to onPrimary, whatever the view
                // id; otherwise, including when mode is null, the view id goes to onAction.
                if (isActive() && this.mode == AppMode.FREE) {
                    this.listener.onPrimary();
                } else {
                    this.listener.onAction(key);
                }
            } catch (Exception e) {
                Logger2.logException(BasePresenter.class, "9ed593db6386a5a11a02238b2982e1ffe18339ffa5d433dbe75eb7a66482447f", e);
            }
        }
    }

    public void setMode(AppMode mode2) {
        this.mode = mode2;
    }

    public void onSetup() {
    }

    public void setParent(AccessGuard parent2) {
        this.parent = parent2;
    }

    public void setListener(ActionListener listener2) {
        this.listener = listener2;
    }

    public void setView(View view2) {
        this.view = view2;
    }

    public final void dispose() {
        // Guarded so repeated dispose calls run destroy only once.
        if (!this.disposed) {
            this.disposed = true;
            destroy();
        }
    }

    @Override
    public View getRootView() {
        return this.view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onClick(View v) {
        // The click is broadcast before the subclass handles it; onClick is final, so subclasses
        // change behaviour through handleClick or dispatchClick.
        EventRegistry2.send(UiEvents.VIEW_CLICKED, v);
        handleClick(v);
    }

    public void performIfAllowed(AccessLevel permission2, AccessGuard.GrantedAction callback) {
        // A level the policy denies is handed to the parent to request; an allowed level runs the
        // callback right away.
        if (isBlocked(permission2)) {
            runWithPermission(permission2, callback);
        } else {
            callback.run();
        }
    }

    public boolean isBlocked(AccessLevel action) {
        return !this.accessPolicy.isAllowed(action);
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    public void runWithPermission(AccessLevel permission2, AccessGuard.GrantedAction callback) {
        // With no parent, for example after destroy, the callback never runs.
        if (this.parent != null) {
            this.parent.runWithPermission(permission2, callback);
        }
    }

    public void setAccessPolicy(AccessPolicy accessPolicy2) {
        this.accessPolicy = accessPolicy2;
    }
}
