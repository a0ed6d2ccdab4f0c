package unnamed;

import io.reactivex.rxjava3.core.Completable;

/**
 * Updates what the app downloads from the update server: the detection modules, and the LiveGrid
 * cloud's hashes. The build has no update server (nor a replacement of it), so each update fails
 * with the reason; the app keeps the modules it ships with.
 */
public class UpdateService {
    public static final String NO_SERVER = "no update server in this build";

    /** Updates the module of the number. */
    public Completable updateModule(int module) {
        return Completable.error(new IllegalStateException(NO_SERVER + ": module " + module));
    }

    public Completable update(UpdateRequestBuilder request) {
        return Completable.error(new IllegalStateException(NO_SERVER + ": " + request.getTarget()));
    }
}
