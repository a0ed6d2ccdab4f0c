package unnamed;

/**
 * Wraps a {@link HostView} with its {@link ViewOptions} ({@link HostViewWrapper} is one).
 */
public class BaseViewWrapper {
    public final HostView hostView;
    public final ViewOptions viewOptions;

    public BaseViewWrapper(HostView hostView, ViewOptions viewOptions) {
        this.hostView = hostView;
        this.viewOptions = viewOptions;
    }
}
