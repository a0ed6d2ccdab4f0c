/*
 * Unchecked exception that carries only a message, with no cause or extra fields.
 */
package unnamed;

public class ApiException extends RuntimeException {
    public ApiException(String str) {
        super(str);
    }
}
