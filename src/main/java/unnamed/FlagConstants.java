/*
 * Two distinct single-bit flags that can be combined with bitwise OR.
 */
package unnamed;

public interface FlagConstants {
    int FLAG_FIRST = 1 << 10;    // 0x400
    int FLAG_SECOND = 1 << 11;   // 0x800
}
