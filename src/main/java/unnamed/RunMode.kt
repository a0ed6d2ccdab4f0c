package unnamed

/**
 * When a request to the product's servers runs: now, while the user waits for it, or scheduled,
 * when the scheduler gets to it.
 */
enum class RunMode {
    RUN_NOW,
    SCHEDULE,
}
