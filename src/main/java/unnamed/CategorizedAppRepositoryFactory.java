/*
 * Dagger factory that builds a CategorizedAppRepository from a DAO supplied by a Provider. get
 * asks the provider for the DAO on every call and passes it to newInstance, so each call yields a
 * new repository. newInstance can also be called directly with a DAO.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategorizedAppRepositoryFactory implements Factory<CategorizedAppRepository> {
    public final Provider daoProvider;

    public CategorizedAppRepositoryFactory(Provider daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static CategorizedAppRepositoryFactory create(Provider daoProvider) {
        return new CategorizedAppRepositoryFactory(daoProvider);
    }

    public static CategorizedAppRepository newInstance(CategorizedApplicationDao dao) {
        return new CategorizedAppRepository(dao);
    }

    @Override
    public CategorizedAppRepository get() {
        return newInstance((CategorizedApplicationDao) this.daoProvider.get());
    }
}
