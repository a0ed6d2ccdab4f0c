package unnamed

import kotlinx.serialization.Serializable

/** The user's id in the Amazon appstore. */
@Serializable
data class AmazonUserId(val value: String)
