/*
 * Indexes entries under a string key built from the definition's producer class name, scope id and
 * name. Equality and hashing depend only on an id generated once per instance.
 */
package unnamed

internal class BeanRegistry {
    val instanceId: String = generateId()

    val observers = mutableSetOf<LazySingleton>()
    val entriesByKey = mutableMapOf<String, IndexEntry>()
    val pending = mutableSetOf<Any>()
    val history = mutableListOf<Any>()

    fun indexEntry(entry: IndexEntry) {
        val producerType = entry.definition.type
        val scope = entry.definition.scope
        val name = entry.definition.name

        // A null scope yields the same scope id for every unscoped definition.
        val scopeId = scope?.id ?: ""
        val key = ClassNameCache.getClassName(producerType) + ":" + scopeId + ":" + name
        putEntry(key, entry)
    }

    fun putEntry(key: String, entry: IndexEntry) {
        // An entry whose key is already present replaces the earlier one.
        entriesByKey[key] = entry
    }

    fun addObserver(observer: LazySingleton) {
        observers.add(observer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeanRegistry) return false
        // Two registries with different contents are still equal if their instanceId values match.
        return instanceId == other.instanceId
    }

    override fun hashCode(): Int = instanceId.hashCode()
}
