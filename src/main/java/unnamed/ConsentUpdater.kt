package unnamed

/**
 * Stores the user's answer to a consent: a Boolean, or a [ConsentRecord] for the EULA.
 */
fun interface ConsentUpdater {
    suspend fun update(consent: Consent, value: Any)
}
