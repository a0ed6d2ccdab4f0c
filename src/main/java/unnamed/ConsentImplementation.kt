package unnamed

/**
 * How the app keeps one [consent] of the user: [fetch] reads its value, and invoking it with a
 * value stores that value.
 */
abstract class ConsentImplementation<T>(val consent: Consent) {
    abstract suspend fun fetch(): T

    abstract suspend operator fun invoke(value: T)
}
