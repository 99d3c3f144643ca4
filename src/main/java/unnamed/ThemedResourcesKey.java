/*
 * Immutable key pairing a Resources object with a Theme, with equality and hashing based on both
 * fields.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && ThemedResourcesKey.class == o.getClass()) {
         ThemedResourcesKey that = (ThemedResourcesKey)o;
         // resources is compared with equals and must be non-null on this side. theme may be null
         // on either side, and hashCode uses the same two fields.
         return this.resources.equals(that.resources) && Objects.equals(this.theme, that.theme);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.resources, this.theme);
   }
}
