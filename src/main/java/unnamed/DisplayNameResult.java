/*
 * Pair of strings, first and tag, with EMPTY as a shared instance holding two empty strings.
 */
package unnamed;

public class DisplayNameResult {

    public static final DisplayNameResult EMPTY = new DisplayNameResult("", "");

    public final String first;

    public final String tag;

    public DisplayNameResult(String first, String second) {
        this.first = first;
        this.tag = second;
    }

    /**
     * The constructor's second argument is stored in tag and read back here.
     */
    public String getSecond() {
        return tag;
    }

    public String getTag() {
        return "";
    }

    public String getTitle() {
        return "";
    }

    public String getFirst() {
        return first;
    }
}
