/*
 * Two-constant enum whose values carry the lowercase strings on and off.
 */
package unnamed;

public enum ToggleState3 {
   On("on"),
   Off("off");

   public final String value;

   ToggleState3(String value) {
      this.value = value;
   }
}
