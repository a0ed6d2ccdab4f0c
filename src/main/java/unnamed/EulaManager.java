package unnamed;

/**
 * Keeps the EULA that the user has accepted, its version and tag (EulaFlow).
 */
public interface EulaManager {
    NamedId getCurrentEula();

    void setCurrentEula(NamedId eula);
}
