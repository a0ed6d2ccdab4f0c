package unnamed;

/**
 * A product or system entry's value and the text that describes it.
 */
public class ProductFieldValue {
    public final String value;
    public final String text;

    public ProductFieldValue(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
