/*
 * Three setting categories. allValues builds a new array in declaration order on each call.
 */
package unnamed;

public enum SettingType {
    APPLICATION_SETTING,
    CONFIGURATION_SETTING,
    DEVEL_SETTING;

    SettingType() {
    }

    public static SettingType[] allValues() {
        return new SettingType[]{APPLICATION_SETTING, CONFIGURATION_SETTING, DEVEL_SETTING};
    }
}
