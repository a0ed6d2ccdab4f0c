package unnamed

/**
 * The items added in the last [lifetime] milliseconds, oldest first.
 */
class ItemCache<T>(private val lifetime: Long) {
    private val entries = ArrayDeque<Pair<Long, T>>()

    @Synchronized
    fun add(item: T) {
        expire()
        entries.addLast(System.currentTimeMillis() to item)
    }

    val items: List<T>
        @Synchronized get() {
            expire()
            return entries.map { it.second }
        }

    private fun expire() {
        val oldest = System.currentTimeMillis() - lifetime
        while (entries.isNotEmpty() && entries.first().first < oldest) {
            entries.removeFirst()
        }
    }
}
