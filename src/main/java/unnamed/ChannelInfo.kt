package unnamed

/**
 * What a ChannelRepository provides about a channel.
 */
interface ChannelInfo
