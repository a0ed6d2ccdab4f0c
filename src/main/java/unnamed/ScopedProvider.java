/*
 * Combines DataProvider and ResultSource and narrows getResult so that it returns a CatalogSource.
 */
package unnamed;

public interface ScopedProvider extends DataProvider, ResultSource {
    @Override
    CatalogSource getResult();
}
