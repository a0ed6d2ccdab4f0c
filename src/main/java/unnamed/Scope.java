package unnamed;

/**
 * A scope: the one in which a TypeRecorder collects its annotations, or the one that stored
 * settings belong to.
 */
public interface Scope {

    /** Settings of the whole application. */
    Scope APPLICATION = new Scope() {
    };
}
