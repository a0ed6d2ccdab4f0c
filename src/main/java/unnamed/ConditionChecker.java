package unnamed;

/**
 * A condition that a configured value (a text, such as "PREMIUM") names, and whether the app's
 * state now meets it.
 */
public interface ConditionChecker {
    /** The type of the state that the condition checks. */
    Class getValueType();

    boolean matches(String str);
}
