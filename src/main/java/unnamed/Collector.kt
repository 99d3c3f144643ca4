/*
 * Implements one FlowCollector whose emit is chosen by kind: 0 turns a flight widget outcome into
 * saved widget state and a FlightWidgetState sent downstream, 1 launches each inner flow under a
 * semaphore, 2 opens or closes a text input session on focus changes, 3 turns a list scroll
 * position into a month start time, and any other kind counts press, hover and focus interactions
 * to update an indication node. The four untyped fields are cast per branch, so a value of the
 * wrong type for its kind fails with ClassCastException on the first emit. The counters and node
 * are kept across emits, so their state builds up over the whole flow.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.updateAppWidgetState

import kotlin.ranges.IntRange
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

// One collector type shared by several flows: [kind] selects the body and what the other fields hold.
public class Collector(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val fourth: Any?,
    public val kind: Int,
) : FlowCollector<Any?> {

    // Collects each inner flow in its own coroutine, limited by the semaphore's permits
    public suspend fun launchGuarded(inner: Flow<*>) {
        val semaphore = second as Semaphore
        (first as Job?)?.ensureActive()
        // acquire suspends while no permit is free, so nothing is launched until one is; the
        // semaphore itself is handed to InnerCollectTask together with the inner flow.
        semaphore.acquire()
        (third as CoroutineScope).launch(
            block = InnerCollectTask(inner, fourth as ForwardingCollector, semaphore, null, 15)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind other than 0 to 3 falls into the interaction branch.
        when (kind) {
            0 -> {
                val context = second as Context
                val widget = third as BaseFlightWidget
                val downstream = first as FlowCollector<Any?>
                val result = value as Outcome
                // The delay runs on every value before mapping, and because emit suspends, the
                // upstream producer waits with it.
                delay(500L.milliseconds)
                // An outcome with no value gives null info, which is still saved to the widget
                // state and passed to the mapper.
                val info = result.getOrDefault(null) as FlightWidgetInfo?
                logDebug("ByAirBaseFlightWidget subscribeFlightWidgetInfoUseCase map")
                updateAppWidgetState(
                    context,
                    widget.stateDefinition,
                    fourth as AppWidgetId,
                    WidgetStateUpdate(4, null, info)
                )
                val content = widget.contentMapper.map(info)
                // Falls back to an empty Intent so the emitted state always carries an open
                // intent.
                val openIntent = widget.createFlightIntent(context, info) ?: Intent()
                val appIntent = widget.createAppIntent(context)
                downstream.emit(FlightWidgetState(content, openIntent, appIntent))
            }

            1 -> launchGuarded(value as Flow<*>)

            2 -> {
                val focused = value as Boolean
                val snapshot = third as FieldSnapshot
                val fieldState = first as InputFieldState
                // Opens only when the emitted value is true and the field still has focus; every
                // other case closes the session.
                if (focused && fieldState.hasFocus) {
                    openInputSession(
                        second as InputService,
                        fieldState,
                        snapshot.currentValue,
                        fourth as ImeSettings,
                        snapshot.offsetMapping
                    )
                } else {
                    closeInputSession(fieldState)
                }
            }

            3 -> {
                (value as Number).toInt()
                // Example: index 27 gives yearOffset 2 and month 4, that is the fourth month of
                // year range.first + 2.
                val position = (first as ScrollListState).scrollPosition
                // Every year takes twelve items, one per month
                val yearOffset = position.index / 12
                val month = position.index % 12 + 1
                val onMonthChange = second as (Long) -> Unit
                val startMillis = (third as MonthCalendar)
                    .monthOf((fourth as IntRange).first + yearOffset, month)
                    .startUtcTimeMillis
                onMonthChange(startMillis)
            }

            else -> {
                val interaction = value as UserInteraction
                val focusCount = third as IntCounter
                val hoverCount = second as IntCounter
                val pressCount = first as IntCounter
                // Releases and cancels both undo a start, so overlapping presses keep pressed true
                // until each one ends; other interaction types change no counter but still run the
                // comparison below.
                if (interaction is PressStarted) {
                    pressCount.count++
                } else if (interaction is PressReleased) {
                    pressCount.count--
                } else if (interaction is PressCancelled) {
                    pressCount.count--
                } else if (interaction is HoverEntered) {
                    hoverCount.count++
                } else if (interaction is HoverExited) {
                    hoverCount.count--
                } else if (interaction is FocusGained) {
                    focusCount.count++
                } else if (interaction is FocusLost) {
                    focusCount.count--
                }
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = fourth as IndicationNode
                // A single redraw is requested even if several flags flipped, and none when
                // nothing changed.
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    requestRedraw(node)
                }
            }
        }
    }
}
