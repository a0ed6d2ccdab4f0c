package unnamed;

/** Holds the backend client's scope that the Dagger graph gives it (BackendClientScopeHolderFactory). */
public class BackendClientScopeHolder {
    public final BackendClientScope scope;

    public BackendClientScopeHolder(BackendClientScope scope) {
        this.scope = scope;
    }
}
