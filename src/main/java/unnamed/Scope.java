package unnamed;

/**
 * The scope in which a TypeRecorder collects its annotations.
 */
public interface Scope {
}
