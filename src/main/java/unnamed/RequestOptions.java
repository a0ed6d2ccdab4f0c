package unnamed;

/**
 * The options of an image request.
 */
public class RequestOptions {
}
