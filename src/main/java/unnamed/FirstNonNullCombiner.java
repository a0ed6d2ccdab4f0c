/*
 * Stateless combiner that returns parentValue unless it is null; e.g. (null, 5) gives 5 and (3, 5)
 * gives 3.
 */
package unnamed;

public final class FirstNonNullCombiner extends FunctionBase implements dj3 {
    public static final FirstNonNullCombiner INSTANCE = new FirstNonNullCombiner();

    public FirstNonNullCombiner() {
        super(2);
    }

    @Override
    public final Object s(Object parentValue, Object childValue) {
        return parentValue == null ? childValue : parentValue;
    }
}
