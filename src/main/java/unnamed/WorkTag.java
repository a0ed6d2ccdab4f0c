/*
 * Immutable pairing of a tag string with a work spec id.
 */
package unnamed;

public final class WorkTag {

    public final String tag;

    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}
