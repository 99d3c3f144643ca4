/*
 * DisplayEntry carrying an immutable string label and int count, each exposed through a getter.
 */
package unnamed;

public final class LabeledValue2 extends DisplayEntry {
   public final String label;
   public final int count;

   public LabeledValue2(String label, int count) {
      this.label = label;
      this.count = count;
   }

   public final String getLabel() {
      return this.label;
   }

   public final int getCount() {
      return this.count;
   }
}
