package unnamed;

/**
 * Holds the view models of a ViewModelOwner.
 */
public interface ModelHolder {
}
