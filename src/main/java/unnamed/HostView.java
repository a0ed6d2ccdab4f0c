package unnamed;

/**
 * A view that a {@link BaseViewWrapper} wraps.
 */
public interface HostView {
}
