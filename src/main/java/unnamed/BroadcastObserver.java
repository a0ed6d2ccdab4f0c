package unnamed;

import androidx.core.util.Consumer;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

/**
 * Observes the broadcasts of a set of IntentActions as a flow, letting the given modifier adjust
 * the filter first.
 */
public interface BroadcastObserver {
    Flow observe(Set actions, Consumer filterModifier);
}
