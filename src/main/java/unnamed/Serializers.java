package unnamed;

/** What holds a Result, as ResultKt2 reads it. */
public interface Serializers {
    Result getResult();
}
