package unnamed;

/**
 * The part of an ECP response that answers a request.
 */
public interface ResponseElement {
    boolean isValid();
}
