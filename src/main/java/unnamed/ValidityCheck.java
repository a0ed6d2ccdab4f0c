package unnamed;

/**
 * A check of whether the installed app is the maker's own build.
 */
public interface ValidityCheck {
    boolean isSignatureValid();
}
