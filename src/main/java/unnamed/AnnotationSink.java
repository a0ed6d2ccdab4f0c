package unnamed;

/**
 * Takes the values of an annotation that a TypeRecorder visits.
 */
public interface AnnotationSink {
}
