package unnamed

/**
 * Maps any input type to the one shared result type, MappedValue.
 */
interface Mapper<T> {
    fun map(input: T): MappedValue
}
