package unnamed;

/**
 * A model over the activations' repository, which {@link ItemModelFactory} makes.
 */
public class ItemModel {
    public final ActivationRepository delegate;

    public ItemModel(ActivationRepository delegate) {
        this.delegate = delegate;
    }
}
