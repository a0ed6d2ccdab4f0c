package unnamed;

/**
 * The payload of a {@link Result}: the fields that the native engine wrote.
 */
public class ResultData extends InputFieldSet {
}
