package unnamed;

/**
 * Immutable key/value pair. Both fields are stored as given, with no null checks.
 */
public final class KeyValuePair2 implements Entry {
   public final DefaultsHolder3 key;
   public final VisibilityMode value;

   public KeyValuePair2(DefaultsHolder3 key, VisibilityMode value) {
      super();
      this.key = key;
      this.value = value;
   }

   public final VisibilityMode getValue() {
      return this.value;
   }

   public final DefaultsHolder3 getKey() {
      return this.key;
   }
}
