package unnamed;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * Runs an action once when the stream terminates or is disposed.
 */
public final class DoOnTerminatePublisher extends PublisherOperator {
    /**
     * Action to execute after a terminal signal is emitted.
     */
    public final Action onTerminate;

    /**
     * Constructs a DoOnTerminatePublisher wrapping the source and the callback.
     * @param source the source publisher
     * @param onTerminate the callback which will be called
     */
    public DoOnTerminatePublisher(StreamSource source, Action onTerminate) {
        super(source);
        this.onTerminate = onTerminate;
    }

    @Override
    public void subscribeActual(DownstreamObserver downstream) {
        this.source.subscribe(new DoOnTerminateSubscriber(downstream, onTerminate));
    }

    public static final class DoOnTerminateSubscriber
            extends BasicQueueObserver
            implements DownstreamObserver {

        /**
         * The actual subscriber.
         */
        public final DownstreamObserver downstream;

        /**
         * Action to execute after a terminal signal is emitted.
         */
        public final Action onTerminate;

        /**
         * Holds the upstream source observer.
         */
        public Disposable upstream;

        /** holds the QueueDisposable. */
        public QueueDisposable queue;

        /**
         * Indicates if the output is terminated
         */
        public boolean outputDone;

        /**
         * Constructs a DoOnTerminateSubscriber by wrapping the given actual subscriber and terminate callback.
         * @param downstream the downstream actual subscriber
         * @param onTerminate the callback which will be called
         */
        public DoOnTerminateSubscriber(DownstreamObserver downstream, Action onTerminate) {
            this.downstream = downstream;
            this.onTerminate = onTerminate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The validator decides whether d is accepted. Only an accepted subscription is stored
            // and passed downstream.
            if (DisposableValidator.validate(this.upstream, d)) {
                this.upstream = d;
                if (d instanceof QueueDisposable) {
                    // Keeps the queue view so that fusion requests and polls can be forwarded to
                    // it.
                    this.queue = (QueueDisposable) d;
                }
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // The downstream gets the terminal signal first, and the action runs after it.
            downstream.onError(e);
            runOnTerminate();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runOnTerminate();
        }

        /**
         * Executes the callback once; fatal errors are rethrown, others are reported.
         */
        public void runOnTerminate() {
            // CAS 0 -> 1 so the callback runs only once
            if (compareAndSet(0, 1)) {
                try {
                    onTerminate.run();
                } catch (Throwable ex) {
                    // Fatal errors propagate. Others are only reported, because the terminal
                    // signal has already gone downstream.
                    ExceptionUtils.throwIfFatal(ex);
                    ErrorReporter.report(ex);
                }
            }
        }

        @Override
        public void dispose() {
            // Disposal also runs the action. Whichever comes first, completion, error or dispose,
            // triggers it, and only once.
            upstream.dispose();
            runOnTerminate();
        }

        @Override
        public boolean isDisposed() {
            // Reflects the upstream state only.
            return upstream.isDisposed();
        }

        @Override
        public int requestFusion(int mode) {
            FuseableQueue qd = queue;
            // bit 4 of the mode forbids fusion across a thread boundary
            if (qd != null && (mode & 4) == 0) {
                int m = qd.requestFusion(mode);
                if (m != 0) {
                    // When fusion returns mode 1, poll returning null is taken as the end of the
                    // stream. onComplete is not relied on then, so poll runs the action itself.
                    this.outputDone = m == 1;
                }
                return m;
            }
            return 0;
        }

        @Override
        public Object poll() throws IOException, SAXException {
                Object v = queue.poll();
                if (v == null && outputDone) {
                    runOnTerminate();
                }
                return v;
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public void clear() {
            queue.clear();
        }
    }
}
