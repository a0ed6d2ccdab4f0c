package unnamed;

/**
 * Where a settings value (SettingsBoolean) writes its state, as one PropertyNode.
 */
public interface SettingsWriter {

    void writeNode(PropertyNode node);
}
