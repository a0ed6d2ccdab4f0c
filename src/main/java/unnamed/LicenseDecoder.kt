package unnamed

/**
 * Decodes a signed licence file's payload, the product licence file's text, into its UTF-8 bytes:
 * text with a UTF-16 byte-order mark is decoded from UTF-16, and a UTF-8 byte-order mark is
 * dropped.
 */
object LicenseDecoder {

    fun decode(payload: ByteArray): ByteArray {
        val bom = payload.take(3).map { it.toInt() and 0xFF }
        return when {
            bom.size >= 2 && (bom[0] == 0xFE && bom[1] == 0xFF || bom[0] == 0xFF && bom[1] == 0xFE) ->
                String(payload, Charsets.UTF_16).toByteArray(Charsets.UTF_8)
            bom == listOf(0xEF, 0xBB, 0xBF) -> payload.copyOfRange(3, payload.size)
            else -> payload
        }
    }
}
