package unnamed;

public final class RetryOnErrorFunction implements ValueMapper {
    public final Credentials credentials;
    public final CredentialRepository repository;
    public final String token;

    public RetryOnErrorFunction(CredentialRepository credentialRepository, Credentials credentials, String str) {
        this.repository = credentialRepository;
        this.credentials = credentials;
        this.token = str;
    }

    public final CompletionSource onErrorSendCredentials(Throwable th) {
        TimerSource verifyToken;
        Intrinsics.f(th, "it");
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
