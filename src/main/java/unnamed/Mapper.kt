package unnamed

/**
 * Maps any input type to the one shared result type, ValidationResult.
 */
fun interface Mapper<T> {
    fun map(input: T): ValidationResult
}
