package unnamed;

/**
 * A feature of the product as a request to the account server lists it (OpenRtbRequests) by its
 * name; by its descriptor, it is a FeatureDescriptor in a FeatureListMessage.
 */
public final class Feature {
    private Feature() {
    }

    public static final class Name {
    }
}
