/*
 * Looks up a ProtoSchema for a given class.
 */
package unnamed;

public interface ServiceLocator2 {
    ProtoSchema getService(Class cls);
}
