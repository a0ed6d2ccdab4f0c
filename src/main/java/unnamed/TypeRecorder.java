package unnamed;

/**
 * Records the annotations that a class-file reader meets: each visit hands back the sink that
 * takes the annotation's values.
 */
public interface TypeRecorder {
    AnnotationSink visitPrimaryAnnotation(AbstractItemHolder type);
    AnnotationSink visitParameterAnnotation(int index, AbstractItemHolder type, String name);
    AnnotationSink visitLocalVariableRange(int start, int end, int regIdx, int index);
    AnnotationSink visitTypeAnnotation(AbstractItemHolder type);
    AbstractItemHolder getOwnerType();
    AnnotationSink visitFieldAnnotation(AbstractItemHolder type, String name);
    void setSourceInfo(SourceInfo sourceInfo);
    AnnotationSink visitReturnAnnotation(AbstractItemHolder type);
    AnnotationSink visitThrowsAnnotation(AbstractItemHolder type);
    void setAttribute(String name, int flags);
    AnnotationSink visitInnerAnnotation(AbstractItemHolder type, String name);
    AnnotationSink visitIndexAnnotation(int startParam);
    AbstractItemHolder findType(String typePath);
    void start();
    void finish();
    AnnotationSink visitNamedAnnotation(int parameterIndex, AbstractItemHolder annotationClass, String name);
    int getCount();
    Scope getScope();
    AnnotationSink visitDefault();
    AnnotationSink visitRange(int param, int index);
    AnnotationSink visitModifier(AbstractItemHolder annotationClass);
}
