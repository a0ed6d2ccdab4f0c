package unnamed;

/**
 * Read-only flag, count, time and text accessors; only getSuffix has a default body, so
 * implementers must supply the other thirteen.
 */
public interface ConfigFlags {

    boolean isActive();
    boolean isEnabled();
    default String getSuffix() { return ""; }
    long getCount();
    long getDelay();
    long getLimit();
    long getTimestamp();
    boolean isEligible();
    boolean isExpired();
    boolean isRequired();
    boolean isCached();
    String getLabel();
    String getName();
    String getValue();

}
