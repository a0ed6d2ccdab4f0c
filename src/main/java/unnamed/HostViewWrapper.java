/*
 * A BaseViewWrapper over a HostView that also serves as a BrowserConfigurationsProvider, adding no
 * behaviour of its own.
 */
package unnamed;

public class HostViewWrapper extends BaseViewWrapper implements BrowserConfigurationsProvider {
    public HostViewWrapper(HostView hostView, ViewOptions viewOptions) {
        super(hostView, viewOptions);
    }
}
