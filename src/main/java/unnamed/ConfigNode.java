/*
 * Interface for a tree of named, string-valued configuration nodes. Implementations supply
 * children, references, createChild and attach, and the default methods build lookup and add
 * helpers on top of them. A missing node is reported as the shared NULL_NODE rather than null, so
 * presence checks compare against it by identity, as hasChild does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ConfigNode {
    BasicConfigNode NULL_NODE = new BasicConfigNode("", "");

    ConfigNode createChild(String name, String value, boolean flag);

    String getAttribute(String name);

    List<ConfigNode> getChildren();

    /**
     * Returns a new list of exact name matches, empty when none match; changing it leaves the
     * children untouched.
     */
    default List<ConfigNode> getChildrenNamed(String name) {
        ArrayList<ConfigNode> result = new ArrayList<>();
        for (ConfigNode child : getChildren()) {
            if (child.getName().equals(name)) {
                result.add(child);
            }
        }
        return result;
    }

    default String getDefault() {
        return "";
    }

    String getName();

    ConfigNode getParent();

    List<ConfigNode> getReferences();

    long getLongValue(long defaultValue);

    String getValue();

    default void onValue(String value) {
    }

    default void reset() {
    }

    ConfigNode setValue(String name, String value);

    default boolean isReadOnly() {
        return false;
    }

    default ConfigNode addChild(String childName, String value) {
        return createChild(childName, value, false);
    }

    default boolean hasChild(String childName) {
        return findChild(childName) != NULL_NODE;
    }

    /**
     * Keeps scanning after a match, so with duplicate names the last one wins; NULL_NODE when
     * nothing matches.
     */
    default ConfigNode findChild(String childName) {
        ConfigNode result = NULL_NODE;
        for (ConfigNode child : getChildren()) {
            if (child.getName().equals(childName)) {
                result = child;
            }
        }
        return result;
    }

    /**
     * An empty value adds nothing and returns this, so chained calls keep working either way.
     */
    default ConfigNode addIfNotEmpty(String tag, String value) {
        return !StringUtils.isEmpty(value) ? addChild(tag, value) : this;
    }

    /**
     * Unlike findChild, this stops at the first match, and it returns NULL_NODE when
     * getReferences() is null.
     */
    default ConfigNode findChildInLinks(String tag) {
        ConfigNode result = NULL_NODE;
        if (getReferences() != null) {
            for (ConfigNode child : getReferences()) {
                if (child.getName().equals(tag)) {
                    result = child;
                    break;
                }
            }
        }
        return result;
    }

    default ConfigNode addNode(ConfigNode configNode) {
        // A node without a name is not attached, and this is returned instead of attach's result.
        return !StringUtils.isEmpty(configNode.getName()) ? attach(configNode) : this;
    }

    /**
     * Attaches every node without the name check that addNode applies, and returns this rather
     * than attach's result.
     */
    default ConfigNode addAll(List<ConfigNode> configNodes) {
        for (ConfigNode configNode : configNodes) {
            attach(configNode);
        }
        return this;
    }

    ConfigNode attach(ConfigNode configNode);

    default ConfigNode addChildNamed(String name) {
        return createChild(name, "", false);
    }

    /**
     * With removeOld set, the last child carrying newNode's name is removed from the list
     * getChildren() returns before newNode is attached; the result is whatever attach returns.
     */
    default ConfigNode replaceChild(ConfigNode newNode, boolean removeOld) {
        if (removeOld) {
            ConfigNode oldChild = findChild(newNode.getName());
            if (oldChild != null) {
                getChildren().remove(oldChild);
            }
        }
        return attach(newNode);
    }
}
