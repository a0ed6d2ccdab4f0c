package unnamed;

/**
 * The model of a {@link DataEntity}: its identifier and its content.
 */
public class ModelItem {
    public final String identifier;
    public final String content;

    public ModelItem(String identifier, String content) {
        this.identifier = identifier;
        this.content = content;
    }
}
