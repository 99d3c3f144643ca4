/*
 * Protocol-buffers lite message with two optional fields, a BalanceValue and a long timestamp,
 * whose presence is tracked in bitField0_. The static setters write a field and raise its bit. j
 * answers the library's per-method requests.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
   private static final SettingsMessage DEFAULT_INSTANCE;
   /**
    * Bit 1 marks balance_ as set and bit 2 marks updatedAt_.
    */
   private int bitField0_;
   private BalanceValue balance_;
   private long updatedAt_;

   public static SettingsMessageBuilder newBuilder() {
      return (SettingsMessageBuilder) DEFAULT_INSTANCE.k();
   }

   public static SettingsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setBalance(SettingsMessage message, BalanceValue balance) {
      message.balance_ = balance;
      message.bitField0_ |= 1;
   }

   public static void setUpdatedAt(SettingsMessage message, long updatedAt) {
      message.bitField0_ |= 2;
      message.updatedAt_ = updatedAt;
   }

   @Override
   public final Object j(int method) {
      // Dispatches on method - 1. So j(1) returns the byte 1, j(4) a new empty message and j(6)
      // the shared default. Method 2 and anything above 6 reach the throw.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
         return new SettingsMessage();
      case 4:
         return new SettingsMessageBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }

   static {
      DEFAULT_INSTANCE = new SettingsMessage();
      GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
   }
}
