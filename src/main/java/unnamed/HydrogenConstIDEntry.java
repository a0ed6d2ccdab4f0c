package unnamed;

/**
 * An entry of an observed list, with the state of its work.
 */
public class HydrogenConstIDEntry {
    public final ParseConsentInfo status;

    /** The states of an entry's work. */
    public enum ParseConsentInfo {
        RUNNING
    }

    public HydrogenConstIDEntry(ParseConsentInfo status) {
        this.status = status;
    }

    public ParseConsentInfo getStatus() {
        return status;
    }
}
