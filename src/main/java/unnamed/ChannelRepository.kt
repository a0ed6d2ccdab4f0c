package unnamed

/**
 * Declares no members beyond those of ValueProvider3<ChannelInfo>.
 */
interface ChannelRepository : ValueProvider3<ChannelInfo>
