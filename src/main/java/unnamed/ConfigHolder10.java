/*
 * Exposes SbaConstructorReference.CONSTRUCTOR as a shared static value set when the class loads.
 */
package unnamed;

public abstract class ConfigHolder10 {
   public static final SbaConstructorReference defaultConfig;

   static {
      defaultConfig = SbaConstructorReference.CONSTRUCTOR;
   }
}
