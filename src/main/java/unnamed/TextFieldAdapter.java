/*
 * Thin BaseTextWatcher subclass that adds no behaviour and only passes the formatter to the parent
 * constructor.
 */
package unnamed;

public class TextFieldAdapter extends BaseTextWatcher {
    public TextFieldAdapter(com.google.android.material.textfield.a_2 textFormatter) {
        super(textFormatter);
    }
}
