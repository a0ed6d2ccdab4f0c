/*
 * Abstract type that kotlinx.serialization encodes and decodes through SerializedBaseSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SerializedBaseSerializer::class)
abstract class SerializedBase
