/*
 * Immutable pair of a name and a CoroutineUtils2 value, set once in the constructor.
 */
package unnamed;

public final class StringAndValue {

   public final String name;
   public final CoroutineUtils2 value;

   public StringAndValue(String name, CoroutineUtils2 value, AppHelpers helpers) {
      this.name = name;
      this.value = value;
   }
}
