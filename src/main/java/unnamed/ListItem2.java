package unnamed;

/**
 * An item of a stored list: it writes itself to a node of properties and reads itself back, and
 * knows its place in the list.
 */
public interface ListItem2 {
    void writeTo(Writer writer);

    void readFrom(Reader reader);

    int getIndex();

    void setIndex(int index);
}
