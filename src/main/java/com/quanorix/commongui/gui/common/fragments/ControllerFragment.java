/*
 * Shows one PageController at a time in a container view and moves between pages with a
 * NavigationStack whose entries hold a target class and arguments. Opening an entry creates the
 * controller, restores its saved state from byte arrays, builds and attaches its Screen, then
 * attaches the controller; before leaving a page, saveState writes controller and screen state
 * back into the top entry. Pages that checkControllerPermission flags are deferred: the follow-up
 * action waits in stateCallback until completePermissionRequest runs it. onStart reopens the top
 * entry, onSaveInstanceState parcels the stack, and onDestroy releases the controller, the host
 * and the button bar.
 */
package com.quanorix.commongui.gui.common.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quanorix.commongui.gui.common.controllers.GuiModuleNavigationPath;
import com.quanorix.commongui.gui.common.controllers.NavigationStack;

import unnamed.AccessPolicy;
import unnamed.ActivityResultEvent;
import unnamed.ButtonAction;
import unnamed.ContainerHelper;
import unnamed.AccessGuard;
import unnamed.AccessLevel;
import unnamed.AccessRequest;
import unnamed.ComponentFragment;
import unnamed.ControllerHost;
import unnamed.EventBus;
import unnamed.EventRegistry2;
import unnamed.Events;
import unnamed.ExternalPage;
import unnamed.FlagBuilder;
import unnamed.GuiMessage;
import unnamed.Instances;
import unnamed.LayoutFocusListener;
import unnamed.Listener;
import unnamed.Logger2;
import unnamed.PermissionEvents;
import unnamed.PermissionQueries;
import unnamed.PageController;
import unnamed.PermissionScope;
import unnamed.Profiler;
import unnamed.Screen;
import unnamed.ScreenTracker;
import unnamed.StateReader;
import unnamed.StringIntMap;
import unnamed.UiEvents;
import unnamed.ViewDefaults;
import unnamed.ViewIds;

public class ControllerFragment extends ComponentFragment implements ModuleFragment, ControllerHost, DismissableFragment.OnDismissListener, Listener {
    /**
     * Created in the constructor with this fragment as its parent, so button bar permission
     * requests come back to runWithPermission here.
     */
    public ButtonBarFragment presenter;
    public NavigationStack navigationStack;
    public ModuleFragment.SelectionListener navigationListener;
    public ModuleFragment.Callback dismissListener;
    public ModuleFragment.Action resumeListener;
    public AccessGuard.GrantedAction stateCallback;
    public PageController controller;
    public LayoutFocusListener layoutListener;
    public Screen screen;
    public SelectionFragment host;
    public ViewGroup container;
    public ModuleFragment.OnResultListener activityResultListener;

    public ControllerFragment() {
        this.presenter = createPresenter();
        this.navigationStack = new NavigationStack();
    }

    /**
     * Returns null when args is null or has no CONTROLLER_STATE_KEY array, and callers then skip
     * restoring controller state.
     */
    private StateReader controllerStateFrom(Bundle args) {
        StateReader controllerState = null;
        byte[] flags = args != null ? args.getByteArray("CONTROLLER_STATE_KEY") : null;
        if (flags != null) {
            controllerState = new StateReader(flags);
        }
        return controllerState;
    }

    /**
     * Same as controllerStateFrom, but for the screen state stored under FRAGMENT_STATE_KEY.
     */
    private StateReader fragmentStateFrom(Bundle args) {
        StateReader controllerState = null;
        byte[] flags = args != null ? args.getByteArray("FRAGMENT_STATE_KEY") : null;
        if (flags != null) {
            controllerState = new StateReader(flags);
        }
        return controllerState;
    }

    /**
     * A level that the button bar's access policy lets through is granted at once, and the pending
     * action runs; the request code names the request to the system.
     */
    public final void requireAccess(int key, AccessLevel permission) {
        // When the button bar is gone or blocks the level, nothing runs here and stateCallback
        // stays pending until refresh or another completion.
        if (this.presenter != null && !this.presenter.isBlocked(permission)) {
            completePermissionRequest();
        }
    }

    public final void requestAccess(AccessLevel permission) {
        // Uses request code 0.
        requireAccess(0, permission);
    }

    public boolean checkPermission(AccessLevel permission, PermissionScope highLevelRender) {
        // Asks the registry synchronously; the result is unboxed to a boolean.
        return (Boolean) EventRegistry2.request(PermissionQueries.HAS_PERMISSION, new AccessRequest(permission, highLevelRender)).getResult();
    }

    public final boolean checkControllerPermission(PageController controller, boolean sessionPermission) {
        if (controller != null) {
            // With sessionPermission true, SESSION scope replaces the controller's own scope; a
            // null controller yields false.
            PermissionScope scope = sessionPermission ? PermissionScope.SESSION : controller.getPermissionScope();
            return checkPermission(controller.getPermission(), scope);
        }
        return false;
    }

    public boolean shouldAttachLayoutListener() {
        return true;
    }

    public boolean hasHost() {
        return this.host != null;
    }

    @Override
    public void refresh() {
        // Runs any pending permission callback, tells the controller and broadcasts
        // ACCESS_RIGHTS_CHANGED.
        completePermissionRequest();
    }

    public void restoreNavigationStack(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("NAVIGATION_STACK")) {
            // Replaces the whole stack with the one parceled in onSaveInstanceState.
            this.navigationStack = (NavigationStack) savedInstanceState.getParcelable("NAVIGATION_STACK");
        }
    }

    public final void applyNavigationPath(final GuiModuleNavigationPath guiModuleNavigationPath) {
        // The current page is saved first so its entry keeps its state; an ExternalPage target is
        // then posted on the EventBus with its arguments and the own stack stays as it was.
        saveState();
        if (ExternalPage.class.isAssignableFrom(guiModuleNavigationPath.getNavigationStack().getTop().getTargetClass())) {
            EventBus.post(guiModuleNavigationPath.getNavigationStack().getTop().getTargetClass(), guiModuleNavigationPath.getNavigationStack().getTop().getArguments());
            return;
        }

        // The path's stack replaces this stack's entries instead of being pushed on top of them.
        this.navigationStack.clear();
        this.navigationStack.appendStack(guiModuleNavigationPath.getNavigationStack());
        if (this.navigationListener != null) {
            this.navigationListener.onSelected(guiModuleNavigationPath.getNavigationStack());
        }
        openNavigationEntry(this.navigationStack.getTop());
    }

    @Override
    public void runWithPermissionRequest(final int requestCode, final AccessLevel permission, final AccessGuard.GrantedAction onComplete) {
        // The stored callback runs in completePermissionRequest; a second request before
        // completion overwrites the first.
        this.stateCallback = onComplete;
        requireAccess(requestCode, permission);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Broadcast to all subscribers first, then passed to the single registered listener.
        EventRegistry2.post(Events.ACTIVITY_RESULT, new ActivityResultEvent(requestCode, resultCode, intent));
        if (this.activityResultListener != null) {
            this.activityResultListener.onResult(requestCode, resultCode, intent);
        }
    }

    public void finishNavigation() {
        // Releases the controller and its view before the dismiss listener runs.
        releaseContent();
        if (this.dismissListener != null) {
            this.dismissListener.call();
        }
    }

    @Override
    public void finish() {
        // Stores the current page's state in its entry and then rebuilds the top entry from it;
        // resumeListener runs only when a top entry exists.
        saveState();
        NavigationStack.NavigationEntry top = this.navigationStack.getTop();
        if (top != null) {
            openNavigationEntry(top);
            if (this.resumeListener != null) {
                this.resumeListener.perform();
            }
        }
    }

    public final void releaseContent() {
        // Only when a screen is attached: removes the layout and focus listeners, detaches and
        // disposes the controller and clears the tag; an exception logs and skips the remaining
        // steps, but the container is still emptied below.
        if (this.screen != null) {
            try {
                cancelLayoutListener();
                this.container.getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
                this.container.getViewTreeObserver().removeOnGlobalFocusChangeListener(this.layoutListener);
                this.controller.detach();
                this.controller.dispose();
                this.controller = null;
                this.screen = null;
                this.container.setTag(ViewIds.controller, (Object) null);
            } catch (Exception e) {
                Logger2.logException(ModuleFragment.class, "c15183e7be4d7d5064db604ca464ec3450705a17264fc4a917be01fa92307eac", e);
            }
        }
        if (this.container != null) {
            this.container.removeAllViews();
        }
    }

    @Override
    public void selectItem(int position) {
        // Needs host to be set; selectItem and setTitleText both go straight to it.
        getSelectionFragment().selectItem(position);
    }

    @Override
    public SelectionFragment getSelectionFragment() {
        return this.host;
    }

    @Override
    public void setActivityResultListener(ModuleFragment.OnResultListener onResultListener) {
        this.activityResultListener = onResultListener;
    }

    @Override
    public void setTitleText(String s) {
        getSelectionFragment().setTitleText(s);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without a parent; the stack is restored here so that onStart can reopen its top
        // entry.
        View base = inflater.inflate(ViewDefaults.fragment_controller, (ViewGroup) null);
        bindViews(base);
        restoreNavigationStack(savedInstanceState);
        return base;
    }

    @Override
    public void onDestroy() {
        clearFragmentState();
        super.onDestroy();
    }

    @Override
    public void close() {
        // Without a controller the dismiss listener is called directly; with one, finishNavigation
        // releases it and calls that listener too.
        if (this.controller == null && this.dismissListener != null) {
            this.dismissListener.call();
        }
        if (this.controller != null) {
            // a module that shows a controller closes by finishing its navigation
            finishNavigation();
        }
    }

    @Override
    public void setBusy(boolean accented) {
        getPresenter().setAccented(accented);
    }

    /** Goes back one page; with none left, the navigation finishes. */
    @Override
    public void goBack() {
        // The result of isInSelection is not used; it opens the previous entry or finishes
        // navigation.
        isInSelection();
    }

    /** Shows the message to the user. */
    @Override
    public void showMessage(@NonNull GuiMessage message) {
        if (getContext() != null) {
            // textId is passed as a string resource id; with no context nothing is shown.
            Toast.makeText(getContext(), message.textId, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean canGoBack() {
        return true;
    }

    @Override
    public boolean isInSelection() {
        // True means no previous entry was left, so navigation finishes.
        boolean stackEmpty = popNavigationStack();
        if (stackEmpty) {
            finishNavigation();
        }
        return stackEmpty;
    }

    @Override
    public void setActions(ButtonAction primary, ButtonAction secondary) {
        this.presenter.setActions(primary, secondary);
    }

    @Override
    public boolean isContentReady() {
        return true;
    }

    @Override
    public void bindViews(View view) {
        this.container = (ViewGroup) view.findViewById(ViewIds.container);
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        // Step back while the current controller still requires a permission
        while (checkControllerPermission(this.controller, visible)) {
            isInSelection();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code, permissions and grant results go to the registry together; the reply is
        // not used.
        StringIntMap stringIntMap = new StringIntMap(requestCode, permissions, grantResults);
        EventRegistry2.request(PermissionEvents.PERMISSIONS_RESULT, stringIntMap);
    }

    @Override
    public void hideButtons() {
        this.presenter.hideButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The controller resumes after the fragment; its exceptions are logged and do not stop
            // onResume.
            if (this.controller != null) {
                this.controller.onResume();
            }
        } catch (Exception e) {
            Logger2.logException(ModuleFragment.class, "552a79a12907356dcda8d539c587ac57af004ba60bd6d0cb71ae0237b71d6ecb", e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Current page state is written into the top entry before the stack is parceled, so a
        // recreated fragment restores it.
        saveState();
        outState.putParcelable("NAVIGATION_STACK", this.navigationStack);
    }

    @Override
    public void onStart() {
        super.onStart();
        restoreFromStack();
    }

    @Override
    public void onDismiss() {
        // Broadcast first; the dismissal reaches the controller only if it implements
        // OnDismissListener.
        EventRegistry2.send(UiEvents.CONTENT_CHANGED, this.container);
        if (this.controller instanceof DismissableFragment.OnDismissListener) {
            ((DismissableFragment.OnDismissListener) this.controller).onDismiss();
        }
    }

    @Override
    public void onStop() {
        try {
            if (this.controller != null) {
                // The controller stops before the fragment does.
                this.controller.onStop();
            }
        } catch (Exception e) {
            Logger2.logException(ModuleFragment.class, "d1b641f22ead95cb49e050f76ead4c96b05462ade9619fb23ffb2e59ffbaaf9f", e);
        }
        super.onStop();
    }

    public void clearFragmentState() {
        // The controller is released before the host and button bar are disposed; the host is
        // handled through its RxJava Disposable type.
        releaseContent();
        io.reactivex.rxjava3.disposables.Disposable host = this.host;
        if (host != null) {
            host.dispose();
            this.host = null;
        }
        if (this.presenter != null) {
            this.presenter.dispose();
            this.presenter = null;
        }
        if (this.container != null) {
            this.container.setTag(ViewIds.controller, (Object) null);
        }
        this.layoutListener = null;
    }

    @Override
    public void setActionEnabled(boolean isEnabled) {
        this.presenter.setSecondaryEnabled(isEnabled);
    }

    public ButtonBarFragment createPresenter() {
        ButtonBarFragment buttonBarFragment = new ButtonBarFragment();
        buttonBarFragment.setParent(this);
        return buttonBarFragment;
    }

    @Override
    public boolean isFinishing() {
        // Always returns false, after broadcasting NAVIGATION_FINISHING and refreshing the host's
        // selection UI.
        EventRegistry2.send(UiEvents.NAVIGATION_FINISHING);
        if (this.host != null) {
            this.host.updateSelectionUi();
        }
        return false;
    }

    public boolean popNavigationStack() {
        boolean doFinish = true;
        // navigateBack gives the previous entry or null; only null leaves doFinish true.
        NavigationStack.NavigationEntry previous = this.navigationStack.navigateBack();
        if (previous != null) {
            openNavigationEntry(previous);
            doFinish = false;
        }
        return doFinish;
    }

    @Override
    public void completePermissionRequest() {
        if (this.stateCallback != null) {
            AccessGuard.GrantedAction callback = this.stateCallback;
            // Cleared before running so that one request completes its callback at most once.
            this.stateCallback = null;
            callback.run();
        }
        // The controller is notified and ACCESS_RIGHTS_CHANGED is broadcast even when no callback
        // was pending.
        if (this.controller != null) {
            this.controller.onPermissionResolved();
        }
        EventRegistry2.send(Events.ACCESS_RIGHTS_CHANGED);
    }

    @Override
    public PageController getController() {
        return this.controller;
    }

    public ButtonBarFragment getPresenter() {
        return this.presenter;
    }

    @Override
    public void runWithPermission(AccessLevel action, AccessGuard.GrantedAction onComplete) {
        // Stores the callback, then requests with code 0 through requestAccess.
        this.stateCallback = onComplete;
        requestAccess(action);
    }

    public final PageController controllerFromStack(NavigationStack stack) {
        NavigationStack.NavigationEntry top = stack.getTop();
        if (top != null) {
            // The new instance is never attached; callers use it only to read its permission.
            return (PageController) Instances.create(PageController.class, top.getTargetClass());
        }
        return null;
    }

    @Override
    public void setPrimaryEnabled(boolean isEnabled) {
        this.presenter.setPrimaryEnabled(isEnabled);
    }

    @Override
    public void cancelLayoutListener() {
        if (this.layoutListener != null) {
            this.layoutListener.cancel();
        }
    }

    @Override
    public void setAccessPolicy(AccessPolicy policy) {
        if (this.presenter != null) {
            this.presenter.setAccessPolicy(policy);
        }
    }

    @Override
    public ButtonBarFragment getButtonBar() {
        return this.presenter;
    }

    public NavigationStack getNavigationStack() {
        return this.navigationStack;
    }

    @Override
    public boolean navigate(final GuiModuleNavigationPath guiModuleNavigationPath) {
        // A temporary controller for the path's top entry decides the route: if it is null or
        // checkControllerPermission returns false the path applies now, otherwise navigateNow runs
        // it later through runWithPermission. Both routes return false.
        PageController controllerToNavigateTo = controllerFromStack(guiModuleNavigationPath.getNavigationStack());
        if (controllerToNavigateTo == null || !checkControllerPermission(controllerToNavigateTo, false)) {
            applyNavigationPath(guiModuleNavigationPath);
        } else {
            runWithPermission(controllerToNavigateTo.getPermission(), new AccessGuard.GrantedAction() {
                @Override
                public void run() {
                    ControllerFragment.navigateNow(ControllerFragment.this, guiModuleNavigationPath);
                }
            });
        }
        return false;
    }

    public View attachView(Screen screenModel) {
        // Releases the previous controller and view before the new screen creates its view with a
        // context from its wrapContext; creation is timed as GUI_RENDERING.
        ContainerHelper.prepare(this.container);
        releaseContent();
        this.screen = screenModel;
        Profiler.begin(Profiler.Stage.GUI_RENDERING, screenModel.getClass());
        View v = this.screen.onCreateView(LayoutInflater.from(this.screen.wrapContext(this.container.getContext())), this.container, (Bundle) null);
        if (shouldAttachLayoutListener()) {
            // One listener object serves both layout and focus changes and is removed again in
            // releaseContent.
            this.layoutListener = new LayoutFocusListener(this, v);
            v.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            v.getViewTreeObserver().addOnGlobalFocusChangeListener(this.layoutListener);
        }
        Profiler.end(Profiler.Stage.GUI_RENDERING, screenModel.getClass());
        return v;
    }

    @Override
    public void openPage(final Class controllerClass, final FlagBuilder flags) {
        // External pages are posted with null arguments and never pushed on the stack.
        if (ExternalPage.class.isAssignableFrom(controllerClass)) {
            EventBus.post(controllerClass, null);
            return;
        }
        // Same check as navigate: a flagged page waits for runWithPermission, others open
        // immediately.
        PageController controllerToOpen = (PageController) Instances.create(PageController.class, controllerClass);
        if (checkControllerPermission(controllerToOpen, false)) {
            runWithPermission(controllerToOpen.getPermission(), new AccessGuard.GrantedAction() {
                @Override
                public void run() {
                    ControllerFragment.startControllerNow(ControllerFragment.this, controllerClass, flags);
                }
            });
            return;
        }
        startController(controllerClass, flags);
    }

    public final void startController(Class controllerClass, FlagBuilder controllerState) {
        // The outgoing page is saved before the push; for example startController(X, null) pushes
        // X with null arguments, so its controller restores no state.
        saveState();
        Bundle args = null;
        if (controllerState != null) {
            args = new Bundle();
            args.putByteArray("CONTROLLER_STATE_KEY", controllerState.toBytes());
        }
        openNavigationEntry(this.navigationStack.push(controllerClass, args));
    }

    public void resetPresenter() {
        this.presenter.reset();
    }

    public void restoreFromStack() {
        NavigationStack.NavigationEntry previous = this.navigationStack.getTop();
        // Reopens only when no controller is live, such as after the fragment was recreated; the
        // following call may then step back past flagged entries.
        if (previous != null && this.controller == null) {
            openNavigationEntry(previous);
        }
        setToolbarVisible(false);
    }

    public final void saveState() {
        // Nothing is saved without an attached screen; a failing save is logged and whatever the
        // builders hold is still stored.
        if (this.screen != null) {
            Bundle args = new Bundle();
            FlagBuilder controllerState = new FlagBuilder();
            FlagBuilder fragState = new FlagBuilder();
            try {
                this.controller.saveState(controllerState);
                this.screen.saveState(fragState);
            } catch (Exception e) {
                Logger2.logDetails(ModuleFragment.class, new Object[]{"e8bafec123645cea60ea9cd54e6728e70e83793932b0aae5d862872c4398df26", this.controller, "f24b2639a53306f9a7ebced217d015aee2858244213e338edaf37d1706195386", e});
            }
            args.putByteArray("CONTROLLER_STATE_KEY", controllerState.toBytes());
            args.putByteArray("FRAGMENT_STATE_KEY", fragState.toBytes());
            // Both keys are put just above, so args is non-empty here and the top entry's
            // arguments are always replaced.
            if (!args.isEmpty()) {
                this.navigationStack.setTopArguments(args);
            }
        }
    }

    public void openNavigationEntry(NavigationStack.NavigationEntry entry) {
        // Without a host nothing opens; the previous page is released and the button bar reset
        // before the next controller is created.
        if (hasHost()) {
            releaseContent();
            resetPresenter();
            PageController nextController = (PageController) Instances.create(PageController.class, entry.getTargetClass());
            this.controller = nextController;
            if (nextController != null) {
                getComponent(ScreenTracker.class).onScreenShown(nextController.getClass());
                // A controller not kept in history has its entry popped right away, so going back
                // skips it.
                if (!nextController.isKeptInHistory()) {
                    this.navigationStack.pop();
                }
                try {
                    // Controller state is restored before createScreen so the screen is built from
                    // it; the view is attached and tagged before controller.attach, and screen
                    // state is restored last.
                    StateReader controllerState = controllerStateFrom(entry.getArguments());
                    if (controllerState != null) {
                        nextController.restoreState(controllerState);
                    }
                    Screen nextScreen = nextController.createScreen();
                    attachView(nextScreen);
                    this.container.setTag(ViewIds.controller, this.controller);
                    EventRegistry2.send(UiEvents.CONTENT_CHANGED, this.container);
                    // canGoBack always returns true here, so the selection control is always
                    // shown.
                    this.host.setSelectionVisible(canGoBack());
                    this.host.exitSelection(true);
                    Profiler.begin(Profiler.Stage.GUI_LOGIC, nextController.getClass());
                    nextController.attach(this);
                    Profiler.end(Profiler.Stage.GUI_LOGIC, nextController.getClass());
                    StateReader fragmentState = fragmentStateFrom(entry.getArguments());
                    if (fragmentState != null) {
                        try {
                            nextScreen.restoreState(fragmentState);
                        } catch (Exception e) {
                            Logger2.logException(ModuleFragment.class, "b774172a373805639672714695f6213199368bcd4c39946703006d035a722d79", e);
                        }
                    }
                } catch (Exception e2) {
                    // Any other failure stops opening the page and is logged with the target
                    // class.
                    Logger2.logDetails(ModuleFragment.class, new Object[]{"fcc5ea4b40c5c6281f860300a908b92bf9bf1c5409dd90e079a166fb76db2c8b", entry.getTargetClass(), "40884c77f5e1395d8d7175dc586e60f38fb02d29f5ece52caa7fa3695bc57142", e2});
                }
            } else {
                Logger2.logDetails(ModuleFragment.class, new Object[]{"a362749fe715e93cabbc8107833d08f2eeeccf2d5220c12f3d0aa8756fc33681", entry.getTargetClass()});
            }
        }
    }

    /**
     * Static helpers that the deferred GrantedAction callbacks in navigate and openPage call.
     */
    public static void navigateNow(ControllerFragment controllerFragment, GuiModuleNavigationPath moduleNavClass) {
        controllerFragment.applyNavigationPath(moduleNavClass);
    }

    public static void startControllerNow(ControllerFragment controllerFragment, Class controllerClass, FlagBuilder controllerState) {
        controllerFragment.startController(controllerClass, controllerState);
    }
}
