package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The form of the user name and password in a licence file of version 2.0: Base64 of their UTF-8
 * text.
 */
public final class CredentialCodec {
    private CredentialCodec() {
    }

    /** The text of the encoded bytes; IllegalArgumentException when they are not Base64. */
    public static String decode(byte[] encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
