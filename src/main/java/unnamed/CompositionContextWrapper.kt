/*
 * Forwards a dozen CompositionController calls to the wrapped composer's controller, and answers
 * isActive, isRunning and getContextId from constructor values. It keeps two pieces of its own
 * state: observer sets handed to recordSavedStates, and a ScopeSet of composers filled by
 * onApplied. onRemembered strips one composer's observerKey from every observer set and drops that
 * composer from scopes. pruneObservers strips the keys of the composers it finds in scopes' table,
 * then clears scopes. onActivate and onReset add and subtract one on composer.activeCount, so they
 * need to be paired to keep the count balanced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScope

class CompositionContextWrapper(
    private val composer: ComposerImpl,
    private val compositionKey: Long,
    private val reusable: Boolean,
    private val forceRecompose: Boolean,
    attributeKey: AttributeKey,
) : CompositionController() {

    /**
     * Created on the first recordSavedStates call; while it is null, onRemembered and
     * pruneObservers skip the key removals.
     */
    private var observers: HashSet<MutableSet<Any>>? = null
    private val scopes = ScopeSet()
    /**
     * getScopeProvider casts this state's value to MutatorContext2, so any other value there makes
     * that call throw ClassCastException.
     */
    private val lazyState = BundleState(PersistentMap.EMPTY2, ComposeEmptyKey.DEFAULT)

    init {
        val emptyScopes = ScopeDefaults.EMPTY
    }

    override fun compose(
        ws: CoroutineJobHandle,
        function: (Any?, Any?) -> Unit
    ) {
        composer.controller.compose(ws, function)
    }

    override fun startComposition(
        ws: CoroutineJobHandle,
        scopeRef: ScopeRef,
        function: (Any?, Any?) -> Unit
    ): ScopeSet = composer.controller.startComposition(ws, scopeRef, function)

    override fun onReset() {
        composer.activeCount--
    }

    override fun isDisposed(): Boolean = composer.controller.isDisposed()

    override fun isActive(): Boolean {
        return this.reusable
    }

    override fun isRunning(): Boolean {
        return this.forceRecompose
    }

    override fun getContextId(): Long {
        return this.compositionKey
    }

    override fun getSnapshotState(): MutatorContext? {
        return this.composer.disposableHandle
    }

    override fun getScopeProvider(): MutatorContext2 {
        return this.lazyState.value as MutatorContext2
    }

    override fun getCoroutineContext(): CoroutineContext {
        return composer.controller.getCoroutineContext()
    }

    override fun isPaused(): Boolean {
        return composer.controller.isPaused()
    }

    override fun unregister(ws: CoroutineJobHandle) {
        composer.controller.unregister(composer.disposableHandle)
        composer.controller.unregister(ws)
    }

    override fun createMemoryHandle(
        source: StatsSource
    ): Producer {
        return composer.controller.createMemoryHandle(source)
    }

    override fun recomposeWithOverride(
        ws: CoroutineJobHandle,
        scopeRef: ScopeRef,
        scopeSet: ScopeSet
    ): ScopeSet {
        return composer.controller.recomposeWithOverride(ws, scopeRef, scopeSet)
    }

    override fun recordSavedStates(
        set: MutableSet<Any?>
    ) {
        val existing = observers ?: HashSet<MutableSet<Any>>().also {
            observers = it
        }
        // Keeps the caller's set object itself, so the later key removals change that set.
        existing.add(set as MutableSet<Any>)
    }

    override fun onApplied(
        n: ComposerImpl
    ) {
        scopes.add(n)
    }

    override fun recordComposition(scope: RecomposeScope) {
        return composer.controller.recordComposition(scope)
    }

    override fun register(ws: CoroutineJobHandle) {
        composer.controller.register(ws)
    }

    override fun createSnapshot(adapter: CallbackAdapter): ResultNormalizer {
        return composer.controller.createSnapshot(adapter)
    }

    override fun onActivate() {
        composer.activeCount++
    }

    override fun onRemembered(
        n: ComposerImpl?
    ) {
        observers?.let { obsSet ->
            for (set in obsSet) {
                val observerKey = (n as ComposerImpl).observerKey()
                set.remove(observerKey)
            }
        }
        if (n != null) {
            scopes.remove(n)
        }
    }

    override fun unregisterAll(ws: CoroutineJobHandle) {
        composer.controller.unregisterAll(ws)
    }

    /**
     * Reads the keys and values arrays of scopes directly; a metadata byte below 128 marks a slot
     * whose composer is processed.
     */
    fun pruneObservers() {
        if (scopes.isNotEmpty()) {
            observers?.let { obsSet ->
                val table = scopes.values
                val metadata = scopes.keys
                // Words 0 through size - 2 are scanned; with fewer than two words nothing is
                // scanned, but scopes is still cleared.
                val max = metadata.size - 2
                if (max >= 0) {
                    var idx = 0
                    while (true) {
                        val meta = metadata[idx]
                        // When this masked value equals the constant itself, every byte in the
                        // word has its top bit set, so none would pass the below-128 test and the
                        // word is skipped.
                        val matchMask = ((meta.inv() shl 7) and meta) and -9187201950435737472L
                        if (matchMask != -9187201950435737472L) {
                            var bitMask = meta
                            // Before the last word, idx - max is negative, so 8 - 0 gives 8 bytes;
                            // on the last word it is 0, whose inverse is -1, so 8 - 1 gives 7.
                            val loop = 8 - ((idx - max).inv() ushr 31)
                            for (j in 0 until loop) {
                                if ((bitMask and 255L) < 128L) {
                                    // Byte j of word idx maps to slot idx * 8 + j; for example,
                                    // word 2, byte 3 reads table[19].
                                    val observable = table[(idx shl 3) + j] as ComposerImpl
                                    for (set in obsSet) {
                                        val composerKey = observable.observerKey()
                                        set.remove(composerKey)
                                    }
                                }
                                bitMask = bitMask shr 8
                            }
                            if (loop != 8) {
                                break
                            }
                        }
                        if (idx == max) {
                            break
                        }
                        idx++
                    }
                }
            }
            // Runs whether or not observers exists, so the composers are dropped even when no key
            // was removed.
            scopes.clear()
        }
    }
}
