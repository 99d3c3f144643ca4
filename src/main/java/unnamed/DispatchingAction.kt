/*
 * Zero-argument action whose caseIndex picks one of four behaviours, casting first, second and
 * third to the types that case expects. Case 0 reports success and then conditionally decrements a
 * shared packed counter. Case 1 resolves a key through a listener, and case 2 builds an item
 * provider. Any other index applies an optional pending value and clears a draw cache.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class DispatchingAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    /**
     * A cast throws ClassCastException when the three arguments do not match the types the chosen
     * case expects.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val result = first as ResultCallback3
                val lock = second as MetricsDispatcher
                val currentState = third as CounterState

                result.onSuccess()
                val counter: AtomicInteger = lock.generationCounter
                counter.let { generationCount ->
                    val expectedGeneration = currentState.generation
                    // Retries the compare-and-set until it succeeds, so a concurrent change to the
                    // counter is never overwritten.
                    while (true) {
                        val currentCountAndGeneration = generationCount.get()
                        // Bits 27-30 hold the generation; the count only drops when it matches
                        val currentGeneration =
                            (currentCountAndGeneration ushr 27) and 0xF
                        // Example: with generation 3 and count 5 the word is (3 shl 27) + 5; if
                        // the expected generation is 3 it becomes count 4, otherwise the same word
                        // is written back and a newer generation's count is left alone.
                        val newCountAndGeneration = if (currentGeneration == expectedGeneration) {
                            currentCountAndGeneration - 1
                        } else {
                            currentCountAndGeneration
                        }
                        if (generationCount.compareAndSet(
                                currentCountAndGeneration,
                                newCountAndGeneration
                            )
                        ) {
                            break
                        }
                    }
                }
                Unit
            }

            1 -> {
                val source = first as StateHolder12
                val target = second as KeySource
                val preservedKey = third as KeyHolder

                // Throws NullPointerException when source has no listener.
                val listener = source.listener!!
                val keys = target.keys()
                listener.resolve(preservedKey.entry.key, keys)
            }

            2 -> {
                val source = first as SlotsState
                val preservedKey = second as IntPairState
                val keyIndexMap = third as KeyIndexMap
                val input = source.value as ItemSlots
                // The nearest range is read from the layout's range state at the moment the
                // provider is built.
                val filledList = SlotRangeMap(
                    (preservedKey.layout.nearestRange as RangeState).value as IntRange,
                    input,
                )
                ItemProviderImpl(
                    state = preservedKey,
                    slots = input,
                    keyToIndexMap = keyIndexMap,
                    nearestItemsRangeState = filledList,
                )
            }

            else -> {
                val pivotedReader = first as PendingValue?
                val familyMap = second as MapView2
                val clearDrawCache = third as Function0<*>

                // A null pending value skips applyValue, but clearDrawCache runs in both cases.
                pivotedReader?.let {
                    familyMap.applyValue(it.value)
                }
                clearDrawCache()
                Unit
            }
        }
    }
}
