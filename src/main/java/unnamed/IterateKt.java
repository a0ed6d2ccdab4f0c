package unnamed;

import java.io.IOException;

public abstract class IterateKt {
    // Applies the function repeatedly while the condition yields a next input, at most the given number of times.
    public static Object applyRepeatedly(int attempts, Object input, IoFunction function, RepeatCondition termination) throws IOException {
        // With attempts below 1, the function still runs once and the condition is never
        // consulted.
        if (attempts < 1) {
            return function.apply(input);
        }
        Object output;
        // Example: attempts 3 allows at most three applications. A null next input from the
        // condition stops early, and the last output is returned.
        do {
            output = function.apply(input);
            input = termination.next(input, output);
        } while (input != null && --attempts >= 1);
        return output;
    }
}
