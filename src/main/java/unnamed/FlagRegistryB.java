/*
 * Singleton ValueProvider3 whose get returns the LazyFlag's value over MeasurementFlags6, cast to
 * FlagHolderB.
 */
package unnamed;

public final class FlagRegistryB implements ValueProvider3 {
   public static final FlagRegistryB INSTANCE = new FlagRegistryB();
   public final LazyFlag provider = new LazyFlag(new MeasurementFlags6());

   @Override
   public final Object get() {
      return (FlagHolderB)this.provider.value;
   }
}
