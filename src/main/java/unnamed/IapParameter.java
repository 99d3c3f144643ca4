/*
 * Enum with a single constant, IAPParameters, and no further state.
 */
package unnamed;

public enum IapParameter {
   IAPParameters;

   private IapParameter() {
   }
}
