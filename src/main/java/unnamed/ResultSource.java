/*
 * Interface exposing a CatalogSource result and resolving an object through a Decoder.
 */
package unnamed;

public interface ResultSource {
    public CatalogSource getResult();

    public Object resolve(Decoder decoder);
}
