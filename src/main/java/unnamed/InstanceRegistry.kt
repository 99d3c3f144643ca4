/*
 * Keeps factory registrations keyed by mapping strings, plus a set of pending factories.
 * registerFactory builds the key from the definition's type, qualifier and scope. It stores the
 * factory through putFactory with overriding off, so a second definition with the same key goes to
 * throwMappingConflict. Equality and hash use a random UUID made for each instance, so two
 * separately built registries are practically never equal.
 */
package unnamed

import java.util.UUID

class InstanceRegistry(flags: Int = 0) {

    val uuid: String = UUID.randomUUID().toString()

    val pendingFactories: HashSet<PendingInstanceFactory<*>> = HashSet()
    val factoryMappings = HashMap<String, InstanceFactory<*>>()
    val observers = HashSet<Observer>()
    val entries = ArrayList<Any>()

    @PublishedApi
    internal fun registerFactory(instanceFactory: InstanceFactory<*>) = with(instanceFactory.definition) {
        putFactory(DefinitionKeys.mappingKey(type, qualifier, scope), instanceFactory, false)
    }

    @PublishedApi
    internal fun registerInstanceFactory(instanceFactory: PendingInstanceFactory<*>) {
        pendingFactories.add(instanceFactory)
    }

    // Fails when the mapping is already taken, unless overriding is allowed
    @PublishedApi
    internal fun putFactory(mapping: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
        if (!allowOverride && factoryMappings.containsKey(mapping)) {
            throwMappingConflict(factory, mapping)
        }
        factoryMappings[mapping] = factory
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || InstanceRegistry::class != other::class) return false
        other as InstanceRegistry

        if (other.uuid != uuid) return false

        return true
    }

}
