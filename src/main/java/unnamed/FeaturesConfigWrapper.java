package unnamed;

import dagger.Lazy;

/** The features' config that EventSourceFactory.createWrapper hands on, kept unresolved until asked. */
public final class FeaturesConfigWrapper {
    public final Lazy featuresConfig;

    public FeaturesConfigWrapper(Lazy featuresConfig) {
        this.featuresConfig = featuresConfig;
    }
}
