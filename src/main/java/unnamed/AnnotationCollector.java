package unnamed;

/**
 * The sink that collects an AnnotationRecorder's annotations in its scope, for one type
 * reference.
 */
public class AnnotationCollector implements AnnotationSink {
    public final ScopeImpl scope;
    public final int typeRef;

    public AnnotationCollector(ScopeImpl scope, int typeRef) {
        this.scope = scope;
        this.typeRef = typeRef;
    }
}
