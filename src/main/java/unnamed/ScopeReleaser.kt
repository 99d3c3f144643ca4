/*
 * Releases everything tied to keys that are no longer active: for each emitted pair of new and
 * removed keys it disposes stale handles, closes the matching Koin scopes and clears the per-key
 * caches, hub entries and listener.
 */
package unnamed

internal class ScopeReleaser(
  private val keysProvider: () -> Set<String>,
  private val registry: ImageSource,
  private val scopeStore: OpenedScopesHolder,
  private val cacheStore: ImageCacheKey,
  private val releaseHub: ImageResultHolder,
  private val listener: ChangeListener2?
) : FlowCollector4<Pair<Set<String>, Set<String>>> {

  override suspend fun emit(value: Pair<Set<String>, Set<String>>) {
    val (newKeys, removedKeys) = value
    val activeKeys = newKeys + keysProvider()

    // Copying the keys first lets the next loop remove entries without iterating the live map.
    // Example: handles a, b, c with new a, provided b and removed d give stale c and scopes c and
    // d.
    val handlesToRemove =
      registry.handles.keys
        .toSet()
        .filter { it !in activeKeys }

    handlesToRemove.forEach { unnamedKey ->
      registry.handles.remove(unnamedKey)?.dispose()
    }

    val scopesToRemove = (handlesToRemove.toSet() + removedKeys).toSet()
    if (scopesToRemove.isNotEmpty() && StateHolder18.state == LogLevel3.Enabled) {
      scopesToRemove.size
      scopesToRemove.joinToString()
    }

    scopesToRemove.forEach { unnamedKey ->
      synchronized(scopeStore) {
        scopeStore.scopes.remove(unnamedKey)
      }

      // Fails with an error when no Koin application is stored.
      val koin = EventLogger2.sharedCache ?: error("KoinApplication has not been started")
      val scope = koin.scopeRegistry.scopes[unnamedKey]
      // Already closed scopes are skipped, so a key released twice closes its scope once.
      if (scope != null && !scope.closed) {
        synchronized(scope) {
          scope.instanceRegistry.store.close()
          // Each pending callback is told that the scope closes.
          val pending = scope.pendingInstances.iterator()
          while (pending.hasNext()) {
            pending.next()!!.onScopeClose(scope)
          }
          scope.pendingInstances.clear()
          scope.closed = true
          scope.scopeContext?.get()?.clear()
          scope.scopeContext = null
          scope.instanceRegistry.scopeRegistry.removeScope(scope)
        }
      }

      cacheStore.entries.remove(unnamedKey)
      // Disposes handles for removed keys the first loop did not touch; handles removed there give
      // null here.
      registry.handles.remove(unnamedKey)?.dispose()
      releaseHub.release(unnamedKey)
      releaseHub.forget(unnamedKey)
      listener?.onReleased(unnamedKey)
    }

    if (scopesToRemove.isNotEmpty() && StateHolder18.state == LogLevel3.Enabled) {
      scopeStore.scopeSnapshot().size
      scopeStore.scopeSnapshot().joinToString()
    }
  }
}
