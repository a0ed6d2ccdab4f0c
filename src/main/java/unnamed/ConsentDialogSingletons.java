/*
 * Holds one composable lambda wrapper for each of the ten ConsentDialogLambda bodies, all built
 * once in static initializers. Fields lambda1 to lambda5 wrap Function3 bodies that take a
 * DialogScope, composer and changed. Fields lambda6 to lambda10 wrap Function2 bodies that take
 * only composer and changed. Only the first five have getters; the rest are read straight from the
 * public static fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConsentDialogSingletons {
    /**
     * The getters are instance methods over static fields, so callers reach them through this
     * instance.
     */
    public static final ConsentDialogSingletons INSTANCE = new ConsentDialogSingletons();

    /**
     * Each key here equals the first argument of traceEventStart in the wrapped body, for example
     * 482910652 for ConsentDialogLambda1. Change both together. Every entry passes false as the
     * second argument.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(482910652, false, ConsentDialogLambda1.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-401526908, false, ConsentDialogLambda2.INSTANCE);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-487951101, false, ConsentDialogLambda3.INSTANCE);

    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1665385801, false, ConsentDialogLambda4.INSTANCE);

    public static Function3 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1442216649, false, ConsentDialogLambda5.INSTANCE);

    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-813979801, false, ConsentDialogLambda6.INSTANCE);

    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(578347512, false, ConsentDialogLambda7.INSTANCE);

    public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(-475138140, false, ConsentDialogLambda8.INSTANCE);

    public static Function2 lambda9 = ComposableLambdaKt.composableLambdaInstance(-73283052, false, ConsentDialogLambda9.INSTANCE);

    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(-840919484, false, ConsentDialogLambda10.INSTANCE);

    /**
     * Reads the static field, so INSTANCE.getLambda1() and lambda1 give the same object.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }

    public final Function3 getLambda5() {
        return lambda5;
    }
}
