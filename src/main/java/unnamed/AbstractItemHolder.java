package unnamed;

/**
 * A type that a TypeRecorder's visits name: an annotation's class, a parameter's or a field's
 * type.
 */
public interface AbstractItemHolder {
}
