package unnamed;

/**
 * Marker interface that adds no members to MarkerBase.
 */
public interface ContentMarker extends MarkerBase {
}
