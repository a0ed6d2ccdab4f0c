package unnamed;

/**
 * Extension-style accessor; bl4.f rejects a null receiver, labelled "<this>".
 */
public abstract class ResultKt2 {
    public static final Result getResult(Serializers serializers) {
        bl4.f(serializers, "<this>");
        return serializers.getResult();
    }
}
