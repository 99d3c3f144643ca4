/*
 * Builds a table sized to the number of EntryKind constants that maps positions 0, 1 and 2 to
 * switch case labels 1, 2 and 3.
 */
package unnamed;

// Switch lookup table for EntryKind.
public abstract class EntryKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$EntryKind;

   static {
      int[] mapping = new int[EntryKind.values().length];
      // Each slot has its own guard, so a NoSuchFieldError leaves only that slot at 0 while the
      // others are still filled.
      try {
         EntryKindCompanion companion = EntryKind.Companion;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         EntryKindCompanion companion = EntryKind.Companion;
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         EntryKindCompanion companion = EntryKind.Companion;
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$EntryKind = mapping;
   }
}
