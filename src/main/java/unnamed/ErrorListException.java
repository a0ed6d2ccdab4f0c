/*
 * Checked exception whose message is the error list rendered by ErrorFormatter.format.
 */
package unnamed;

import java.util.List;

public final class ErrorListException extends Exception {
    public ErrorListException(List errors) {
        super(ErrorFormatter.format(errors));
    }
}
