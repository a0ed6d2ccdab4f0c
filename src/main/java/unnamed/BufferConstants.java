/*
 * Holds one shared constant, a buffer size of 1024.
 */
package unnamed;

public interface BufferConstants {
    public static final int BUFFER_SIZE = 1024;
}
