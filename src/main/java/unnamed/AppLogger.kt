/*
 * Gives the whole process one logging object that fetches an AppLogger2 from Koin's global context
 * on first use and forwards messages to it.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

object AppLogger : KoinComponent {
    @OptIn(KoinInternalApi::class)
    private val logger: AppLogger2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: Any = this
        val scope = if (component is KoinScopeComponent) component.scope else GlobalContext.get().scopeRegistry.rootScope
        scope.get<AppLogger2>(AppLogger2::class, null, null)
    }

    override fun getKoin(): Koin = GlobalContext.get()

    fun log(message: String, tag: String = "MIINE") = logger.log(message, tag)
    /**
     * Writes to the logger passed in, not the resolved one.
     */
    fun log(logger: AppLogger2, message: String) = logger.log(message)
    fun logWithDefaultTag(message: String) = log(message, "MIINE")
    fun logMessage(message: String) = logger.logMessage(message)
}
