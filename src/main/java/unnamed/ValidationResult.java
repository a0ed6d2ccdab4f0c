package unnamed;

public class ValidationResult {
   /**
    * Shared instance whose severity and message can still be changed, so setters called on EMPTY
    * affect every holder of it.
    */
   public static final ValidationResult EMPTY = new ValidationResult(ValidationIssue.NO_ISSUES);
   public final ValidationIssue issue;
   public Severity severity;
   public String message;

   public ValidationResult(ValidationIssue issue) {
      this.issue = issue;
      // Starts with an empty message and INFORMATION severity until the setters change them.
      this.message = "";
      this.severity = Severity.INFORMATION;
   }

   public ValidationIssue getIssue() {
      return this.issue;
   }

   public Severity getSeverity() {
      return this.severity;
   }

   public void setSeverity(Severity severity) {
      this.severity = severity;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
