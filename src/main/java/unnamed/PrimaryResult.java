package unnamed;

/** The first of the two results that a ResultPair holds. */
public interface PrimaryResult {
}
