package unnamed;

/**
 * The Scope that an AnnotationRecorder collects in.
 */
public class ScopeImpl implements Scope {
}
