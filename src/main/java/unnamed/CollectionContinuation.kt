/*
 * Packs three suspendable jobs into one class. Each public constructor stores a kind tag and its
 * arguments in untyped fields, and invoke(scope) switches on that tag to cast the fields back. The
 * flag picks a branch inside each job. The casts in invoke rely on the pairing of kind and field
 * types that the constructors fix.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectionContinuation private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val source: Any?,
    private val target: Any?,
    private val action: Any?,
) {
    constructor(stats: FloatAnimator, flag: Boolean, spec: TransitionSpec, onFinished: () -> Unit) :
        this(1, flag, stats, spec, onFinished)

    constructor(state: MutableValue, flag: Boolean, sink: InteractionSink?) :
        this(2, flag, state, null, sink)

    constructor(flag: Boolean, holder: StateHolder, state: MutableValue, valueSource: ValueSource) :
        this(0, flag, holder, state, valueSource)

    suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 collects one of two flows into target, kind 1 animates, and kind 2 finishes a
        // pending press.
        when (kind) {
            0 -> {
                val stream = source as StateHolder
                val trackJobMap = target as MutableValue
                val untrackCallback = action as ValueSource
                // When flag is set, values come from the holder alone. Otherwise two snapshot
                // flows of the value source are combined, and the result is collected with
                // collector mode 2.
                if (flag) {
                    FlowUtils.snapshotOf(StateReader(stream, 2)).collect(ValueCollector(trackJobMap, 1))
                } else {
                    val live = FlowUtils.snapshotOf(
                            SourceReader(untrackCallback, 1)
                        )
                    val cancelled = FlowUtils.snapshotOf(
                            SourceReader(untrackCallback, 2)
                        )
                    CoroutineUtils2.flowFrom(
                            WrappedFlow(
                                CombinedFlow(
                                    live,
                                    cancelled,
                                    CombineLambda(3, null, 0),
                                    1
                                ),
                                1
                            )
                        )
                        .collect(ValueCollector(trackJobMap, 2))
                }
            }
            1 -> {
                val stats = source as FloatAnimator
                val trackJobMap = target as TransitionSpec
                val audioStartMs = flag
                val syncDelay = if (audioStartMs) 1.0F else 0.0F
                // Animates toward 1.0 when flag is true and toward 0.0 otherwise. onFinished runs
                // only after animateTo returns normally.
                stats.animateTo(syncDelay, trackJobMap)
                (action as () -> Unit)()
            }
            2 -> {
                val audioStartReported = source as MutableValue
                // When no PressStart is stored, nothing is emitted or cleared.
                val refreshTrigger = audioStartReported.getValue() as PressStart?
                if (refreshTrigger != null) {
                    val newState = if (flag) {
                        PressRelease(refreshTrigger)
                    } else {
                        PressCancel(refreshTrigger)
                    }

                    val untrackButtonState = action as InteractionSink?
                    untrackButtonState?.emit(newState)
                    // Clearing the press after emitting keeps a second invoke from reporting it
                    // twice. The press is cleared even when the sink is null.
                    audioStartReported.setValue(null)
                }
            }
        }
    }
}
