/*
 * Configuration and its Builder add nothing beyond their ou7 supertypes.
 */
package unnamed;

public interface Configuration extends ou7 {

    interface Builder extends ou7.a_2 {
    }
}
