package unnamed

/** Gives a piece of the client's information (the product's, the session's) as it is now. */
interface InfoProvider<T> {
    suspend fun provide(): T
}
