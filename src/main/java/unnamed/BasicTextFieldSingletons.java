/*
 * Holds four shared composable lambdas, created once when the class loads, each wrapping the
 * matching ComposableLambda1 to ComposableLambda4 singleton; only lambda1 has a getter.
 */
package unnamed;

public final class BasicTextFieldSingletons {
    public static final BasicTextFieldSingletons INSTANCE;
    public static Function3 lambda1;
    public static Function3 lambda2;
    public static Function3 lambda3;
    public static Function3 lambda4;
    public final Function3 getLambda1() {
        return lambda1;
    }
    static {
        BasicTextFieldSingletons instance = new BasicTextFieldSingletons();
        INSTANCE = instance;
        // Each numeric key equals the number the wrapped lambda passes to traceEventStart.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(997835932, false, ComposableLambda1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(2105616367, false, ComposableLambda2.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(434140383, false, ComposableLambda3.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-34833998, false, ComposableLambda4.INSTANCE);
    }
}
