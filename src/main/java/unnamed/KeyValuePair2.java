/*
 * Immutable Entry pairing a CallResult key with a VisibilityMode value. Both are set once in the
 * constructor and exposed through getters.
 */
package unnamed;

public final class KeyValuePair2 implements Entry {
   public final CallResult key;
   public final VisibilityMode value;

   public KeyValuePair2(CallResult key, VisibilityMode value) {
      super();
      this.key = key;
      this.value = value;
   }

   public final VisibilityMode getValue() {
      return this.value;
   }

   public final CallResult getKey() {
      return this.key;
   }
}
