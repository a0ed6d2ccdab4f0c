package unnamed;

/**
 * The payload of a {@link Result}.
 */
public class ResultData {
}
