package unnamed;

/**
 * A value that writes itself as tagged fields and reads itself back from them.
 */
public interface JsonSerializable {
    void writeTo(ValueWriter writer);

    void readFrom(ValueReader reader);
}
