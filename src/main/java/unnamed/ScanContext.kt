package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Where the work of an automatic scan runs: the dispatcher of its coroutines.
 */
class ScanContext(val dispatcher: CoroutineDispatcher)
