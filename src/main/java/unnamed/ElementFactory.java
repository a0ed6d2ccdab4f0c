package unnamed;

/**
 * Every node created here is JSON-backed. Callers see only the interface types.
 */
public abstract class ElementFactory {
    public static CatalogEntry createRequest(String str, String str2) {
        return new CatalogEntry(str, str2);
    }

    public static Repository createArray() {
        return new JsonNodeArray();
    }

    public static ConfigNode createObject(String str) {
        return new JsonObjectNode(str);
    }

    public static ConfigNode createNamedObject(String str, String str2) {
        return new JsonObjectNode(str, str2);
    }
}
