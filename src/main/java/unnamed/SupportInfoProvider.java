package unnamed;

/**
 * Tells part of what a customer-care report holds, into the report's builder.
 */
public interface SupportInfoProvider {
    void fill(Triple.Builder builder);
}
