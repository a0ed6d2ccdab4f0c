package unnamed;

/**
 * Member-less type that RequestListener narrows.
 */
public interface BaseRequestListener {
}
