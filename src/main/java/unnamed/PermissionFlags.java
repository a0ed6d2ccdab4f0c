/*
 * Int constants, each a single power of two, so they can be combined with bitwise OR.
 */
package unnamed;

public interface PermissionFlags {
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;
    public static final int FLAG_4096 = 4096;
    public static final int FLAG_512 = 512;
    public static final int FLAG_64 = 64;
}
