/*
 * Reports whether the channel with the given identifier is enabled.
 */
package unnamed

interface ChannelStatusChecker {
    fun isChannelEnabled(channelId: String): Boolean
}
