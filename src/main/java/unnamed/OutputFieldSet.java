package unnamed;

/**
 * The fields that the native engine writes in answer to a command, by field number.
 */
public class OutputFieldSet extends ResultData {
}
