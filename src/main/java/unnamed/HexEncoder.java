package unnamed;

/**
 * Writes bytes as lower-case hexadecimal text, two digits a byte.
 */
public final class HexEncoder {
    private HexEncoder() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return text.toString();
    }
}
