package unnamed;

/**
 * The listener of an account request that splits its result: an answer (a {@link Revision}) goes
 * to the success callback, any other result to the error callback with its code.
 */
public class ResponseCallbacks implements AccountRequest.RevisionListener<Object> {
    public ValueCallback<Revision> success;
    public ValueCallback<Long> error;

    public ResponseCallbacks onSuccess(ValueCallback<Revision> success) {
        this.success = success;
        return this;
    }

    public ResponseCallbacks onError(ValueCallback<Long> error) {
        this.error = error;
        return this;
    }

    @Override
    public void onRevision(ResultCode revision) {
        if (revision instanceof Revision) {
            if (success != null) {
                success.onRevision((Revision) revision);
            }
        } else if (error != null) {
            error.onRevision(revision.getValue());
        }
    }

    @Override
    public void onDelay(long delay) {
    }
}
