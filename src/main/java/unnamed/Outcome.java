package unnamed;

/**
 * What a ResultFactory creates; it has no members.
 */
public interface Outcome {
}
