package unnamed;

/**
 * Something that owns view models.
 */
public interface ViewModelOwner {
}
