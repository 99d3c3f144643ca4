/*
 * Builds an Owner2 store under two fixed names from the context, scheduler, JSON holder and retry
 * policy that permissionChecker supplies, seeded with FlagsHolder(0). getScope returns the store's
 * a() flow. invoke casts its value to FlagsHolder, throwing ClassCastException for any other type,
 * and passes it with the continuation to b.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;

public final class UserPreferencesStore implements ScopeProvider {
    public final Owner2 store;

    public UserPreferencesStore(PermissionChecker permissionChecker) {
        Context context = permissionChecker.a();
        ResourceProvider2 schedulerProvider = permissionChecker.b();
        FlagsHolder zero = new FlagsHolder(0);
        JsonHolder json = permissionChecker.c();
        cbc typeReference = new cbc(p6f.a.b(FlagsHolder.class), json);
        oa4 retryPolicy = permissionChecker.d();
        this.store = new Owner2(
            "user_app_preferences",
            "user_app_preferences_data",
            context,
            schedulerProvider,
            zero,
            typeReference,
            retryPolicy
        );
    }

    @Override
    public final Flow getScope() {
        return this.store.a();
    }

    @Override
    public final Object invoke(d84 continuation, Object o) {
        FlagsHolder flags = (FlagsHolder) o;
        return this.store.b(continuation, flags);
    }
}
