package unnamed;

/**
 * The version of the settings that a settings migration brings them to.
 */
public final class MigrationVersion {
    private MigrationVersion() {
    }

    public static int of(int version) {
        return version;
    }
}
