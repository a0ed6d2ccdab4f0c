/*
 * Pairs a string resource id with a label. toString shows the resolved resource text, not the
 * label, and CHOOSE_ONE is a shared placeholder built from the choose_one resource.
 */
package unnamed;

import java.io.Serializable;

public class ChoiceOption implements Serializable {

    public static final ChoiceOption CHOOSE_ONE;

    static {
        CHOOSE_ONE = new ChoiceOption(StringResources2.choose_one, "ChooseOne");
    }

    public int code;
    public String label;

    public ChoiceOption(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String toString() {
        return ResourceUtils.getString(code);
    }
}
