/*
 * Answers DocumentSource lookups over a list of resource entries keyed by ClassKey. The findByKey
 * and addAll methods cast every item to ResourceEntry and compare keys with equals. Filter instead
 * maps items through a shared key function first.
 */
package unnamed

import java.util.ArrayList

class ResourceSet(val items: ArrayList<Any?>) : DocumentSource {
    override fun filter(key: ClassKey, predicate: (Any?) -> Boolean): Collection<Any?> {
        // predicate is not used
        return items.asSequence()
            .map(SharedLambdas.entryKey)
            .filter(KeyPredicate(key, 1))
            .toList()
    }

    override fun containsKey(key: ClassKey): Boolean {
        return items.none { (it as ResourceEntry).key == key }
    }

    override fun findByKey(key: ClassKey): List<Any?> {
        return items.filter { (it as ResourceEntry).key == key }
    }

    /**
     * Matches are appended in list order after whatever destination already holds.
     */
    override fun addAll(key: ClassKey, destination: ArrayList<Any?>) {
        for (item in items) {
            val resource = item as ResourceEntry
            if (resource.key == key) {
                destination.add(item)
            }
        }
    }
}
