/*
 * An immutable value holder that wraps a single string.
 */
package unnamed;

public final class StringHolder10 implements ValueHolder {
   public final String value;

   public StringHolder10(String value) {
      super();
      this.value = value;
   }
}
