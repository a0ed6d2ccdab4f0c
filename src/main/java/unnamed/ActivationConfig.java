package unnamed;

/**
 * What an activation request carries besides its key ({@link EcpActivationRequestConfigurer}): the
 * registration's e-mail (regId), its attributes (the country) and the promo codes.
 */
public final class ActivationConfig {
    public final String regId;
    public final Country regAttributes;
    public final String promoCodes;

    public ActivationConfig(String regId, Country regAttributes, String promoCodes) {
        this.regId = regId;
        this.regAttributes = regAttributes;
        this.promoCodes = promoCodes;
    }

    public static String getRegId(ActivationConfig config) {
        return config.regId;
    }

    public static Country getRegAttributes(ActivationConfig config) {
        return config.regAttributes;
    }

    public static String getPromoCodes(ActivationConfig config) {
        return config.promoCodes;
    }
}
