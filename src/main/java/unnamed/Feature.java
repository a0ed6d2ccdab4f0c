package unnamed;

/**
 * A feature of the product as a request to the account server lists it (OpenRtbRequests): by its
 * descriptor, which goes into a FeatureListMessage, or by its name.
 */
public final class Feature {
    private Feature() {
    }

    public static final class Descriptor {
    }

    public static final class Name {
    }
}
