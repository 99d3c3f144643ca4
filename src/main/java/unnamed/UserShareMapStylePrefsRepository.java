package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class UserShareMapStylePrefsRepository implements ScopeProvider {
   public final Owner2 repository;

   public UserShareMapStylePrefsRepository(PermissionChecker dependencies) {
      Context context = dependencies.getContext();
      ScopeProvider2 scopeProvider = dependencies.getScopeProvider();
      CarrierHolder defaultValue = new CarrierHolder(0);
      JsonHolder json = dependencies.getJson();
      TaggedHolder serializer = new TaggedHolder(Reflection.getOrCreateKotlinClass(CarrierHolder.class), json);
      oa4 scope = dependencies.getScope();
      this.repository = new Owner2("user_share_map_style_preferences", "user_share_map_style_preferences_data", context, scopeProvider, defaultValue, serializer, scope);
   }

   @Override
   public final Flow getScope() {
      return this.repository.getData();
   }

   @Override
   public final Object invoke(Continuation continuation, Object value) {
      CarrierHolder preferences = (CarrierHolder)value;
      return this.repository.update(continuation, preferences);
   }
}
