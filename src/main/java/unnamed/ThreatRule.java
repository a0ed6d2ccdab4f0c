package unnamed;

/**
 * A threat that the user ignored, as the whitelist keeps it: the name of the detection and the
 * path of the item it was found in. A rule kept under a converted name is resolvable: it is shown
 * by the name its raw value resolves to.
 */
public class ThreatRule {
    public final String name;
    public final String path;
    public final boolean resolvable;
    public String resolvedValue;

    public ThreatRule(String name, String path, boolean resolvable) {
        this.name = name;
        this.path = path;
        this.resolvable = resolvable;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isResolvable() {
        return resolvable;
    }

    public String getRawValue() {
        return name;
    }

    public void setResolvedValue(String resolvedValue) {
        this.resolvedValue = resolvedValue;
    }

    /** The name the whitelist shows. */
    public String getDisplayName() {
        return resolvedValue != null ? resolvedValue : name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreatRule && ((ThreatRule) other).name.equals(name)
                && ((ThreatRule) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + path.hashCode();
    }
}
