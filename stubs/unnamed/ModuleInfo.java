package unnamed;

/**
 * Stand-in for the native scan engine's module description (the ems2 native api, which nothing
 * serves here): a module's type, id, version and state (0 loaded; negative when it is missing or
 * failed to load).
 */
public class ModuleInfo {
    /** No module of the type asked for. */
    public static final ModuleInfo EMPTY = new ModuleInfo(null, 0, -1);
    /** The engine has no such module loaded. */
    public static final ModuleInfo UNAVAILABLE = new ModuleInfo(null, 0, -1);

    public final NativeModuleType type;
    public final int versionCode;
    public final int state;

    public ModuleInfo(NativeModuleType type, int versionCode, int state) {
        this.type = type;
        this.versionCode = versionCode;
        this.state = state;
    }

    public NativeModuleType getType() {
        return type;
    }

    public int getId() {
        return type == null ? -1 : type.ordinal();
    }

    public String getName() {
        return type == null ? "" : type.getName();
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersion() {
        return String.valueOf(versionCode);
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return getVersion();
    }
}
