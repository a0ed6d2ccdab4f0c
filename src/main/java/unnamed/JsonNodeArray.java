package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An ECP account message: its elements, each by name and namespace, in the order they were
 * written. A detached element (the resources) is sent beside the message as its default entry,
 * its items as parts of their own. getKey gives the message text the server reads (XML).
 */
public class JsonNodeArray implements Repository {
    public final List<CatalogInterface> entries = new ArrayList<>();
    public CatalogInterface defaultEntry;
    public RepositoryStatus status = RepositoryStatus.REQUEST;

    @Override
    public String getKey() {
        StringBuilder text = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><ecp>");
        for (CatalogInterface entry : entries) {
            write(text, entry, entry.getCode());
        }
        return text.append("</ecp>").toString();
    }

    @Override
    public List<CatalogInterface> getEntries() {
        return entries;
    }

    @Override
    public CatalogInterface getDefaultEntry() {
        return defaultEntry;
    }

    @Override
    public CatalogInterface create(String key, String version) {
        CatalogInterface entry = new JsonObjectNode(key, version);
        entries.add(entry);
        return entry;
    }

    @Override
    public Repository attach(CatalogInterface entry) {
        entries.add(entry);
        return this;
    }

    /** Takes the element out of the message text; it is sent beside it. */
    @Override
    public void detach(CatalogInterface entry) {
        entries.remove(entry);
        defaultEntry = entry;
    }

    /** The element of that name in that namespace, made when the message has none yet. */
    @Override
    public CatalogInterface lookup(String key, String version) {
        for (CatalogInterface entry : entries) {
            if (entry.getName().equals(key) && entry.getCode().equals(version)) {
                return entry;
            }
        }
        return create(key, version);
    }

    @Override
    public RepositoryStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(RepositoryStatus status) {
        this.status = status;
    }

    @Override
    public void clear() {
        entries.clear();
        defaultEntry = null;
    }

    public static void write(StringBuilder text, ConfigNode node, String namespace) {
        String tag = escape(node.getName());
        text.append('<').append(tag);
        if (!StringUtils.isEmpty(namespace)) {
            text.append(" xmlns=\"").append(escape(namespace)).append('"');
        }
        if (node instanceof BasicConfigNode) {
            for (Map.Entry<String, String> attribute : ((BasicConfigNode) node).attributes.entrySet()) {
                text.append(' ').append(escape(attribute.getKey())).append("=\"").append(escape(attribute.getValue())).append('"');
            }
        }
        if (node instanceof CatalogEntry) {
            text.append(" version=\"").append(escape(((CatalogEntry) node).getVersion())).append('"');
        }
        text.append('>');
        if (node.getValue() != null) {
            text.append(escape(node.getValue()));
        }
        for (ConfigNode child : node.getChildren()) {
            write(text, child, null);
        }
        text.append("</").append(tag).append('>');
    }

    public static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
