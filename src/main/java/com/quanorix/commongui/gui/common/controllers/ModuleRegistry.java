/*
 * Maps module identifiers to their root classes, which are looked up in the map from ModuleRoots;
 * getAll lists every identifier in declaration order.
 */
package com.quanorix.commongui.gui.common.controllers;

import unnamed.Logger2;
import unnamed.ModuleRoots;

public abstract class ModuleRegistry {
    public enum ModuleId {
        ANTIVIRUS,
        ANTISPAM,
        ANTITHEFT,
        APPLICATION_CONTROL,
        SETTINGS,
        NOTIFICATION_CENTER,
        SECURITY_AUDIT,
        ANTIPHISHING,
        MORE,
        ACTIVATION,
        DEVICE_MANAGEMENT,
        SECURITY_REPORT,
        APP_LOCK;

        public static ModuleId[] getAll() {
            // Same members and order as the declaration above.
            return new ModuleId[]{ANTIVIRUS, ANTISPAM, ANTITHEFT, APPLICATION_CONTROL, SETTINGS, NOTIFICATION_CENTER, SECURITY_AUDIT, ANTIPHISHING, MORE, ACTIVATION, DEVICE_MANAGEMENT, SECURITY_REPORT, APP_LOCK};
        }
    }

    public static Class getModuleClass(ModuleRegistry.ModuleId moduleId) {
        // An id with no mapping is logged and null is returned to the caller.
        Class rootClass = (Class) ModuleRoots.getClasses().get(moduleId);
        if(rootClass == null) {
            Logger2.log(GuiModuleNavigationPath.class, new Object[]{"0cddf38f8d77dd81c6aeb73215b363df5d51b268f0fa73e5da0e125ba1e6a630", moduleId});
        }

        return rootClass;
    }
}
