/*
 * Holds one string fixed at construction and returns it from getValue.
 */
package unnamed;

public final class StringHolder implements ValueSupplier {
   public final String value;

   public StringHolder(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
