/*
 * Holds a LocalizedResources and a Clock2 together, both fixed at construction.
 */
package unnamed;

public final class ResultPair7 {
   public final LocalizedResources resources;
   public final Clock2 clock;

   public ResultPair7(LocalizedResources resources, Clock2 clock) {
      this.resources = resources;
      this.clock = clock;
   }
}
