package unnamed;

/**
 * A full screen of the legacy framework: it creates the view that its host shows.
 */
public interface Screen extends FragmentViewHost {
}
