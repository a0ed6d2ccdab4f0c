package unnamed

import org.redundent.kotlin.xml.Node

/**
 * A Failure carries the numeric error code and a Success carries an XmlElement.
 */
sealed interface Result2 {
    data class Failure(val errorCode: Long) : unnamed.Result2
    data class Success(val data: Node) : unnamed.Result2
}
