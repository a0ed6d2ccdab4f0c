/*
 * Pairs a MessageDigest with a byte array, keeping both references exactly as passed.
 */
package unnamed;

import java.security.MessageDigest;

public class DigestInput {
    public final MessageDigest digest;
    public final byte[] bytes;

    public DigestInput(MessageDigest digest, byte[] bytes) {
        this.digest = digest;
        this.bytes = bytes;
    }
}
