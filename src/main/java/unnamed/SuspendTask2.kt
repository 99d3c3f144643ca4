/*
 * Implements one suspend function type whose behavior is picked by an integer kind fixed at
 * construction, so a single class can serve as many different suspending lambdas. The constructors
 * store up to two values, captured and argument, plus a mode, and invoke casts them to whatever
 * types the chosen branch expects. A kind built with the wrong objects fails with a
 * ClassCastException only when invoked. Kinds 2, 11, 19, 21 and 27 also read the value passed to
 * invoke. Many branches return Unit, while kinds 22 and 23 return Success or Failure, and every
 * branch that catches errors rethrows cancellation.
 */
package unnamed

import android.content.ContentUris
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.provider.CalendarContract
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Several suspend blocks sharing one class; [kind] selects the block that runs. */
class SuspendTask2 private constructor(_kind: Int, _captured: Any?, _arg: Any?, _mode: Int) :
    suspend (Any?) -> Any? {

    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls through to the else branch.
     */
    private val kind: Int = _kind

    /**
     * First stored value; its expected type depends on the kind, and some constructors leave it
     * null.
     */
    private val captured: Any? = _captured

    /**
     * Second stored value, cast per branch just like captured.
     */
    private val argument: Any? = _arg

    /** Extra value handed to the calendar repository by kinds 22 and 23. */
    private val mode: Int = _mode

    /**
     * Mode comes first here and is moved into the primary constructor's last slot.
     */
    constructor(mode: Int, kind: Int, captured: Any?, argument: Any?) : this(kind, captured, argument, mode)

    /**
     * Leaves captured null and mode 0, so it only suits kinds that read argument alone, such as 6.
     */
    constructor(kind: Int, argument: Any?) : this(kind, null, argument, 0)

    /**
     * Fixes kind 5, which runs the block through the database's connection.
     */
    constructor(database: Database, block: suspend () -> Any?) : this(5, database, block, 0)

    constructor(block: suspend () -> Any?) : this(6, null, block, 0)

    /**
     * Fixes kind 7, a user-input scroll mutation on the given state.
     */
    constructor(scrollState: InputScrollState, action: ScrollAction) : this(7, scrollState, action, 0)

    /**
     * The two values are swapped on purpose: kind 20 reads the action from captured and the source
     * from argument.
     */
    constructor(source: ChangeSource, action: suspend (Any?) -> Unit) : this(20, action, source, 0)

    constructor(captured: Any?, argument: Any?, kind: Int) : this(kind, captured, argument, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> (captured as suspend (BlockScope) -> Any?)(argument as BlockScope)
        1 -> (captured as suspend (Any?) -> Any?)((argument as BoxedValue).value)
        2 -> {
            // Only a Success result is persisted; any other value passes through untouched and the
            // branch still returns Unit.
            if (value is Success) {
                val owner = argument as StoreOwner
                try {
                    owner.store.writer.write("", StoreEntry(value.value as StoreRecord))
                } catch (t: CancellationException) {
                    // Cancellation must keep propagating even though every other throwable from
                    // the write is swallowed.
                    throw t
                } catch (t: Throwable) {
                    // write failures are ignored
                }
            }
            Unit
        }
        3 -> {
            (captured as PointerInputScope).detectTapGestures(onTap = TapCallback(argument as TapTarget, 1))
            Unit
        }
        4 -> {
            val blink = argument as CursorBlinkState
            (captured as Job?)?.cancelAndJoin()
            try {
                blink.alpha.setValue(1.0f)
                // When not animating, the cursor stays fully visible until the coroutine is
                // cancelled.
                if (!blink.animate) awaitCancellation()
                // Each pass takes one second: 500 ms hidden, then 500 ms shown, repeating until
                // cancelled.
                while (true) {
                    delay(500L)
                    blink.alpha.setValue(0.0f)
                    delay(500L)
                    blink.alpha.setValue(1.0f)
                }
            } finally {
                // On cancellation the cursor is left hidden, whichever half of the cycle was
                // interrupted.
                blink.alpha.setValue(0.0f)
            }
        }
        5 -> {
            val database = captured as Database
            // Wraps the block in a TransactionBlock and returns whatever useConnection returns.
            database.useConnection(false, TransactionBlock(null, database, argument as suspend () -> Any?))
        }
        6 -> (argument as suspend () -> Any?)()
        7 -> {
            val scrollState = captured as InputScrollState
            // Runs the scroll action under the state's mutex at UserInput priority and waits for
            // it to complete.
            coroutineScope(
                MutateBlock(MutatePriority.UserInput, scrollState.mutex, argument as ScrollAction, scrollState.target, null)
            )
            Unit
        }
        8 -> {
            (captured as ActionHandler).handle(argument as HandledAction)
            Unit
        }
        9 -> {
            (captured as MessageViewModel).events.emit(argument as MessageEvent)
            Unit
        }
        10 -> {
            (captured as Flow<Any?>).collect(SinkCollector(argument as ValueSink, 2))
            Unit
        }
        11 -> {
            val feed = argument as SensorFeed
            val scope = value as ProducerScope<Any?>
            val subscriber = SensorSubscriber(scope)
            val monitor = feed.monitor as SensorMonitor
            val subscribers = monitor.subscribers
            // Only the first subscriber registers the monitor with the SensorManager, so later
            // subscribers share the one registration.
            if (subscribers.isEmpty()) {
                val manager: SensorManager = monitor.sensorManager
                val primary: Sensor? = monitor.primarySensor
                if (primary != null) {
                    // The third argument is the sampling period in microseconds, so 100000 asks
                    // for readings about every 100 ms.
                    manager.registerListener(monitor, primary, 100000)
                } else {
                    // With no primary sensor, the monitor listens to both fallback sensors
                    // instead.
                    manager.registerListener(monitor, monitor.firstFallbackSensor, 100000)
                    manager.registerListener(monitor, monitor.secondFallbackSensor, 100000)
                }
            }
            subscribers.add(subscriber)
            // Suspends until the producer channel closes, then runs Unsubscribe with the feed and
            // this subscriber.
            scope.awaitClose(Unsubscribe(5, feed, subscriber))
            Unit
        }
        12 -> {
            (captured as StatusSource).observe().collect(ModelCollector(argument as StatusViewModel, 10))
            Unit
        }
        13 -> {
            (captured as StatusViewModel).events.emit(argument as StatusEvent)
            Unit
        }
        14 -> {
            (captured as AlertViewModel).events.emit(argument as AlertEvent)
            Unit
        }
        15 -> {
            (captured as StatusSource).observe().collect(ModelCollector(argument as TimelineViewModel, 11))
            Unit
        }
        16 -> {
            val selection = argument as AutoSkipSelection
            val model = captured as TimelineViewModel
            // Publishes a saving state for the step before the preferences update begins.
            model.emitState(AutoSkipSaving(selection.step, true))
            // Only the matching flag is set, so the step "boarding" yields checkIn null and
            // boarding true, and any other step leaves both null.
            val checkIn: Boolean? = if (selection.step == "check-in") true else null
            val boarding: Boolean? = if (selection.step == "boarding") true else null
            when (val result = model.preferences.update(PreferencesTransform(6, checkIn, boarding)) as Outcome) {
                is Success -> {
                    // On success the timeline is refreshed and a toast is shown before the saved
                    // event is posted.
                    model.timelineRefresher.refresh()
                    model.toaster.show(1, model.resources.getString(com.norraren.android.R.string.timeline_auto_skip_preferences_toast))
                    model.postEvent(AutoSkipSaved(selection.step))
                }
                is Failure -> model.postEvent(AutoSkipFailed(result.error))
            }
            Unit
        }
        17 -> {
            (captured as TimelineViewModel).events.emit(argument as TimelineEvent)
            Unit
        }
        18 -> {
            val update = argument as ItemsUpdate
            val syncer = captured as ItemsSyncer
            (syncer.repository as ItemRepositoryImpl).replace(update.id, update.items as List<Any?>)
            (syncer.notifier as ItemNotifierImpl).host.changes.post(ItemsChanged(update.id, update.items as List<Any?>))
            Unit
        }
        19 -> {
            val params = value as RequestParams
            (argument as RequestStore).runner.execute(PagedRequest(params.key, params.options, ResponseMapper(14), 4))
        }
        20 -> {
            (argument as ChangeSource).changes().collect(ActionCollector(captured as suspend (Any?) -> Unit, 10))
            Unit
        }
        21 -> {
            (argument as ListOwner).store.writer.write("", ListEntry(value as List<Any?>))
            Unit
        }
        22 -> try {
            val repository = argument as FlightCalendarEventsRepositoryImpl
            var found: Collection<*>? = null
            for (entry in captured as List<CalendarEntry>) {
                // Entries are tried in order and the first non-empty result wins; for example, if
                // entry one finds nothing and entry two finds three events, those three are
                // returned.
                val events = repository.findEvents(mode, entry)
                if (events.isNotEmpty()) {
                    found = events
                    break
                }
            }
            // When no entry finds any events, or the list is empty, the result is an empty list
            // rather than a failure.
            Success(found ?: emptyList<Any?>())
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            Failure(t)
        }
        23 -> try {
            val repository = captured as FlightCalendarEventsRepositoryImpl
            val uri: Uri? = repository.context.contentResolver
                .insert(CalendarContract.Events.CONTENT_URI, repository.eventValues(argument as CalendarEvent, mode))
            logDebug(repository.logger, "FlightCalendarEventsRepositoryImpl. insert. uri=" + uri)
            // A null uri means the insert did not happen, and throwing here turns it into a
            // Failure below.
            if (uri == null) {
                throw IllegalStateException("calendar provider returned no uri for inserted event")
            }
            // ContentUris.parseId reads the numeric id of the new row from the end of the returned
            // uri.
            Success(ContentUris.parseId(uri))
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            Failure(t)
        }
        24 -> prepareShare(listOf(captured as ShareItem), ShareOptions(), ShareCallback(argument as ShareTarget, 2))
        25 -> {
            val request = argument as ShareRequest
            val result = prepareShare(request.items, request.options, ShareCallback(ShareTarget.ShareFlight, 2)) as ShareResult
            val link = result.link
            // A missing link still yields a PreparedShare, with null share data.
            PreparedShare(request, if (link != null) shareDataOf(link) else null)
        }
        26 -> {
            (captured as SettingsViewModel).settings.edit(SettingsEdit(argument as SettingChange, 17))
            Unit
        }
        27 -> {
            val request = value as ScrollToItem
            // Waits one second before scrolling, then places the requested item at offset 0.
            delay(1000L.toDuration(DurationUnit.MILLISECONDS))
            (argument as ListScrollState).scrollToItem(request.index, 0)
            Unit
        }
        28 -> {
            (captured as Processor).process(argument as ProcessInput)
            Unit
        }
        else -> {
            // A fresh list is created for each call, so items collected on earlier calls are never
            // carried over.
            val collected = ArrayList<Any?>()
            ((captured as ItemsSource) as ItemsSourceImpl).items.collect(ListCollector(6, collected, argument as ItemsTarget))
        }
    }
}
