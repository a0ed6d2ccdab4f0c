/*
 * Maps a state and an action to the next state; its key is itself such a function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ReducerContract<S, A> extends BaseMarker, Function2<S, A, S> {

    public interface ReducerKey<S, A> extends KeyMarker, Function2<S, A, S> {
    }

    ReducerKey<S, A> getKey();

    S reduce(S s, A action);
}
