/*
 * Turns incoming events into commands and a reduced view state, tracking a pending item, a mode
 * and a range that start from the optional SourceInfo2 input. onEvent handles each event type by
 * changing the tracked values and then calling updateState, or by dispatching commands to the
 * given sink. Whether input was a SourceInfo2 decides most branches: with a source, a change means
 * a mode or range id that differs from the initial one; without a source, any value that is set
 * counts as a change.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EventHandler(
    scope: CoroutineScope,
    sink: EventSink,
    input: EventInput,
    val reducer: StateReducer,
) : BaseProcessor(scope, sink) {

    /**
     * Null when input is not a SourceInfo2, which makes the handler local: hasSource is false,
     * isLocal is true and trackId is null.
     */
    private val info = input as? SourceInfo2
    val trackId = info?.trackId
    val hasSource = info !== null
    val isLocal = info === null
    /**
     * The initial values are kept so isRangeChanged can compare the current ones against them.
     */
    val initialMode = info?.mode ?: Mode.None
    val initialRange = info?.range

    var pending = info?.pending
    var currentMode = initialMode
    var currentRange = initialRange

    fun isRangeChanged(): Boolean {
        // Ranges are compared by id only, and two null ranges count as unchanged.
        return currentMode != initialMode || currentRange?.id != initialRange?.id
    }

    override fun onEvent(commands: CommandSink, event: Any?) {
        when (event) {
            is ImportEvent -> {
                // Reports the import state first, then dispatches the matching start or stop
                // command.
                emitAction(
                    PayloadImport(
                        direction = TransferDirection.Import,
                        isActive = (event as ImportEvent).isActive,
                    ),
                )
                if ((event as ImportEvent).isActive) {
                    commands.dispatch(ImportStartedCommand())
                } else {
                    commands.dispatch(ImportStoppedCommand())
                }
            }
            is PendingEvent -> {
                // Each pending or range event replaces the value wholesale and then recomputes the
                // state.
                pending = PendingItem(
                    code = (event as PendingEvent).code,
                    mode = (event as PendingEvent).mode,
                    name = (event as PendingEvent).name,
                    durationMinutes = (event as PendingEvent).durationMinutes,
                    shared = (event as PendingEvent).shared,
                )
                updateState(commands)
            }
            is RangeEvent -> {
                currentRange = RangeInfo(
                    id = (event as RangeEvent).id,
                    updatedAtMs = (event as RangeEvent).updatedAtMs,
                    days = (event as RangeEvent).days,
                )
                updateState(commands)
            }
            is TrackEvent -> {
                // Without a trackId, as in every local handler, track and stop events dispatch
                // nothing.
                val id = trackId
                if (id != null) {
                    commands.dispatch(
                        CommandWrapper(
                            TrackWrapper(
                                TrackInfo(
                                    code = id,
                                    mode = currentMode,
                                    range = currentRange,
                                    shared = (event as TrackEvent).shared,
                                ),
                            ),
                        ),
                    )
                }
            }
            is StopEvent -> {
                val id = trackId
                if (id != null) {
                    commands.dispatch(
                        CommandWrapper(
                            TrackWrapper(
                                StopInfo(
                                    code = id,
                                ),
                            ),
                        ),
                    )
                }
            }
            is ResetEvent -> {
                commands.dispatch(ResetCommand())
            }
            is ActionEvent -> when (event) {
                is ActionEventA -> {
                    // Example: a local handler with no pending item, mode None and no range has
                    // nothing changed, so it dispatches ResetCommand; any value that is set yields
                    // NoneCommand instead.
                    val changed = if (hasSource) isRangeChanged() else pending !== null || currentMode !== Mode.None || currentRange !== null
                    commands.dispatch(if (changed) NoneCommand() else ResetCommand())
                }
                is ActionEventB -> {
                    val changed = if (hasSource) isRangeChanged() else pending !== null
                    if (changed) {
                        if (hasSource) {
                            commands.dispatch(ReminderCommand())
                        } else {
                            // Copies pending into a local so the null check can smart-cast it;
                            // this branch runs only for local handlers, where changed already
                            // means pending was non-null.
                            val value = pending
                            if (value !== null) {
                                commands.dispatch(
                                    CommandWrapper(
                                        TrackWrapper(
                                            PendingInfo(
                                                item = value,
                                                mode = currentMode,
                                                range = currentRange,
                                            ),
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                }
                is ActionEventC -> {
                    if (isLocal) {
                        commands.dispatch(ShowCommand())
                    }
                }
                is ActionEventD -> {
                    currentMode = (event as ActionEventD).mode
                    // Choosing Mode.Future clears the range; any other mode keeps it.
                    if (!(currentMode !== Mode.Future)) {
                        currentRange = null
                    }
                    updateState(commands)
                }
                is ActionEventE -> {
                    commands.dispatch(ClearCommand())
                }
                is ActionEventF -> {
                    currentRange = null
                    updateState(commands)
                }
                is ActionEventG -> {
                    // Falls back to an empty string when there is no pending item.
                    val name = pending?.name
                    commands.dispatch(NameCommand(name ?: ""))
                }
            }
        }
    }

    fun updateState(commands: CommandSink) {
        // Reads each tracked value once and passes that snapshot to the reducer, whose result
        // replaces commands.state.
        val value = pending
        val mode = currentMode
        val range = currentRange
        val hasPending = value !== null
        val hasMode = currentMode !== Mode.None
        val hasRange = currentRange !== null

        // Example: a local handler with pending null and a mode other than None gives nameChanged
        // false and sourceEnabled true; with a source, both flags equal isRangeChanged().
        val nameChanged = if (hasSource) isRangeChanged() else hasPending
        val sourceEnabled = if (hasSource) isRangeChanged() else (hasMode || hasPending || hasRange)
        commands.state = reducer.reduce(value, isLocal, mode, range, hasSource, nameChanged, sourceEnabled)
    }
}
