package unnamed

import kotlinx.serialization.Serializable

/**
 * A version of the terms of use (the EULA and the privacy policy); 0 stands for none.
 */
@Serializable
data class TermsState(val version: Int = 0)
