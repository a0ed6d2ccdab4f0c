package unnamed;

/**
 * A stored entity: its identifier and its content, which {@link ModelConverter} turns into a
 * {@link ModelItem}.
 */
public class DataEntity {
    public final String identifier;
    private final String content;

    public DataEntity(String identifier, String content) {
        this.identifier = identifier;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
