package unnamed;

/**
 * The errors that the app reports ({@link ErrorReporter#builder()}).
 */
public enum ErrorCode {
    /** The account server's reply was no ECP message. */
    ECP_XML_PARSER_ERROR,
}
