package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes a password as the account's offline check keeps it: SHA-1 in lower-case hex digits.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String hash(String text, HashType type) {
        if (type != HashType.SHA1) {
            throw new IllegalArgumentException("unsupported hash " + type);
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
