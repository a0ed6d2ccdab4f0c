package unnamed;

/**
 * An update of the scan engine's modules: what is asked (the server's address, which source it
 * is, the filter of the builds to take, the time of the last update).
 */
public class UpdateResult {
    public enum Type {
        UPDATE
    }

    public final Type type;
    public String url;
    public int sourceType = -1;
    public String filter;
    public Long lastUpdateTime;

    public UpdateResult(Type type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
