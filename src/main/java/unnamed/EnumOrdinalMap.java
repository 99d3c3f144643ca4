/*
 * Builds, once at class load, a table that maps each of the first twenty positions of the
 * ComposerGroups.values(20) array to a case number from 1 to 20.
 */
package unnamed;

public abstract class EnumOrdinalMap {
   /**
    * Sized from ComposerGroups.values(20); any slot the static block never writes keeps the
    * default 0.
    */
   public static final int[] ordinalMap = new int[ComposerGroups.values(20).length];

   static {
      // Each store sits in its own try, so a NoSuchFieldError in one store does not stop the
      // others.
      try {
         ordinalMap[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[4] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[5] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[6] = 7;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[7] = 8;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[8] = 9;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[9] = 10;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[10] = 11;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[11] = 12;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[12] = 13;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[13] = 14;
      } catch (NoSuchFieldError ignored) {
      }

      // From here the numbering stops being positional: slot 16 gets 15, 15 gets 16, 14 gets 17,
      // 19 gets 18, 17 gets 19 and 18 gets 20. Slots 0 to 13 map to their index plus one, so slot
      // 5 maps to 6.
      try {
         ordinalMap[16] = 15;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[15] = 16;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[14] = 17;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[19] = 18;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[17] = 19;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[18] = 20;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
