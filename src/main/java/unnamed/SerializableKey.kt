package unnamed

import kotlinx.serialization.KSerializer

/**
 * Names a stored value and the serializer of its stored form; with no name given, the key's class
 * name is its name.
 */
abstract class SerializableKey<T>(name: String?, val serializer: KSerializer<T>) {
    val name: String = name ?: javaClass.name
}
