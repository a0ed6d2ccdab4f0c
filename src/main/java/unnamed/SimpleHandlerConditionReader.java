/*
 * Reads the HandlerCondition$Simple annotation on a handler method and turns it into a list built
 * by ConditionPredicate.asList. A non-empty key wins over anyOf; when neither is given, an error
 * is logged and the predicate is null.
 */
package unnamed;

import com.quanorix.framework.commands.HandlerCondition$Simple;

import java.lang.reflect.Method;
import java.util.List;

public class SimpleHandlerConditionReader implements HandlerConditionReader {
    @Override
    public List readConditions(Method method) {
        HandlerCondition$Simple simpleCondition = method.getAnnotation(HandlerCondition$Simple.class);
        // Returns null, not an empty list, for a method without the annotation; otherwise asList
        // gets null first and then the predicate, which may itself be null.
        return simpleCondition != null ? ConditionPredicate.asList(null, createCondition(simpleCondition)) : null;
    }

    public static ConditionPredicate createCondition(HandlerCondition$Simple simpleCondition) {
        ConditionPredicate predicate;
        // e.g. key "x" together with anyOf {"a","b"} uses only the key.
        if (!simpleCondition.key().equals("")) {
            predicate = new ConditionPredicate(simpleCondition.type(), simpleCondition.key());
        } else if (simpleCondition.anyOf().length > 0) {
            predicate = new ConditionPredicate(simpleCondition.type(), simpleCondition.anyOf());
        } else {
            predicate = null;
        }
        if (predicate == null) {
            Logger.error(HandlerConditionResolver.class, "");
        }
        return predicate;
    }
}
