/*
 * Sends events asynchronously: send queues scheduleEvent on the executor, which finds the backend
 * by the event's transport name, lets it prepare the record, and hands a persist-then-upload job
 * to the scheduler. The callback gets null on success or the exception otherwise, including an
 * IllegalArgumentException for an unregistered transport.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventDispatcher2 implements EventTransport {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final EventUploader uploader;
    public final EventStore eventStore;
    public final Transformer scheduler;

    public EventDispatcher2(Executor executor, BackendRegistry backendRegistry, EventUploader uploader, EventStore eventStore, Transformer scheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.uploader = uploader;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    @Override
    public void send(EventContext event, RequestRecord record, SendCallback callback) {
        executor.execute(() -> scheduleEvent(event, callback, record));
    }

    public final Object saveAndUpload(EventContext event, RequestRecord eventRecord) {
        eventStore.persist(event, eventRecord);
        // The event is persisted before the upload is requested.
        uploader.upload(event, 1);
        return null;
    }

    public final void scheduleEvent(EventContext event, SendCallback callback, RequestRecord eventEncodedRecord) {
        try {
            TransportBackend backend = backendRegistry.getBackend(event.getTransportName());
            if (backend == null) {
                String errorMessage = String.format(
                        "Transport backend '%s' is not registered", event.getTransportName());
                LOGGER.warning(errorMessage);
                callback.onResult(new IllegalArgumentException(errorMessage));
                return;
            }
            RequestRecord record = backend.prepare(eventEncodedRecord);
            scheduler.transform(() -> saveAndUpload(event, record));
            // The null result reports success; an exception from prepare or transform skips it and
            // reaches the callback through the catch instead.
            callback.onResult(null);
        } catch (Exception error) {
            LOGGER.warning("Error scheduling event " + error.getMessage());
            callback.onResult(error);
        }
    }
}
