package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A condition of a command handler: the value of the given type must be the key, or any of the
 * listed values.
 */
public final class ConditionPredicate {
    public final Class<?> type;
    public final List<String> values;

    public ConditionPredicate(Class<?> type, String key) {
        this(type, new String[] {key});
    }

    public ConditionPredicate(Class<?> type, String[] anyOf) {
        this.type = type;
        this.values = Collections.unmodifiableList(Arrays.asList(anyOf));
    }

    /**
     * The given conditions, those that are null left out.
     */
    public static List<ConditionPredicate> asList(ConditionPredicate... predicates) {
        List<ConditionPredicate> list = new ArrayList<>();
        for (ConditionPredicate predicate : predicates) {
            if (predicate != null) {
                list.add(predicate);
            }
        }
        return list;
    }
}
