/*
 * Shared singleton Function1 used as a do-nothing configuration block for EventLog.Builder; its
 * only effect is a non-null check of the builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBuilderBlock extends Lambda implements Function1 {
    public static final EmptyBuilderBlock INSTANCE = new EmptyBuilderBlock();

    public EmptyBuilderBlock() {
        super(1);
    }

    public final void configure(EventLog.Builder $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
    }

    @Override
    public Object invoke(Object p1) {
        configure((EventLog.Builder)p1);
        // Returns Unit to satisfy Kotlin's Function1 contract for a block with no result.
        return Unit.INSTANCE;
    }
}
