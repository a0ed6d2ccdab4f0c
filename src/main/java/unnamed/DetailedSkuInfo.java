package unnamed;

/** A product's SKU with its store details, as an offer source holds it. */
public interface DetailedSkuInfo {
}
