/*
 * Wraps a Function0 in a new LazyFlow.
 */
package unnamed;

public abstract class LazyFlowFactories {

    public static final LazyFlow lazyOf(Function0 function0) {
        return new LazyFlow(function0);
    }
}
