/*
 * Builds the specs for two notification channels, a default one and a permanent one. Both use low
 * importance. They differ in type, id, name resource and the boolean flag, which is true only for
 * the default channel.
 */
package unnamed;

public final class NotificationChannelProvider {
   public final NotificationChannelSpec createDefaultChannel() {
      return new NotificationChannelSpec(ChannelType.constructorImpl(DefaultChannelType.INSTANCE), ChannelId.constructorImpl("DEFAULT_CHANNEL_ID"), ChannelImportance.Low, StringResources2.default_channel_name, true, null);
   }

   public final NotificationChannelSpec createPermanentChannel() {
      return new NotificationChannelSpec(ChannelType.constructorImpl(PermanentChannelType.INSTANCE), ChannelId.constructorImpl("PERMANENT_CHANNEL_ID"), ChannelImportance.Low, StringResources2.permanent_channel_name, false, null);
   }
}
