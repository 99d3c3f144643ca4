/*
 * Keeps instances keyed by string, plus a set of bean definitions to build eagerly.
 * createEagerInstances builds each definition against the root scope and then empties the set.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class InstanceRegistry2(val _koin: Koin) {
    @JvmField
    val instances: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    @JvmField
    val eagerInstances: HashSet<BeanDefinition<*>> = HashSet()

    fun createEagerInstances() {
        val logger = _koin.logger
        if (eagerInstances.isNotEmpty()) {
            if (logger.isAt(Level.DEBUG)) {
                logger.info("Creating eager instances ...")
            }
            val ctx = InstanceContext(_koin, _koin.scopeRegistry.rootScope, null)
            eagerInstances.forEach {
                it.create(ctx)
            }
        }
        // The set is cleared after creation, so a second call builds nothing unless new
        // definitions have been added.
        eagerInstances.clear()
    }
}
