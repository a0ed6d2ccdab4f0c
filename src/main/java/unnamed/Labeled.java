package unnamed;

/**
 * Something shown under a primary and a secondary label.
 */
public interface Labeled {
    String getPrimary();

    String getSecondary();
}
