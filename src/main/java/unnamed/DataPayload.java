/*
 * Abstract holder of an item sequence and a byte array, created through Builder. Every builder()
 * call returns a new d90.b instance.
 */
package unnamed;

public abstract class DataPayload {


    /**
     * Creates a new {@link DataPayload.Builder builder}
     */
    public static DataPayload.Builder builder() {
        return new d90.b();
    }

    public abstract Iterable getItems();

    public abstract byte[] getBytes();


    public abstract static class Builder {

        public abstract Builder setItems(Iterable items);

        public abstract Builder setBytes(byte[] bytes);

        /**
         * Creates the {@link DataPayload}.
         */
        public abstract DataPayload build();
    }
}
