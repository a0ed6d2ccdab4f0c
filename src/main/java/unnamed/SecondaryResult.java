package unnamed;

/** The second of the two results that a ResultPair holds. */
public interface SecondaryResult {
}
