package unnamed;

/**
 * What the user tells customer care: the issue and where it comes from, a description, and the
 * user's e-mail, name and account name, as the customer-care screen builds it. A
 * CustomerCareRequest carries it to the report (ProductInfoReport).
 */
public class ReportInfo {
    public final String issue;
    public final String source;
    public final String description;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String username;

    public ReportInfo(String issue, String source, String description, String email, String firstName,
                      String lastName, String username) {
        this.issue = issue;
        this.source = source;
        this.description = description;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Collects the parts as the screen's fields give them.
     */
    public static class Builder {
        public String issue;
        public String source;
        public String description;
        public String email;
        public String firstName;
        public String lastName;
        public String username;

        public Builder setIssue(String issue) {
            this.issue = issue;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public ReportInfo build() {
            return new ReportInfo(issue, source, description, email, firstName, lastName, username);
        }
    }
}
