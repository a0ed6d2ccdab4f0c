package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class StateViewModelFactory implements TypedProvider {
    public final androidx.lifecycle.SavedStateHandle state;

    public StateViewModelFactory(androidx.lifecycle.SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    /**
     * Delegates to InstanceCreator with the held state and empty extras. A null type throws.
     */
    @Override
    public NavigatorHost get(KClass type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return (NavigatorHost) InstanceCreator.create(state, type, DefaultExtras.empty());
    }
}
