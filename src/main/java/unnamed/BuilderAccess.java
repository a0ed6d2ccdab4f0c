package unnamed;

/**
 * Marks CommandRequestBuilder's constructor for its message's NEW_BUILDER; never instantiated.
 */
public final class BuilderAccess {
    private BuilderAccess() {
    }
}
