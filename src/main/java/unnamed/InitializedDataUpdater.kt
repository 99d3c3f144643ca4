/*
 * Applies a caller's transform to the held value only while state is not yet initialized,
 * serializing callers through mutex. Any changed result is written through scope before holder is
 * updated.
 */
package unnamed

internal class InitializedDataUpdater<T : Any>(
    private val mutex: ValueChannel,
    private val state: DataState,
    private val holder: JsonHolder2,
    private val scope: DataWriter
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun updateData(
        transform: suspend (t: T?) -> T?
    ): T? {
        mutex.receive()
        try {
            if (!state.initialized) {
                val newData = transform(holder.value as T?)
                // Equal results skip the write. Writing before assigning means a failed write
                // leaves holder.value unchanged.
                if (newData != holder.value) {
                    scope.writeWithVersion(newData, false)
                    holder.value = newData
                }
                return holder.value as T?
            }

            throw IllegalStateException(
                "InitializerApi.updateData should not be called after initialization" +
                    " is complete."
            )
        } finally {
            mutex.send(null)
        }
    }
}
