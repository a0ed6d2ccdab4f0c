package unnamed;

/** Holds the set of dependencies that the Dagger graph gives it (SetHolderFactory). */
public class SetHolder {
    public final java.util.Set dependencies;

    public SetHolder(java.util.Set dependencies) {
        this.dependencies = dependencies;
    }
}
