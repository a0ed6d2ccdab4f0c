/*
 * Returns the first implementation whose consent equals the given one, cast unchecked to the
 * caller's holder type; throws NoSuchElementException when none matches.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <HolderType> Set<ConsentImplementation<*>>.get(
    consent: Consent
): ConsentImplementation<HolderType> =
    first { implementation -> implementation.consent == consent } as ConsentImplementation<HolderType>
