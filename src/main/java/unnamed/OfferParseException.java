/*
 * Declares a checked exception type with no members of its own.
 */
package unnamed;

public class OfferParseException extends Exception{

}
