package unnamed;

/**
 * The method element of an ECP account message: a request method (its name and API version) with
 * the values the request writes under it, or the same element read back from a response.
 */
public class CatalogEntry extends BasicConfigNode implements ResponseElement {
    public final String version;

    public CatalogEntry(String name, String version) {
        super(name, "");
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public ResponseElement toResponse() {
        return this;
    }

    /** A response method element is valid when the document held one (the empty entry is not). */
    @Override
    public boolean isValid() {
        return this != CatalogDefaults.DEFAULT_ENTRY && !StringUtils.isEmpty(getName());
    }
}
