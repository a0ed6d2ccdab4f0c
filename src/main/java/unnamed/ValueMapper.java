/*
 * Single-method interface extending x22 that maps a value using a c42 density.
 */
package unnamed;

public interface ValueMapper extends x22 {
   Object map(c42 density, Object value);
}
