package unnamed;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Reads the conditions that a command handler's method sets by its annotation.
 */
public interface HandlerConditionReader {

    /**
     * The method's conditions (ConditionPredicate), or null where its annotation sets none.
     */
    List readConditions(Method method);
}
