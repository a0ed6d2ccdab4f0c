package unnamed;

/**
 * A version of the EULA: its id and its tag.
 */
public class EulaInfo {
    public final int id;
    public final String tag;

    public EulaInfo(int id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    public int getId() {
        return this.id;
    }

    public String getTag() {
        return this.tag;
    }
}
