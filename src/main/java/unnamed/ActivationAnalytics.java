package unnamed;

/**
 * Keys of the activations' events: an activation with a key that the user typed has ended; it
 * carries the activation's result (ActivationViewModel.Result).
 */
public abstract class ActivationAnalytics extends KeyFactory {
    public static final EventKey KEY_ACTIVATION = KeyFactory.createTypedKey("KEY_ACTIVATION", Object.class);
}
