package unnamed;

/**
 * Tells part of what a customer-care report holds.
 */
public interface InfoProvider {
    void a(SupportInfo.Builder builder);
}
