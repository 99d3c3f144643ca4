/*
 * Builds ordinal-indexed lookup tables in the static initializer. Each slot is set inside its own
 * NoSuchFieldError guard, so a missing enum constant leaves that slot at zero instead of failing
 * class initialisation.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$FieldStyle;

   static {
      // Sized from values().length, so any ordinal beyond the filled slots maps to the default 0.
      int[] styleMap = new int[FieldStyle.values().length];
      try {
         styleMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         FieldStyle filled = FieldStyle.Filled;
         styleMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      int[] stateMap = new int[InteractionState.values().length];
      try {
         stateMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         InteractionState focused = InteractionState.Focused;
         stateMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         InteractionState focused = InteractionState.Focused;
         stateMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      // The published table is the InteractionState one; the FieldStyle table is built but not kept
      $SwitchMap$unnamed$FieldStyle = stateMap;
   }
}
