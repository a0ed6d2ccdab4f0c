package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The module of the app's message digest (MessageDigestFactory): SHA-256, the digest that the app's
 * own hashes use (CloudHasher, CredentialRepository).
 */
public final class SecurityProviders {
    private SecurityProviders() {
    }

    public static MessageDigest getProvider() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
