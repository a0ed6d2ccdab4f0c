package unnamed;

/**
 * The base of the content markers ({@link ContentMarker}): a type with no members.
 */
public interface MarkerBase {
}
