/*
 * Holds a name and an on/off flag, both set once in the constructor and exposed through getters,
 * and carries the ExtraMarker type.
 */
package unnamed;

public final class NamedToggle implements ExtraMarker {
   public final String name;
   public final boolean enabled;

   public NamedToggle(String name, boolean enabled) {
      super();
      this.name = name;
      this.enabled = enabled;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
