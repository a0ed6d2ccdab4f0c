/*
 * Dagger factory for PairModel: get() pulls a UserAccount and an EmailRequestApi from their
 * providers and passes them to newInstance, producing a fresh PairModel on each call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PairModelFactory implements Factory<PairModel> {
    public final Provider<EmailRequestApi> emailRequestApiProvider;
    public final Provider<UserAccount> userAccountProvider;

    /**
     * Takes the UserAccount provider first and the EmailRequestApi provider second, the same order
     * that create and newInstance use.
     */
    public PairModelFactory(Provider<UserAccount> provider, Provider<EmailRequestApi> provider2) {
        this.userAccountProvider = provider;
        this.emailRequestApiProvider = provider2;
    }

    @Override
    public PairModel get() {
        return newInstance((UserAccount) this.userAccountProvider.get(), (EmailRequestApi) this.emailRequestApiProvider.get());
    }

    public static PairModelFactory create(Provider<UserAccount> provider, Provider<EmailRequestApi> provider2) {
        return new PairModelFactory(provider, provider2);
    }

    public static PairModel newInstance(UserAccount userAccount, EmailRequestApi emailRequestApi) {
        return new PairModel(userAccount, emailRequestApi);
    }
}
