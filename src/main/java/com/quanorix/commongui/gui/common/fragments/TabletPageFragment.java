/*
 * A controller fragment that, while redirectToNotifications is set, keeps back from leaving unless
 * the notification center is the root page. It reports back as possible in that case and turns a
 * successful pop into navigation to the notification center.
 */
package com.quanorix.commongui.gui.common.fragments;

import com.quanorix.commongui.gui.common.controllers.GuiModuleNavigationPath;
import com.quanorix.commongui.gui.common.controllers.ModuleRegistry;

public class TabletPageFragment extends ControllerFragment {
    public boolean redirectToNotifications;

    public TabletPageFragment() {
        this.redirectToNotifications = true;
    }

    @Override
    public boolean canGoBack() {
        // With one entry whose root is not the notification center this is true; with the
        // notification center as root and no previous entry it is false.
        return this.getNavigationStack().hasPrevious() || this.redirectToNotifications && !this.isNotificationCenterShown();
    }

    @Override
    public boolean popNavigationStack() {
        boolean popped = super.popNavigationStack();
        if(popped && this.redirectToNotifications && !this.isNotificationCenterShown()) {
            this.showNotificationCenter();
            // Reported as not popped, since the pop was replaced by navigation.
            popped = false;
        }

        return popped;
    }

    public final boolean isNotificationCenterShown() {
        // Compares the root's class with the registered class by identity.
        return this.getNavigationStack().getRoot() != null && this.getNavigationStack().getRoot().getTargetClass() == ModuleRegistry.getModuleClass(ModuleRegistry.ModuleId.NOTIFICATION_CENTER);
    }

    public void showNotificationCenter() {
        this.navigate(GuiModuleNavigationPath.create(ModuleRegistry.ModuleId.NOTIFICATION_CENTER));
    }
}
