/*
 * Persists a UserShareFlightPage through an Owner2 store built from the module's context,
 * resources, JSON and dispatcher. getScope exposes the store's data flow, and invoke writes a new
 * page through update.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlightSharePreferencesStore implements ScopeProvider {
   public final Owner2 preferences;

   public FlightSharePreferencesStore(@NotNull PermissionChecker moduleApiStores) {
      super();
      Context context = moduleApiStores.context();
      ResourceProvider2 resources = moduleApiStores.resources();
      // A page built with 0 is the default value handed to the store.
      UserShareFlightPage defaults = new UserShareFlightPage(0);
      JsonHolder json = moduleApiStores.json();
      // The serializer is bound to the page's Kotlin class, so stored JSON decodes back into
      // UserShareFlightPage.
      TypedSerializer serializer = new TypedSerializer(ReflectionTypeFactory.factory.kotlinClass(UserShareFlightPage.class), json);
      this.preferences = new Owner2("user_share_flight_page_preferences", "user_share_flight_page_preferences_data", context, resources, defaults, serializer, moduleApiStores.dispatcher());
   }

   @Override
   @NotNull
   public Flow2 getScope() {
      return this.preferences.data();
   }

   @Override
   @Nullable
   public Object invoke(@NotNull Continuation continuation, Object data) {
      // Data of any other type fails here with ClassCastException.
      UserShareFlightPage page = (UserShareFlightPage) data;
      return this.preferences.update(continuation, page);
   }
}
