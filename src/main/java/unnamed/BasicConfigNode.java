package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of a configuration tree (a licence file, a request body): a name, a text value, named
 * attributes and child nodes, which are also the nodes that link lookups search.
 */
public class BasicConfigNode implements ConfigNode {
    public final String name;
    public String value;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<ConfigNode> children = new ArrayList<>();
    public ConfigNode parent;

    public BasicConfigNode(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public ConfigNode createChild(String name, String value, boolean flag) {
        BasicConfigNode child = new BasicConfigNode(name, value);
        attach(child);
        return child;
    }

    @Override
    public String getAttribute(String name) {
        String attribute = attributes.get(name);
        return attribute == null ? "" : attribute;
    }

    @Override
    public List<ConfigNode> getChildren() {
        return children;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ConfigNode getParent() {
        return parent;
    }

    @Override
    public List<ConfigNode> getReferences() {
        return children;
    }

    @Override
    public long getLongValue(long defaultValue) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public ConfigNode setValue(String name, String value) {
        attributes.put(name, value);
        return this;
    }

    @Override
    public ConfigNode attach(ConfigNode configNode) {
        if (configNode instanceof BasicConfigNode) {
            ((BasicConfigNode) configNode).parent = this;
        }
        children.add(configNode);
        return this;
    }

    @Override
    public String toString() {
        return name + "=" + value + attributes + children;
    }
}
