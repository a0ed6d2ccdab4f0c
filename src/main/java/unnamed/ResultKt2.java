package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension-style accessor; Intrinsics.checkNotNullParameter rejects a null receiver, labelled "<this>".
 */
public abstract class ResultKt2 {
    public static final Result getResult(Serializers serializers) {
        Intrinsics.checkNotNullParameter(serializers, "<this>");
        return serializers.getResult();
    }
}
