package unnamed;

public final class ScopedKey implements KeyEntry {
   public final DefaultsHolder3 scope;
   public final String key;

   public ScopedKey(DefaultsHolder3 scope, String key) {
      this.scope = scope;
      this.key = key;
   }

   public final DefaultsHolder3 getScope() {
      return this.scope;
   }
}
