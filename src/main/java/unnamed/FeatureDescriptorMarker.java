package unnamed;

/**
 * Marks FeatureDescriptor.Builder's second constructor apart from its first; never instantiated.
 */
public final class FeatureDescriptorMarker {
    private FeatureDescriptorMarker() {
    }
}
