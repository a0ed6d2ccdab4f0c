package unnamed;

/**
 * Checks a password against the hash kept of it.
 */
public class HashVerifier {
    public boolean verify(String password, HashType type, String hash) {
        return password != null && !StringUtils.isEmpty(hash) && HashUtils.hash(password, type).equals(hash);
    }
}
