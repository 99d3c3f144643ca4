/*
 * Flight event that carries a single string value, exposed through getValue.
 */
package unnamed;

public final class NamedString implements ManualFlightEvent {
   public final String value;

   public NamedString(String value) {
      super();
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
