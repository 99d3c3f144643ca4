/*
 * A ModelEntry wrapping one AirlineCode, fixed at construction and read through getModel.
 */
package unnamed;

public final class ModelHolder3 implements ModelEntry {
   public final AirlineCode model;

   public ModelHolder3(AirlineCode model) {
      this.model = model;
   }

   public final AirlineCode getModel() {
      return this.model;
   }
}
