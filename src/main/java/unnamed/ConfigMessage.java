/*
 * Defines a protobuf-lite style message with two int fields and one shared default instance, which
 * the static block registers with ProtoMessageBase; dynamicMethod answers the runtime's numbered
 * requests.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessageBase implements ValueSupplier2 {
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   // Field names are read reflectively through the message schema.
   private int zzd;
   private int zze;

   static {
      ProtoMessageBase.register(ConfigMessage.class, DEFAULT_INSTANCE);
   }

   public static ConfigMessage getDefaultInstance() {
      return ConfigMessage.DEFAULT_INSTANCE;
   }

   public static ConfigMessage defaultInstance() {
      return ConfigMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      // The code is lowered by one before matching: 1 yields the byte 1, 4 a fresh empty message,
      // 5 a new builder, 6 the shared default instance, and any other code, 2 included, yields
      // null.
      return switch (methodToInvoke - 1) {
         case 0 -> (byte) 1;
         case 1 -> null;
         case 2 -> {
            Object[] objects = {"", "", ZeroOrOneFilter.INSTANCE};
            yield ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 3 -> new ConfigMessage();
         case 4 -> new ConfigMessageBuilder(null);
         case 5 -> DEFAULT_INSTANCE;
         default -> null;
      };
   }
}
