/*
 * Names the fields of a support form. Each constant carries the string key used for that field.
 */
package unnamed;

public enum SupportFormField {
    /**
     * Most keys drop the underscore from the constant name, but PARENTAL_ID keeps it.
     */
    USER_NAME("USERNAME"),
    FIRST_NAME("FIRSTNAME"),
    LAST_NAME("LASTNAME"),
    MAIL("MAIL"),
    CASE_TYPE("CASETYPE"),
    CASE_ISSUE("CASEISSUE"),
    SUBJECT("SUBJECT"),
    DESCRIPTION("DESCRIPTION"),
    COUNTRY("COUNTRY"),
    PASSWORD("PASSWORD"),
    EVCODE("EVCODE"),
    PARENTAL_ID("PARENTAL_ID");
    
    public final String value;

    SupportFormField(String str) {
        this.value = str;
    }

    public static SupportFormField[] getAllFields() {
        // Builds a new array on every call, in declaration order, so callers may change it freely.
        return new SupportFormField[]{USER_NAME, FIRST_NAME, LAST_NAME, MAIL, CASE_TYPE, CASE_ISSUE, SUBJECT, DESCRIPTION, COUNTRY, PASSWORD, EVCODE, PARENTAL_ID};
    }

    public String getValue() {
        return this.value;
    }
}
