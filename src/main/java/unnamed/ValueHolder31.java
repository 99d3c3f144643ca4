package unnamed;

/**
 * Holds a single CallResult value and hands it back unchanged.
 */
public final class ValueHolder31 implements SettingsUpdateBase {
   public final CallResult getValue() {
      return this.value;
   }

   public final CallResult value;

   public ValueHolder31(CallResult value) {
      super();
      this.value = value;
   }
}
