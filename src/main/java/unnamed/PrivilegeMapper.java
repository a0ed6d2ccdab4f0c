/*
 * Returns the PriceCatalog held by the given PriceSource.
 */
package unnamed;

public class PrivilegeMapper {

    public PriceCatalog extractInfo(PriceSource flowInput) {
        return flowInput.getPriceCatalog();
    }
}
