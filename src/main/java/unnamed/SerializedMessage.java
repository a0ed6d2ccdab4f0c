/*
 * Message contract with a count, merging from a stream, and building.
 */
package unnamed;

public interface SerializedMessage extends ValueSupplier2 {
    int getCount();

    void mergeFrom(MessageStream stream);

    MessageBuilder build();
}
