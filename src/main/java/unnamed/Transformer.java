package unnamed;

/**
 * Transforms a value obtained through the nested Supplier callback.
 */
public interface Transformer {
    Object transform(Supplier supplier);

    public interface Supplier {
        Object get();
    }
}
