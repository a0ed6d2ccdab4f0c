package unnamed;

import java.util.Set;

/** The set of services that the Dagger graph gives it (ProviderSetFactory). */
public class ServiceSet {
    public final Set store;

    public ServiceSet(Set store) {
        this.store = store;
    }
}
