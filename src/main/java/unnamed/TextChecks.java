package unnamed;

public abstract class TextChecks {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
