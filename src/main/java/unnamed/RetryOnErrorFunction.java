/*
 * Last fallback in the repository's password check: when the device-id salted check fails, it
 * retries against the same stored token with the salt carried by the credentials.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RetryOnErrorFunction implements Function {
    public final Credentials credentials;
    public final CredentialRepository repository;
    public final String token;

    public RetryOnErrorFunction(CredentialRepository credentialRepository, Credentials credentials, String str) {
        this.repository = credentialRepository;
        this.credentials = credentials;
        this.token = str;
    }

    /**
     * The incoming error is ignored; the returned Completable's own result, success or
     * PasswordValidationException, replaces it in the chain.
     */
    public final CompletableSource onErrorSendCredentials(Throwable th) {
        Completable verifyToken;
        Intrinsics.checkNotNullParameter(th, "it");
        CredentialRepository credentialRepository = this.repository;
        String password = this.credentials.getPassword();
        String salt = this.credentials.getSalt();
        verifyToken = CredentialRepository.callVerifyToken(credentialRepository, password, salt, this.token);
        return verifyToken;
    }

    @Override
    public Object apply(Object obj) {
        return onErrorSendCredentials((Throwable) obj);
    }
}
