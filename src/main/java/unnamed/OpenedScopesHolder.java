/*
 * Keeps scope names in insertion order. Both readers lock this object: getScopes returns a
 * separate set, and toBundle returns a Bundle with the names as a string array under a fixed key.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class OpenedScopesHolder {
   public final LinkedHashSet scopes = new LinkedHashSet<>();

   public final synchronized Set getScopes() {
      return CollectionsKt.toSet(this.scopes);
   }

   public final synchronized Bundle toBundle() {
      Bundle bundle = new Bundle();
      String[] scopeArray = (String[]) this.scopes.toArray(new String[0]);
      bundle.putStringArray("ru.obletro.mad_koin_compose.scopes.OpenedScopesHolder", scopeArray);
      return bundle;
   }
}
