package unnamed;

/**
 * A cache key that makes the resource it stands for.
 */
public interface Keyed {
    Resource create(RequestOptions requestOptions);
}
