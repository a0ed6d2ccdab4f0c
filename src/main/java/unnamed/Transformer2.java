package unnamed;

/**
 * Single-method conversion from Input to Output, usable as a lambda target.
 */
public interface Transformer2<Input, Output> {
    Output transform(Input input);
}
