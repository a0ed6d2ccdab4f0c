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
   /** The error text of a form field's check that failed; null when the input passed. */
   public String errorText;

   public ValidationResult(ValidationIssue issue) {
      this.issue = issue;
      // Starts with an empty message and INFORMATION severity until the setters change them.
      this.message = "";
      this.severity = Severity.INFORMATION;
   }

   /** A form field's check that failed, with the error text that the field shows. */
   public ValidationResult(String errorText) {
      this((ValidationIssue) null);
      this.errorText = errorText;
   }

   /** A form field's check that passed. */
   public static ValidationResult valid() {
      return new ValidationResult((String) null);
   }

   public boolean isValid() {
      return this.errorText == null;
   }

   public String getErrorText() {
      return this.errorText;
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
