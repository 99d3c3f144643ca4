/*
 * Lookup table for a switch over ItemKind: the value at each index is the case number, 1 to 13,
 * and any index not written stays 0, which matches no case. The numbers do not follow index order;
 * for example, index 1 gets 5 and index 2 gets 2.
 */
package unnamed;

public abstract class ItemKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$ItemKind;

   static {
      // Sized by the count of ItemKind values, so every index the switch can look up exists even
      // if it is never assigned.
      int[] map = new int[ItemKind.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[4] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[1] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[6] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[7] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[8] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[9] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[10] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[11] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[12] = 13;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ItemKind = map;
   }
}
