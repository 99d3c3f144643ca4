/*
 * At class load, builds a lookup array sized to the number of SettingsOption values that turns an
 * enum ordinal into a switch case number from 1 to 19. Ordinals not written below keep 0, which
 * matches no case label, so a switch using the table takes its default branch for them.
 */
package unnamed;

// Switch table mapping setting option ordinals to case numbers.
public abstract class NotificationTypeOrdinals {
   /**
    * Indexed by ordinal and holding case numbers. For example, ordinal 10 maps to case 1, ordinal
    * 0 to case 9, and ordinal 18 to case 14.
    */
   public static final int[] $SwitchMap$unnamed$SettingsOption;

   static {
      // The length follows values(), while the writes below reach index 18.
      int[] table = new int[SettingsOption.values().length];
      // Each write sits in its own try block, so a NoSuchFieldError while resolving the constant
      // skips only that entry and leaves it 0, while the other entries are still filled.
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[10] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[15] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[5] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[13] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[3] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[1] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[7] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[0] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[2] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[12] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[8] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[9] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[18] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[6] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[11] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[14] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[16] = 18;
      } catch (NoSuchFieldError e) {
      }
      try {
         SettingsOption option = SettingsOption.Notifications;
         table[17] = 19;
      } catch (NoSuchFieldError e) {
      }
      // Assigned only after every entry is written, so code reading the field sees the finished
      // table.
      $SwitchMap$unnamed$SettingsOption = table;
   }
}
