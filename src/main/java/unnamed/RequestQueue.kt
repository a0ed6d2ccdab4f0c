package unnamed

import com.quanorix.account.feature.request.domain.Request

/** The requests that wait in one of a sender's queues, in their order. */
interface RequestQueue : Iterator<Request> {
    /** Whether an equal request already waits in it. */
    fun contains(request: Request): Boolean
}
