package unnamed;

import java.util.List;

/**
 * Makes one message of a list of errors, one error a line.
 */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String format(List errors) {
        StringBuilder message = new StringBuilder();
        for (Object error : errors) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(error);
        }
        return message.toString();
    }
}
