package unnamed

/**
 * Declares no members beyond those of FlowProvider<ChannelInfo>.
 */
interface ChannelRepository : FlowProvider<ChannelInfo>
