/*
 * Function object bound to one AntiphishingCardsController that forwards each CardsState to its
 * updateAllCards. invoke casts the untyped argument, delegates, and returns Unit as Function1
 * requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class CardsUpdateFunction extends FunctionReference implements Function1 {
    public CardsUpdateFunction(Object receiver) {
        super(1, receiver, AntiphishingCardsController.class, "updateAllCards", "updateAllCards(Lcom/quanorix/tv/next/feature/antiphishing/presentation/CardsState;)V", 0);
    }

    public final void onCardsState(CardsState p0) {
        // A null state throws here before the controller is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        AntiphishingCardsController.applyCardsState((AntiphishingCardsController) this.receiver, p0);
    }

    @Override
    public Unit invoke(Object cardsState) {
        onCardsState((CardsState) cardsState);
        return Unit.INSTANCE;
    }
}
