/*
 * Immutable carrier of a single name string for the NameCarrier type.
 */
package unnamed;

public final class NamedValue3 implements NameCarrier {
   public final String name;

   public NamedValue3(String name) {
      this.name = name;
   }
}
