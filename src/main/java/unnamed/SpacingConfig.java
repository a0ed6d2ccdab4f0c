package unnamed;

/**
 * The spacing that a spec ({@link SpecBase}) is laid out with; {@code Companion.getDefault()} is
 * the one that specs take when they name none.
 */
public final class SpacingConfig {
    public static final Companion Companion = new Companion();
    private static final SpacingConfig DEFAULT = new SpacingConfig();

    public static final class Companion {
        public SpacingConfig getDefault() {
            return DEFAULT;
        }
    }
}
