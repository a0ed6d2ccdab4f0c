package unnamed;

/** The scope of the backend's client, which BackendClientScopeHolder holds. */
public class BackendClientScope {
}
