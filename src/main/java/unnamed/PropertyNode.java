package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A settings value's named properties (strings, ints and lists of strings), as one stored node:
 * a value writes its state into one and reads it back from one (SettingsBoolean).
 */
public class PropertyNode {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public void putString(String name, String value) {
        properties.put(name, value);
    }

    public void putInt(String name, int value) {
        properties.put(name, value);
    }

    public void putList(String name, List<String> values) {
        properties.put(name, new LinkedList<>(values));
    }

    /** The string of the name, null when none is stored. */
    public String getString(String name) {
        Object value = properties.get(name);
        return value != null ? value.toString() : null;
    }

    /** The int of the name, 0 when none is stored. */
    public int getInt(String name) {
        Object value = properties.get(name);
        return value instanceof Integer ? (Integer) value : value != null ? Integer.parseInt(value.toString()) : 0;
    }

    /** The list of the name (a LinkedList), empty when none is stored. */
    public List<String> getList(String name) {
        Object value = properties.get(name);
        return value instanceof List ? new LinkedList<>((List<String>) value) : new LinkedList<>();
    }

    /** Every property, in the order they were put. */
    public List<Child> getAllProperties() {
        List<Child> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            children.add(new Child(entry.getKey(), entry.getValue()));
        }
        return children;
    }

    /** One property: its name and its value. */
    public static class Child {
        public final String nodeId;
        public final Object value;

        public Child(String nodeId, Object value) {
            this.nodeId = nodeId;
            this.value = value;
        }

        public String getNodeId() {
            return nodeId;
        }

        public Object getValue() {
            return value;
        }
    }
}
