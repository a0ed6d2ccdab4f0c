/*
 * Logging block passed to SpecialOfferLogs.logEvent that puts the offer's OfferData under the key
 * "offer" in the log builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegularOfferLogBlock extends Lambda implements Function1 {
    public final OfferData offerData;

    public RegularOfferLogBlock(OfferData offerData) {
        super(1);
        this.offerData = offerData;
    }

    public final void invoke(EventLog.Builder log) {
        Intrinsics.checkNotNullParameter(log, "$this$log");
        log.put("offer", this.offerData);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped Function1 entry casts its argument to EventLog.Builder and returns Unit
        // after the typed invoke runs.
        invoke((EventLog.Builder) obj);
        return Unit.INSTANCE;
    }
}
