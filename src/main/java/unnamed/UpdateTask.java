package unnamed;

import io.reactivex.rxjava3.core.Completable;

/**
 * One update of a request, run by the update service when subscribed to.
 */
public class UpdateTask {
    public final UpdateRequestBuilder request;
    public final UpdateService service;

    public UpdateTask(UpdateRequestBuilder request, UpdateService service) {
        this.request = request;
        this.service = service;
    }

    public Completable asCompletable() {
        return Completable.defer(() -> service.update(request));
    }
}
