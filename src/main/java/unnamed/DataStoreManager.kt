package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

/**
 * Keeps one [DataStore] per name, guarded by a shared lock.
 * - Creates a store through the given factory the first time a name is requested
 * - Allows deleting persistence via [deleteDataStore]
 */
object DataStoreManager: StateDefinition {
    private val mutex = MutationLock()
    private val dataStores = mutableMapOf<String, DataStore<Any?>>()

    /**
     * Drops the cached store for [name] and deletes its file.
     */
    suspend fun deleteDataStore(context: Context,
                                factory: DataStoreFactory,
                                name: String) {
        // Dropping the cache entry and deleting the file under the same lock keeps getDataStore
        // from handing out the dropped store meanwhile.
        mutex.withLock {
            dataStores.remove(name)
            factory.getFile(context, name).delete()
        }
    }

    suspend fun getDataStore(context: Context,
                             factory: DataStoreFactory,
                             name: String): DataStore<Any?> {
        return mutex.withLock {
            // The lookup and creation share one lock, so concurrent first requests for a name all
            // get the same store instance.
            dataStores[name] ?: factory.createStore(context, name).also {
                dataStores[name] = it
            }
        }
    }
    /**
     * Returns the first value emitted by the data of the store for [name].
     */
    suspend fun getState(
        context: Context,
        factory: DataStoreFactory,
        name: String
    ): Any? {
        val store = getDataStore(context, factory, name)

        // Reads only the first emission, the current value, then stops collecting.
        return store.data.first()
    }

    /**
     * Applies [transform] to the data of the store for [name] and returns the updated value.
     */
    suspend fun updateState(
        context: Context,
        factory: DataStoreFactory,
        name: String,
        transform: suspend (Any?) -> Any?
    ): Any? {
        val store = getDataStore(context, factory, name)
        
        // transform runs inside updateData; the value it returns is written and returned here.
        return store.updateData(transform)
    }
}
