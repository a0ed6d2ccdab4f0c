package unnamed

import kotlinx.coroutines.delay

/** Waits until the native part (the engine's modules) has loaded. */
class NativeLoadWaiter(private val nativeModules: NativeModules) {
    suspend fun await() {
        while (!nativeModules.isReady) {
            delay(100)
        }
    }
}
