/*
 * Immutable snapshot of a throwable's cause chain, holding each link's message, class name and
 * truncated stack trace. fromThrowable rebuilds the chain in the same order, with each info
 * pointing to its cause's info.
 */
package unnamed;

import java.util.Stack;

public class ThrowableInfo {
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final String message;
    public final ThrowableInfo cause;

    public ThrowableInfo(String message, String className, StackTraceElement[] stackTrace, ThrowableInfo cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    public static ThrowableInfo fromThrowable(Throwable throwable, StackTraceTruncator packageTruncator) {
        // Pushes the throwable and every cause, outermost first. A null throwable leaves the stack
        // empty, and the method then returns null.
        Stack<Throwable> stack = new Stack<>();
        while (throwable != null) {
            stack.push(throwable);
            throwable = throwable.getCause();
        }

        ThrowableInfo info = null;
        // Popping starts at the innermost cause. For example, if A is caused by B, B becomes
        // info(B, null) and then A becomes info(A, cause B), so the returned head is A.
        while (!stack.isEmpty()) {
            Throwable t = stack.pop();
            info = new ThrowableInfo(
                    t.getLocalizedMessage(),
                    t.getClass().getName(),
                    packageTruncator.truncate(t.getStackTrace()),
                    info);
        }
        return info;
    }
}
