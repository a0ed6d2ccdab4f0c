package unnamed;

/**
 * Settings of the product's activation.
 */
public final class ActivationSettingKeys {
    /** Set once a Play subscription was bought, until it is activated. */
    public static final PropertyKey<Boolean> GP_SUBSCRIPTION_PURCHASED =
            new PropertyKey<>("gp_subscription_purchased", Boolean.class, false);

    private ActivationSettingKeys() {
    }
}
