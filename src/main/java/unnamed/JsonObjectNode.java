package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of an ECP account message (identification, request, resource, response), in its
 * namespace: its values, the method elements under it and the resources sent with it. Values are
 * added by chaining: addChild returns this element.
 */
public class JsonObjectNode extends BasicConfigNode implements CatalogInterface {
    public final String namespace;
    public final List<CatalogItem> items = new ArrayList<>();
    /** The text that the node was read from (a licence file's), where it was read from one. */
    public String rawContent;

    public JsonObjectNode(String name) {
        this(name, "");
    }

    public JsonObjectNode(String name, String namespace) {
        super(name, "");
        this.namespace = namespace;
    }

    @Override
    public ConfigNode addChild(String childName, String value) {
        createChild(childName, value, false);
        return this;
    }

    @Override
    public void addItem(CatalogItem catalogItem) {
        items.add(catalogItem);
    }

    /** Puts the method element under this element. */
    @Override
    public void setDefault(CatalogEntry catalogEntry) {
        attach(catalogEntry);
    }

    @Override
    public CatalogEntry findByNameAndVersion(String entryName, String targetVersion) {
        for (CatalogEntry entry : getEntries()) {
            if (entry.getName().equals(entryName) && entry.getVersion().equals(targetVersion)) {
                return entry;
            }
        }
        return CatalogDefaults.DEFAULT_ENTRY;
    }

    @Override
    public String getId() {
        return getName();
    }

    /** The namespace the element is in. */
    @Override
    public String getCode() {
        return namespace;
    }

    @Override
    public List<CatalogEntry> getEntries() {
        List<CatalogEntry> entries = new ArrayList<>();
        for (ConfigNode child : getChildren()) {
            if (child instanceof CatalogEntry) {
                entries.add((CatalogEntry) child);
            }
        }
        return entries;
    }

    @Override
    public List<CatalogItem> getItems() {
        return items;
    }

    public String getRawContent() {
        return rawContent;
    }
}
