/*
 * Immutable pair of a CallResult scope and a String key that exposes its scope for KeyEntry.
 */
package unnamed;

public final class ScopedKey implements KeyEntry {
   public final CallResult scope;
   public final String key;

   public ScopedKey(CallResult scope, String key) {
      this.scope = scope;
      this.key = key;
   }

   public final CallResult getScope() {
      return this.scope;
   }
}
