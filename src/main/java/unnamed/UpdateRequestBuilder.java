package unnamed;

/**
 * What an update is asked for: by default the detection modules, or another target (the LiveGrid
 * cloud's hashes).
 */
public class UpdateRequestBuilder {
    public enum Target {
        MODULES,
        CLOUD_HASHES
    }

    public Target target = Target.MODULES;

    public UpdateRequestBuilder forTarget(Target target) {
        this.target = target;
        return this;
    }

    public UpdateRequestBuilder build() {
        return this;
    }

    public Target getTarget() {
        return target;
    }
}
