/*
 * Abstracts a source that returns a String on demand through getValue.
 */
package unnamed;

public interface StringProvider {
   String getValue();
}
