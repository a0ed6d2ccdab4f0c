package unnamed;

/**
 * The kinds of what the reporters send: a report's category, and the format of an uploaded file.
 */
public final class ReportTypes {
    private ReportTypes() {
    }

    public enum Category {
        EXCEPTIONS
    }

    public enum FileFormat {
        BREAKPAD_DUMP
    }
}
