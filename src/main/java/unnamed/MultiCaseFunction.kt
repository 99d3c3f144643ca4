/*
 * One Function1 whose behavior is picked by kind, with target cast to a different type in each
 * case. Kind 0 applies a drag delta to a clamped offset, kind 1 forwards a packed scroll offset to
 * a dispatcher, and kind 2 records a watched object for a single-subscription manager. Kind 3
 * records a state read under a lock, kind 4 creates a disposable for a coroutine scope, and any
 * other kind attaches a transformer to link annotations. A kind paired with a target of the wrong
 * type fails with a cast exception.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

class MultiCaseFunction(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as SwipeState2
                val floatValue = value as Float
                val current = state.minOffset
                // The leftover fraction in state.offset is added back, so sub-pixel movement
                // builds up across calls instead of being lost.
                val unclamped = current.getFloatValue() + floatValue + state.offset
                val clamped = MathUtil.clamp(unclamped, 0f, state.maxOffset.getFloatValue())
                // For example, with current 10, delta 2.7 and leftover 0.2 the result is 12.9; if
                // that lies within max, 3 is stored, giving 13, the leftover becomes -0.1, and 2.7
                // is returned. If clamping changed the value, only the consumed amount is
                // returned.
                val withinBounds = unclamped == clamped
                val consumed = clamped - current.getFloatValue()
                val round = Math.round(consumed)
                current.setFloatValue(current.getFloatValue() + round)
                state.offset = consumed - round
                return if (!withinBounds) consumed else floatValue
            }
            1 -> {
                val dispatcher = target as Dispatcher3
                val offset = value as PackedVelocity
                val consumed = dispatcher.consumeScroll(dispatcher.scrollScope, offset.packedValue, dispatcher.nestedScrollSource)
                return PackedVelocity(consumed)
            }
            2 -> {
                val manager = target as SingleSubscriptionFlowManager
                val subscription = manager.subscription!!

                if (manager.subscription != subscription) {
                    Logger4.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // Watched objects are kept as a single field until a second one arrives, then both
                // move into a hash set and the single field is cleared. The single field must be
                // null whenever the set exists.
                val watchSet = manager.workingWatchSet
                val soleObject = manager.workingSoleWatchedObject
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.workingSoleWatchedObject = value
                    } else {
                        val newSet = HashTable()
                        newSet.add(soleObject)
                        newSet.add(value)
                        manager.workingWatchSet = newSet
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    if (soleObject != null) {
                        Logger4.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(value)
                }
                return Unit
            }

            3 -> {
                val holder = target as SynchronizedState
                val obj: Any? = value
                // The !! reads throw when there is no current map or scope, so this case is only
                // valid while a scope is being observed.
                synchronized(holder.lock) {
                    val scopeMap = holder.currentMap!!
                    val scope = scopeMap.currentScope!!

                    val token = scopeMap.currentToken
                    // The read-count map for the scope is created on first use and stored both as
                    // the current map and under the scope in scopeToReads, so later reads in the
                    // same scope reuse it.
                    val reads =
                        scopeMap.currentScopeReads ?: ReadCountMap<Any?>().let { created ->
                            scopeMap.currentScopeReads = created
                            scopeMap.scopeToReads.set(scope, created)
                            created
                        }
                    scopeMap.recordRead(obj, token, scope, reads)
                }
                return Unit
            }
            4 -> {
                val holder = target as CoroutineScopeHolder
                return ResourceDisposable(holder, 10)
            }
            else -> {
                val transformer = target as ValueTransformerBase
                val range = value as TaggedRange
                // A range is returned unchanged unless its item is a URL or clickable link
                // annotation that has no transformer yet.
                if (range.item !is UrlLinkAnnotation || (range.item as UrlLinkAnnotation).transformer != null) {
                    if (range.item !is ClickableLinkAnnotation || (range.item as ClickableLinkAnnotation).transformer != null) {
                        return range
                    }
                }

                val item = range.item
                return if (item is UrlLinkAnnotation) {
                    // A new annotation carrying this transformer replaces the item through copy,
                    // leaving the range itself unchanged.
                    TaggedRange.copy(range, UrlLinkAnnotation(item.url, transformer), 0, 14)
                } else {
                    val otherItem = range.item
                    if (otherItem is ClickableLinkAnnotation) {
                        TaggedRange.copy(range, ClickableLinkAnnotation(otherItem.tag, transformer), 0, 14)
                    } else {
                        range
                    }
                }
            }
        }
    }
}
