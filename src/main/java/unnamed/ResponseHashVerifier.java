package unnamed;

public final class ResponseHashVerifier implements ValueMapper {
    public final String expectedHash;

    public ResponseHashVerifier(String str) {
        this.expectedHash = str;
    }

    public final void checkHashMatch(String str) {
        Intrinsics.f(str, "it");
        if (!Intrinsics.a(this.expectedHash, str)) {
            throw new PasswordHashManager.PasswordValidationException();
        }
    }

    @Override
    public Object apply(Object obj) {
        checkHashMatch((String) obj);
        return Unit.a;
    }
}
