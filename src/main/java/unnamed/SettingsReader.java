package unnamed;

/**
 * Where a settings value (SettingsBoolean) reads its state back from: the PropertyNode it wrote.
 */
public interface SettingsReader {

    PropertyNode readNode();
}
