package unnamed;

/** What holds a price catalog (PrivilegeMapper reads it). */
public interface PriceSource {
    PriceCatalog getPriceCatalog();
}
