/*
 * Holds a name, an AttributeType and a nullable flag; the constructor takes them in the order
 * type, nullable, name.
 */
package unnamed;

public class TypedValue {
    public final String name;
    public final AttributeType type;
    public final boolean nullable;

    public TypedValue(AttributeType type, boolean nullable, String name) {
        this.type = type;
        this.name = name;
        this.nullable = nullable;
    }
}
