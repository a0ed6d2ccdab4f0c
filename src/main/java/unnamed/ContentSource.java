package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The kind of case that a customer-care request is about, with the issues that the user picks
 * from for it. DEFAULT stands for none chosen yet and offers no issues.
 */
public class ContentSource implements Serializable {
    public static final ContentSource DEFAULT = new ContentSource(StringResources2.choose_one, "ChooseOne", Collections.emptyList());

    public final int code;
    public final String label;
    public final List<ChoiceOption> items;

    public ContentSource(int code, String label, List<ChoiceOption> items) {
        this.code = code;
        this.label = label;
        this.items = items;
    }

    /** The issues of this kind of case. */
    public List<ChoiceOption> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Shows the localized string for code, as ChoiceOption does.
        return ResourceUtils.getString(code);
    }
}
