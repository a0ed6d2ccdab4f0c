package unnamed;

/**
 * Member-less type that PlaceholderImpl implements.
 */
public interface Placeholder {
}
