package unnamed;

/**
 * Resolves the conditions of command handlers; the readers log under its name.
 */
public final class HandlerConditionResolver {
    private HandlerConditionResolver() {
    }
}
