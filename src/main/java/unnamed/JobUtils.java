/*
 * Static helpers over the Job element of an ExecutionContext, fetched under
 * CoroutineContextElement.KEY. They cover requiring or cancelling the job, checking whether it is
 * active, cancelling with a message, and cancel-then-join. The overloads that take a mask fill in
 * Kotlin-style default arguments and then delegate to JobFunctions.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class JobUtils {
    public static final ExceptionHandler createHandle(CoroutineContextElement element) {
        return new DefaultExceptionHandler(element);
    }

    public static ExceptionHandler createHandle(CoroutineContextElement element, int mask, Object unused) {
        // Bit 1 of the mask marks the element as defaulted. For example, mask 1 replaces any
        // passed element with null.
        if ((mask & 1) != 0) {
            element = null;
        }
        return JobFunctions.createHandle(element);
    }

    public static final CoroutineContextElement requireJob(ExecutionContext context) {
        CoroutineContextElement job = (CoroutineContextElement) context.get(CoroutineContextElement.KEY);
        if (job != null) {
            return job;
        }
        // A context without a job is treated as a caller error rather than returning null.
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
    }

    public static final boolean isCurrentActive(ExecutionContext coroutineContext) {
        CoroutineContextElement job = (CoroutineContextElement) coroutineContext.get(CoroutineContextElement.KEY);
        // A context with no job counts as active; only a present, inactive job gives false.
        return job == null || job.isActive();
    }

    public static final void ensureActive(CoroutineContextElement job) {
        if (!job.isActive()) {
            // Throws the job's own cancellation exception, so the caller sees the original
            // cancellation cause.
            throw job.getCancellationException();
        }
    }

    public static final void cancelCurrentJob(ExecutionContext context, CancellationException cause) {
        CoroutineContextElement job = (CoroutineContextElement) context.get(CoroutineContextElement.KEY);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static void cancelCurrentJob(ExecutionContext context, CancellationException cause, int mask, Object unused) {
        // Mask bit 1 defaults the cause to null.
        if ((mask & 1) != 0) {
            cause = null;
        }
        JobFunctions.cancelCurrentJob(context, cause);
    }

    public static final void cancelRunningJob(ExecutionContext context) {
        CoroutineContextElement job = (CoroutineContextElement) context.get(CoroutineContextElement.KEY);
        // If the context has no job, nothing happens. If the job is present but inactive,
        // ensureActive throws its cancellation exception.
        if (job != null) {
            JobFunctions.ensureActive(job);
        }
    }

    public static final void cancelWithMessage(CoroutineContextElement element, String message, Throwable cause) {
        element.cancel(CancellationExceptions.create(message, cause));
    }

    public static void cancelWithMessage(CoroutineContextElement element, String message, Throwable cause, int mask, Object unused) {
        // Here bit 2 covers the cause, the third parameter. Mask 2 drops it, while mask 1 keeps
        // it.
        if ((mask & 2) != 0) {
            cause = null;
        }
        JobFunctions.cancelWithMessage(element, message, cause);
    }

    public static final Object joinSuspending(CoroutineContextElement job, Continuation continuation) {
        // Cancels the job with no cause, via the defaulted form with mask 1, before waiting for it
        // to finish.
        CoroutineContextElement.DefaultImpls.cancel(job, null, 1, null);
        Object result = job.join(continuation);
        // The suspension marker is passed up so the caller suspends; otherwise completion is
        // reported as Unit.
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
