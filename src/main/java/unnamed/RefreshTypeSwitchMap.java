/*
 * Maps ActionRequest.AppOperation constants to the case numbers 1 to 4 used by switch statements
 * over them. The array is sized to the enum's value count, and unlisted operations stay 0.
 */
package unnamed;

public abstract class RefreshTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActionRequest$AppOperation;

    static {
        int[] iArr = new int[ActionRequest.AppOperation.values().length];
        $SwitchMap$unnamed$ActionRequest$AppOperation = iArr;
        // Each entry catches NoSuchFieldError, so a constant missing at run time leaves its slot
        // at 0 while the others are still filled.
        try {
            iArr[ActionRequest.AppOperation.APPLICATION_UNINSTALLED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ActionRequest$AppOperation[ActionRequest.AppOperation.INITIALIZE_INSTALLED_APPLICATIONS_DB.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$ActionRequest$AppOperation[ActionRequest.AppOperation.REFRESH_ALL_APP_CATEGORIES.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$unnamed$ActionRequest$AppOperation[ActionRequest.AppOperation.REFRESH_UNRESOLVED_APP_CATEGORIES.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
