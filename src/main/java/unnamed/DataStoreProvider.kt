/*
 * Supplies either a new file connection or the coordinator of an existing one, chosen by
 * switchIndex. Case 0 canonicalizes the produced path and registers it under a shared lock, so a
 * second store on the same file throws, then builds the connection. Any other index returns the
 * coordinator of the owner's lazily created connection.
 */
package unnamed

import java.io.File

class DataStoreProvider(
  val owner: FileBackedStore,
  val switchIndex: Int,
) : Function0<Any> {
  override operator fun invoke(): Any {
    when (this.switchIndex) {
      0 -> {
        val storage = owner.storage
        // The canonical form makes different spellings of one path collide in the registry.
        val file = (storage.producePath.invoke() as File).canonicalFile
        // Only one store may be active per file at a time.
        synchronized(StateRegistry.LOCK) {
          val path = file.absolutePath
          val names = StateRegistry.initializedNames
          if (names.contains(path)) {
            val message =
              "There are multiple DataStores active for the same file: " + path + ". You " +
                  "should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."

            throw IllegalStateException(message.toString())
          }

          names.add(path)
        }

        return OpenFileConnection(
          file,
          storage.serializer,
          storage.corruptionHandler.invoke(file) as ProcessCoordinator,
          FileCallback(file, 5),
        )
      }

      else -> return (owner.lazyStore.value as OpenFileConnection).coordinator
    }
  }
}
