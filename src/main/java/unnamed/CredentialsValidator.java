package unnamed;

/**
 * Checks the anti-theft account's credentials at the account server (an authentication request
 * through the account's request API): a check completes with true when the server takes them and
 * fails with the server's code when it refuses; an update keeps them once the server took them;
 * turning them off drops the kept ones, turning them on checks those.
 */
public class CredentialsValidator {
    public final CredentialsStore store;
    public final RequestApi api;

    public CredentialsValidator(CredentialsStore store, RequestApi api) {
        this.store = store;
        this.api = api;
    }

    public AsyncResult<Boolean> check(Credentials credentials) {
        AsyncResult<Boolean> result = new AsyncResult<>();
        AuthenticationRequest request = new AuthenticationRequest(null);
        request.applyCredentials(credentials);
        api.sendOnce(request).subscribe(response -> {
            if (response.isSuccess()) {
                result.complete(true);
            } else {
                result.fail(response.getError().getValue());
            }
        });
        return result;
    }

    public AsyncResult<Boolean> update(Credentials credentials) {
        AsyncResult<Boolean> result = new AsyncResult<>();
        check(credentials).subscribe(new ResultObserver<Boolean>()
                .onResult(valid -> {
                    store.save(credentials);
                    result.complete(valid);
                })
                .onError(result::fail));
        return result;
    }

    public AsyncResult<Boolean> toggle(boolean enabled) {
        if (enabled) {
            return check(store.getCredentials());
        }
        store.clear();
        AsyncResult<Boolean> result = new AsyncResult<>();
        result.complete(false);
        return result;
    }
}
