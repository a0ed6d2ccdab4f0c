/*
 * Returns the TargetType class object to callers that need that type.
 */
package unnamed;

public class ClassProvider {
    public Class getTargetClass() {
        return TargetType.class;
    }
}
