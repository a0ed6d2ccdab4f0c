package unnamed;

/**
 * What the EULA's consent holds: the EULA, once it is loaded.
 */
public abstract class EulaScreenState {
    public static final class Loaded extends EulaScreenState {
        public final EulaInfo eula;

        public Loaded(EulaInfo eula) {
            this.eula = eula;
        }

        public EulaInfo getEula() {
            return this.eula;
        }
    }
}
