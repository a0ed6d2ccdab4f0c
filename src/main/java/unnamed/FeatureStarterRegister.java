package unnamed;

/**
 * Starts the app's features: every component registered in the AppGraph that is Startable.
 */
public class FeatureStarterRegister {
    public final AppGraph graph;

    public FeatureStarterRegister(AppGraph graph) {
        this.graph = graph;
    }

    public void startFeatures() {
        graph.getListeners(Startable.class).start();
    }
}
