/*
 * Static factories for request and JSON nodes. createRequest returns a CatalogEntry and
 * createArray a JsonNodeArray. Both object factories return a JsonObjectNode, with or without a
 * namespace.
 */
package unnamed;

public abstract class ElementFactory {
    public static CatalogEntry createRequest(String name, String version) {
        return new CatalogEntry(name, version);
    }

    public static Repository createArray() {
        return new JsonNodeArray();
    }

    public static ConfigNode createObject(String name) {
        return new JsonObjectNode(name);
    }

    public static ConfigNode createNamedObject(String name, String namespace) {
        return new JsonObjectNode(name, namespace);
    }
}
