package unnamed;

public final class StateViewModelFactory implements TypedProvider {
    public final androidx.lifecycle.s state;

    public StateViewModelFactory(androidx.lifecycle.s state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    /**
     * Delegates to InstanceCreator with the held state and empty extras. A null type throws.
     */
    @Override
    public NavigatorHost get(NavDestinationRef type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return (NavigatorHost) InstanceCreator.create(state, type, DefaultExtras.empty());
    }
}
