/*
 * Maps fixed lowercase keys to settings categories and looks categories up by key.
 */
package com.quanorix.next.feature.settings;

import com.quanorix.framework.proguard.NotObfuscable;

@NotObfuscable
public enum SettingsCategories {
    ANTIVIRUS("antivirus"),
    ANTISPAM("antispam"),
    SETTINGS("settings"),
    APP_CONTROL("appcontrol"),
    ANTIPHISHING("antiphishing"),
    ANTITHEFT("antitheft"),
    DEVICE_MANAGEMENT("devicemanagement"),
    WEB_GUARD("webprotection"),
    LICENSING("licensing"),
    NOTIFICATIONS("notifications");

    private final String m_name;

    SettingsCategories(String name) {
        m_name = name;
    }

    /**
     * Scans values() in order with a case-sensitive equals on the stored key, not the constant
     * name. "webprotection" finds WEB_GUARD, while "WEB_GUARD", an unknown key or null returns
     * null.
     */
    public static SettingsCategories getCategory(String pCategoryName) {
        for (SettingsCategories category : SettingsCategories.values()) {
            if (category.getName().equals(pCategoryName)) {
                return category;
            }
        }
        return null;
    }

    public String getName() {
        return m_name;
    }
}
