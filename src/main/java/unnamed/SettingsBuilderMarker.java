package unnamed;

/**
 * Marks SettingsBuilder's constructor for its message's NEW_BUILDER; never instantiated.
 */
public final class SettingsBuilderMarker {
    private SettingsBuilderMarker() {
    }
}
