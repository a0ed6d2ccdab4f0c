package unnamed

import org.redundent.kotlin.xml.Node

/**
 * A Failure carries the numeric error code and a Success carries an XmlElement.
 */
sealed interface EcpResponse {
    data class Failure(val errorCode: Long) : unnamed.EcpResponse
    data class Success(val data: Node) : unnamed.EcpResponse
}
