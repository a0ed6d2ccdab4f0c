/*
 * Validation error for a field index that matches no known field; index 7, for example, gives the
 * message "An unknown field for index 7".
 */
package unnamed;

public final class UnknownFieldIndexException extends ValidationException {
   public UnknownFieldIndexException(String message) {
      super(message);
   }

   public UnknownFieldIndexException(int index) {
      this("An unknown field for index " + index);
   }
}
