package unnamed;

/**
 * The credentials that the URL reputation cloud takes, as the seed and salt of its hash.
 */
public final class CloudHashInput {
    public final String seed;
    public final String salt;

    public CloudHashInput(String seed, String salt) {
        this.seed = seed;
        this.salt = salt;
    }

    public String seed() {
        return seed;
    }

    public String salt() {
        return salt;
    }
}
