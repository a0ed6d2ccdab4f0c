package unnamed;

/** The holder of an offer's view, that an offer source binds. */
public interface OfferDataHolder {
}
