package unnamed;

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
        return HexEncoder.encode(ByteUtils.digest("SHA-1", text));
    }
}
