package unnamed;

/**
 * Holds a single DefaultsHolder3 value and hands it back unchanged.
 */
public final class ValueHolder31 implements SettingsUpdateBase {
   public final DefaultsHolder3 getValue() {
      return this.value;
   }

   public final DefaultsHolder3 value;

   public ValueHolder31(DefaultsHolder3 value) {
      super();
      this.value = value;
   }
}
