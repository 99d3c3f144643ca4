/*
 * Four dialog outcomes, each paired with a lowercase string form held in value.
 */
package unnamed;

public enum DialogResult {
   Success("success"),
   Decline("decline"),
   Close("close"),
   Error("error");

   public final String value;

   DialogResult(String value) {
      this.value = value;
   }
}
