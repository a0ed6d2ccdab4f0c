/*
 * Implements TypeRecorder as a sink that accepts every kind of annotation visit and sends all of
 * them to one AnnotationCollector. That collector is built in the constructor over the same
 * ScopeImpl that getScope returns. The lookups getOwnerType and findType answer null, and start,
 * finish, setSourceInfo and setAttribute do nothing, so callers may invoke these lifecycle methods
 * in any order.
 */
package unnamed;

public class AnnotationRecorder implements TypeRecorder {
    /**
     * Reported by getCount; no method here writes it, so it reads 0 unless code elsewhere assigns
     * it.
     */
    public int count;
    public Scope scope;
    public AnnotationCollector value;

    /**
     * typeRef goes only to the collector; the scope is created first so that the collector and
     * getScope share one instance.
     */
    public AnnotationRecorder(int typeRef) {
        ScopeImpl scopeImpl = new ScopeImpl();
        this.scope = scopeImpl;
        this.value = new AnnotationCollector(scopeImpl, typeRef);
    }

    @Override
    public AnnotationSink visitPrimaryAnnotation(final AbstractItemHolder type) {
        // Every visit method returns this same collector and ignores its arguments, so annotations
        // from parameters, fields, returns and the rest all land in one place.
        return value;
    }

    @Override
    public AnnotationSink visitParameterAnnotation(final int index, final AbstractItemHolder type, final String name) {
        return value;
    }

    @Override
    public AnnotationSink visitLocalVariableRange(int start, int end, int regIdx, int index) {
        return value;
    }

    @Override
    public AnnotationSink visitTypeAnnotation(final AbstractItemHolder type) {
        return value;
    }

    @Override
    public AbstractItemHolder getOwnerType() {
        return null;
    }

    @Override
    public AnnotationSink visitFieldAnnotation(final AbstractItemHolder type, final String name) {
        return value;
    }

    @Override
    public void setSourceInfo(final SourceInfo sourceInfo) {

    }

    @Override
    public AnnotationSink visitReturnAnnotation(final AbstractItemHolder type) {
        return value;
    }

    @Override
    public AnnotationSink visitThrowsAnnotation(final AbstractItemHolder type) {
        return value;
    }

    @Override
    public void setAttribute(final String name, final int flags) {

    }

    @Override
    public AnnotationSink visitInnerAnnotation(final AbstractItemHolder type, final String name) {
        return value;
    }

    @Override
    public AnnotationSink visitIndexAnnotation(int startParam) {
        return value;
    }

    @Override
    public AbstractItemHolder findType(String typePath) {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public AnnotationSink visitNamedAnnotation(int parameterIndex, final AbstractItemHolder annotationClass, final String name) {
        return value;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    @Override
    public AnnotationSink visitDefault() {
        return value;
    }

    @Override
    public AnnotationSink visitRange(int param, int index) {
        return value;
    }

    @Override
    public AnnotationSink visitModifier(final AbstractItemHolder annotationClass) {
        return value;
    }
}
