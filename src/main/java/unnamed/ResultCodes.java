/*
 * Holds one ResultSpec, created at class load from code 1008 and shared by all callers.
 */
package unnamed;

public abstract class ResultCodes {
    public static final ResultSpec DEFAULT_SPEC = ResultSpecFactory.create(1008);

    public static final ResultSpec getDefaultSpec() {
        return DEFAULT_SPEC;
    }
}
