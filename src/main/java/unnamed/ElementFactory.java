package unnamed;

/**
 * Every node created here is JSON-backed. Callers see only the interface types.
 */
public abstract class ElementFactory {
    public static Repository createRequest(String str, String str2) {
        return new JsonRepository(str, str2);
    }

    public static NodeArray createArray() {
        return new JsonNodeArray();
    }

    public static ConfigNode createObject(String str) {
        return new JsonObjectNode(str);
    }

    public static ConfigNode createNamedObject(String str, String str2) {
        return new JsonObjectNode(str, str2);
    }
}
