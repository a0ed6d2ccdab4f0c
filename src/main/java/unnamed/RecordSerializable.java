package unnamed;

/**
 * A record that writes its fields under numeric tags and reads them back under the same tags.
 */
public interface RecordSerializable {
    void write(ValueWriter writer);

    void read(ValueReader reader);
}
