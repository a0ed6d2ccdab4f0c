/*
 * Holds five composable lambdas, each built by wrapping a content singleton with
 * composableLambdaInstance. Each uses the same key that its content passes to traceEventStart.
 * Four take a Composer and changed flags. animatedVisibilityIcon also takes an
 * AnimatedVisibilityScope and is the only field with a getter.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TvListItemComposables {
    public static final TvListItemComposables INSTANCE = new TvListItemComposables();

    public static Function3 animatedVisibilityIcon = ComposableLambdaKt.composableLambdaInstance(630832962, false, AnimatedVisibilityContent.INSTANCE);
    public static Function2 titleItem = ComposableLambdaKt.composableLambdaInstance(1076669835, false, TitleItemContent.INSTANCE);
    public static Function2 expirationItem = ComposableLambdaKt.composableLambdaInstance(-1751154523, false, ExpirationItemContent.INSTANCE);
    public static Function2 expirationWithIconItem = ComposableLambdaKt.composableLambdaInstance(849336036, false, ExpirationWithIconItemContent.INSTANCE);
    public static Function2 expirationWithSwitchItem = ComposableLambdaKt.composableLambdaInstance(629402975, false, ExpirationWithSwitchItemContent.INSTANCE);

    public final Function3 getAnimatedVisibilityIcon() {
        return animatedVisibilityIcon;
    }

}
