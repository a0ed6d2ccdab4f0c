package unnamed;

/**
 * Where a {@link ClickableLinkSpan}'s link leads when it is clicked.
 */
public interface LinkHandler {
}
