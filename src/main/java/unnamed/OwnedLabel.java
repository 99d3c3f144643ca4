/*
 * Immutable Declaration that pairs a text label with its PayloadData owner, both exposed through
 * getters.
 */
package unnamed;

public final class OwnedLabel implements Declaration {
   public final String label;
   public final PayloadData owner;

   public OwnedLabel(PayloadData owner, String label) {
      this.owner = owner;
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }

   public final PayloadData getOwner() {
      return this.owner;
   }
}
