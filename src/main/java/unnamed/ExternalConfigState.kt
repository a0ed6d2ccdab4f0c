package unnamed

/** How the applying of a test configuration stands, and what the page tells of it. */
data class ExternalConfigState(val status: Status, val message: String) {
    enum class Status {
        IN_PROGRESS,
        FINISHED,
        FAILED,
    }
}
