/*
 * An untyped four-argument function returning an Object.
 */
package unnamed;

public interface QuadFunction {
    Object apply(Object first, Object second, Object third, Object fourth);
}
