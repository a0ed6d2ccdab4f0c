package unnamed;

public final class ResponseTokenVerifier implements ValueMapper {
    public final String expectedToken;

    public ResponseTokenVerifier(String str) {
        this.expectedToken = str;
    }

    public final void checkTokenMatch(String str) {
        Intrinsics.f(str, "it");
        if (!Intrinsics.a(this.expectedToken, str)) {
            throw new PasswordHashManager.PasswordValidationException();
        }
    }

    @Override
    public Object apply(Object obj) {
        checkTokenMatch((String) obj);
        return Unit.a;
    }
}
