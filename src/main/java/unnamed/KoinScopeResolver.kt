/*
 * Finds the Koin scope for a launcher activity. It prefers the activity's own scope when the
 * activity owns or provides one, then falls back to its Koin root scope, then the global root
 * scope. It fails when Koin has not started. zza reads ioc.a, then returns e0() of lhd.b.get().
 */
package unnamed

import unnamed.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import ru.obletro.byair.features.launcher.LauncherActivity

internal object KoinScopeResolver : z1c {
    @JvmStatic
    fun scopeOf(activity: LauncherActivity): Scope {
        return if (activity is ScopeOwner) {
            activity.scope()
        } else if (activity is KoinInstanceProvider) {
            activity.scope()
        } else if (activity is KoinComponent) {
            activity.getKoin().scopeRegistry.rootScope
        } else {
            GlobalContext.getOrNull()?.scopeRegistry?.rootScope
                ?: error("KoinApplication has not been started")
        }
    }

    override fun zza(): Any? {
        ioc.a
        return lhd.b.get().e0()
    }
}
