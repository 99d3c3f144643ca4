/*
 * Holds a single string, returned as is by getValue.
 */
package unnamed;

public final class TextValue implements DateRangeSource {
   public final String value;

   public TextValue(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
