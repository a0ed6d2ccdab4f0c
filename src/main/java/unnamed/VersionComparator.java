package unnamed;

/**
 * Compares version names part by part ("1.10.2" against "1.9"), each part by its number; a missing
 * part counts as 0, and a part that is no number by its leading digits.
 */
public final class VersionComparator {
    public enum Result {
        OLDER_VERSION,
        SAME_VERSION,
        NEWER_VERSION
    }

    private VersionComparator() {
    }

    /** How {@code other} stands against {@code current}. */
    public static Result compare(String current, String other) {
        String[] currentParts = current.trim().split("\\.");
        String[] otherParts = other.trim().split("\\.");
        for (int i = 0; i < Math.max(currentParts.length, otherParts.length); i++) {
            long first = i < currentParts.length ? number(currentParts[i]) : 0;
            long second = i < otherParts.length ? number(otherParts[i]) : 0;
            if (first != second) {
                return second > first ? Result.NEWER_VERSION : Result.OLDER_VERSION;
            }
        }
        return Result.SAME_VERSION;
    }

    private static long number(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
