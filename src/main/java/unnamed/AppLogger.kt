package unnamed

import kotlin.LazyThreadSafetyMode

object AppLogger : e06 {
    /**
     * Resolved on first use, so the dependency container must be started before anything logs.
     */
    private val logger: AppLogger2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: Any = this
        val scope = if (component is n06) component.e() else e06.a.a().a.d
        scope.b(null, null, AppLogger2::class) as AppLogger2
    }

    override fun getKoin(): a06 = e06.a.a()

    fun log(message: String, tag: String) = logger.log(message, tag)
    /**
     * All default-tagged messages use the fixed tag "MIINE".
     */
    fun logWithDefaultTag(message: String) = log(message, "MIINE")
    fun logMessage(message: String) = logger.logMessage(message)
}
