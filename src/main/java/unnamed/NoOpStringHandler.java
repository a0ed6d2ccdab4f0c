/*
 * Supplies a one-argument function object that takes a String and returns Unit.INSTANCE without
 * using the text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default email handler; the text goes to Intrinsics.checkNotNullParameter and is then dropped.
 */
public final class NoOpStringHandler extends Lambda implements Function1 {
    /**
     * One shared instance; the class has no other fields.
     */
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onTextChanged((String) o);
        return Unit.INSTANCE;
    }

    public final void onTextChanged(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
