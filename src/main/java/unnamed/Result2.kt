package unnamed

/**
 * A Failure carries the numeric error code and a Success carries an XmlElement.
 */
sealed interface Result2 {
    data class Failure(val errorCode: Long) : unnamed.Result2
    data class Success(val data: XmlElement) : unnamed.Result2
}
