package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Byte helpers: digests of texts.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The text's UTF-8 bytes. */
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The SHA-256 digest of the text's UTF-8 bytes. */
    public static byte[] digest(String text) {
        return digest("SHA-256", text);
    }

    /** The digest of the text's UTF-8 bytes by the algorithm (SHA-256, SHA-1, MD5). */
    public static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SHA-256 digest of the text, in lower-case hex digits. */
    public static String hash(String text) {
        return HexEncoder.encode(digest(text));
    }
}
