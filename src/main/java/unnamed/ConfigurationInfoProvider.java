package unnamed;

/**
 * The customer-care form's part of the report: what the user wrote and chose.
 */
public class ConfigurationInfoProvider implements InfoProvider {
    public final ReportInfo info;

    public ConfigurationInfoProvider(ReportInfo info) {
        this.info = info;
    }

    @Override
    public void a(SupportInfo.Builder builder) {
        builder.put(SupportFormField.FIRST_NAME, orEmpty(info.firstName))
                .put(SupportFormField.LAST_NAME, orEmpty(info.lastName))
                .put(SupportFormField.MAIL, orEmpty(info.email))
                .put(SupportFormField.CASE_TYPE, orEmpty(info.source))
                .put(SupportFormField.CASE_ISSUE, orEmpty(info.issue))
                .put(SupportFormField.SUBJECT, orEmpty(info.issue))
                .put(SupportFormField.DESCRIPTION, orEmpty(info.description))
                .put(SupportFormField.USER_NAME, orEmpty(info.username));
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
