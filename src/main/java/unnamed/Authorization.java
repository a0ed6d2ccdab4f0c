package unnamed;

/**
 * The authorization an ECP account request carries; the requests here carry none.
 */
public interface Authorization {
}
