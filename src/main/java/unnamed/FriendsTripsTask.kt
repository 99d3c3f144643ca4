/*
 * Runs one of many suspending operations, picked by the integer kind given at construction, on the
 * receiver and argument captured then and the input passed to process. Some branches build further
 * FriendsTripsTask instances and run them. Kind 1 launches kind 0 in the producer's scope. Kind 18
 * runs kind 20 inside coroutineScope, and kind 20 runs kind 19 through EditorItem.runOnce. The
 * class holds no mutable state of its own, so any shared state lives in the stores, registries and
 * holders it is given.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.telephoto.subsamplingimage.internal.ImageRegionDecoder.DecodeResult
import ru.obletro.i_flight_stats.use_case.GetUserStatsFlightsByReferenceUseCase
import kotlin.coroutines.coroutineContext

/**
 * Runs one of several suspending tasks, chosen by [kind], on the captured
 * [receiver] and [argument] and the value passed to [process].
 */
class FriendsTripsTask(
    private val kind: Int,
    private val receiver: Any? = null,
    private val argument: Any? = null,
) {
    /**
     * Each branch casts receiver, argument or input to the type it needs, so a mismatched value
     * fails with ClassCastException. Any kind outside 0 to 28 falls to the else branch rather than
     * failing. Kinds 4, 5, 11, 12, 14, 21, 23, 26 and 28 return a computed value; the rest return
     * Unit.
     */
    suspend fun process(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val repo = receiver as FriendsRepository2
                val producer = argument as FriendsTripsProducer
                // Besides the producer, loadCached receives the number 180000L, the repository's
                // hasCachedAllFriendsTrips check as a function reference, and a
                // FriendsTripsFetchTask of kind 0 bound to the same repository.
                repo.loadCached(
                    producer,
                    180000L,
                    repo::hasCachedAllFriendsTrips,
                    FriendsTripsFetchTask(repo, null, 0)
                )
                Unit
            }
            1 -> {
                val repo = receiver as FriendsRepository2
                val producer = input as FriendsTripsProducer
                // launch does not suspend, so kind 0 runs concurrently while this branch goes
                // straight on to forward the "all_friends_trips" stream into the same producer.
                producer.launch {
                    FriendsTripsTask(0, repo, producer).process(this)
                }
                val flow = repo.cache.store.load("all_friends_trips")
                flow.collect(ProducerForwarder(producer, 1))
                Unit
            }
            2 -> {
                // Only a SuccessResult is written; any other input returns Unit and leaves storage
                // untouched.
                if (input !is SuccessResult) return Unit
                val storage = argument as FriendsInviteStorage
                try {
                    storage.prefsStore.store.insert("friends_invite", input.value as InviteRequest)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return Unit
                }
                Unit
            }
            3 -> {
                val manager = receiver as FriendsManager
                val name = argument as String
                manager.deleteFriend(name)
                Unit
            }
            4 -> {
                val reference = input as ProfileReference
                val repository = (argument as ProfileLoader).profileRepository as ProfileRepositoryImpl
                // ProfileQueryTask serves as the block for withContext, so the lookup runs on
                // Dispatchers.IO. A null result falls back field by field. For example, with
                // stored null and lookupKey "k", the result is ProfileDetails(id, "k", "", "").
                val stored = withContext(
                    Dispatchers.IO,
                    ProfileQueryTask(repository, reference.lookupKey, null, 3)
                ) as StoredProfile?
                ProfileDetails(
                    reference.id,
                    stored?.displayName ?: reference.lookupKey,
                    stored?.primaryText ?: "",
                    stored?.secondaryText ?: "",
                )
            }
            5 -> {
                val candidates = input as List<*>
                val stored = (argument as ImportChecker).storedItems.getAll()
                val list = ArrayList<Int>()
                // Stored ids are strings, and any that do not parse as Int are skipped. For
                // example, stored ids "3", "x" and "7" give known = {3, 7}. Candidates with ids 3
                // and 5 then leave missing = [5], which returns ItemsToImport.
                for (item in stored) {
                    val number = item.id.toIntOrNull()
                    if (number != null) list.add(number)
                }
                val known = list.toSet()
                val missing = candidates.filter { !known.contains((it as ImportCandidate).id) }
                // An empty candidate list, or one fully covered by stored ids, yields
                // NothingToImport.
                if (missing.isEmpty()) NothingToImport() else ItemsToImport(missing)
            }
            6 -> {
                // Only a CallFailure whose error is InvalidRef triggers a notification. It is
                // launched in the owner's scope, so this call does not wait for it.
                if (input is CallFailure && input.error is GetUserStatsFlightsByReferenceUseCase.Error.InvalidRef) {
                    val owner = (argument as AttachFailure).owner as FailureNotifier
                    owner.scope.launch(block = FailureNotifyTask(9, null, owner))
                }
                Unit
            }
            7 -> {
                val registry = input as SessionRegistry
                val key = SessionKeys.keyOf((argument as AppWidgetId).appWidgetId)
                // remove returns null when no session is registered for the widget id, and then
                // nothing else happens. Otherwise the job is cancelled, running is set to false
                // and the listener is told, in that order.
                val session = registry.sessions.remove(key) as WidgetSession?
                if (session != null) {
                    session.job.cancel(null)
                    session.running.set(false)
                    session.listener.onCancel(null)
                }
                Unit
            }
            8 -> {
                val context = receiver as Context
                val info = argument as WidgetInfo
                try {
                    WidgetRenderer(context).render(info, info.state())
                } catch (e: CancellationException) {
                    // Cancellation ends the update without logging.
                } catch (e: Throwable) {
                    // Any non-cancellation failure from rendering is logged with the
                    // "GlanceAppWidget" tag. It is not rethrown, so the branch returns Unit either
                    // way.
                    android.util.Log.e(
                        "GlanceAppWidget",
                        "Error in Glance App Widget",
                        e
                    )
                }
                Unit
            }
            9 -> {
                val key = argument as MarkerKey
                val store = receiver as WidgetStore
                val flow = store.flow
                // This is a compare-and-set loop that registers a StoreEntry holding the current
                // coroutine's job under key. It retries whenever another writer changed the map
                // between the read and the set. A key that is already present throws
                // IllegalStateException, so only one load per key can be registered at a time.
                while (true) {
                    val current = flow.value as Map<*, *>
                    if (current.containsKey(key)) {
                        throw IllegalStateException("Check failed.")
                    }
                    val entry = StoreEntry(coroutineContext.job)
                    if (flow.compareAndSet(current, MapUtils.plus(Pair(key, entry), current))) break
                }
                // The second compare-and-set loop replaces this key's entry with
                // LoadedState(result). Because it re-reads the map on each try, entries that other
                // writers added in the meantime are kept.
                val result = store.loader.load(key.bounds, key.size) as DecodeResult
                while (true) {
                    val current = flow.value as Map<*, *>
                    if (flow.compareAndSet(current, MapUtils.plus(Pair(key, LoadedState(result)), current))) break
                }
                Unit
            }
            10 -> {
                val store = argument as WidgetStore
                val scope = input as CoroutineScope
                val cache = store.cache
                // The store's cache is observed, adapted and buffered with -1, then wrapped with
                // the store's delay and throttled. The result is collected into a kind-8
                // ForwardCollector bound to the store and the given scope, so this branch suspends
                // for as long as the flow emits.
                val source = FlowHelpers.adapt(ObservedSource(cache, true))
                val delayMs = store.delay
                val sampled = FlowHelpers.buffered(-1, source)
                val flow = ThrottledFlow(ObserveFlow(sampled, null, delayMs))
                flow.collect(ForwardCollector(8, store, scope))
                Unit
            }
            11 -> {
                val bitmap = input as Bitmap
                (argument as BitmapProcessor).process(bitmap)
            }
            12 -> {
                val executor = (receiver as Ticker).executor
                // Returns whatever execute returns. The queued TickerUpdateTask of kind 15 carries
                // the argument as a nullable Long.
                executor.execute(TaskRequest(TickerUpdateTask(15, null, argument as Long?), null))
            }
            13 -> {
                val target = receiver as ActivityHost
                val task = RunArgs(1, null, argument as GestureTarget)
                EditorItem.runInSession(target, task)
                Unit
            }
            14 -> {
                val target = receiver as ConfigHolder5
                val task = argument as CoroutineTask
                TextInputSessions.establishTextInputSession(target, task)
            }
            15 -> {
                // Only the holder is checked here; no animation is started.
                receiver as ZeroLineProperties
                Unit
            }
            16 -> {
                val animator = (receiver as HolderX).animator
                val spec = (argument as HolderArgs).spec
                // Animates to 1f using the spec taken from the argument.
                animator.animate(1f, spec)
                Unit
            }
            17 -> {
                val plugin = receiver as AttributionPlugin
                // The fetched value must be a String before it is handed to FetchTarget.apply
                // together with the target.
                val value = plugin.fetch() as String
                FetchTarget.apply(argument as FetchTarget, value)
                Unit
            }
            18 -> {
                val host = input as ActivityHost
                val viewHost = argument as MapViewHost
                // coroutineScope does not return until the kind-20 task and any children it starts
                // have finished, so this branch lasts as long as that chain.
                val callback = CallbackAdapter(viewHost, 21)
                coroutineScope {
                    FriendsTripsTask(20, host, callback).process(this)
                }
                Unit
            }
            19 -> {
                val host = input as ActivityHost
                val task = PointerEventTask(1, null, argument as CallbackAdapter)
                (host as ActivityHostImpl).awaitEvents(task)
                Unit
            }
            20 -> {
                val host = receiver as ActivityHost
                val callback = argument as CallbackAdapter
                EditorItem.runOnce(host) {
                    // Inside runOnce, this becomes the input to kind 19, which then waits for
                    // pointer events with the captured callback.
                    FriendsTripsTask(19, argument = callback).process(this)
                }
                Unit
            }
            21 -> {
                val collector = receiver as Collector
                val events = collector.events
                // Returns what collect returns, after forwarding every event to a kind-11
                // ForwardCollector holding the collector and the projection holder.
                events.flow.collect(ForwardCollector(11, collector, argument as ProjectionHolder))
            }
            22 -> {
                val source = (receiver as UriRequest).source
                source.open(argument as Uri)
                Unit
            }
            23 -> {
                val rules = argument as AttachmentRules
                // verify runs before doWork, so an input of the wrong command class is checked
                // before any work starts. The branch returns doWork's result.
                CommandTypes.verify(rules.commandClass, input)
                rules.doWork(input)
            }
            24 -> {
                val processor = argument as ScrollEventProcessor
                val scope = input as CoroutineScope
                try {
                    // The loop stops only once the scope is inactive, and receive suspends until
                    // an event arrives. Both thresholds are converted with the current density for
                    // every event. The finally block clears pendingEvent on normal exit, on
                    // cancellation and on failure.
                    while (scope.coroutineContext.isActive) {
                        val event = processor.events.receive() as ScrollEvent
                        val start = processor.density.toPx(ScrollThresholds.start)
                        val end = processor.density.toPx(ScrollThresholds.end)
                        processor.handle(processor.scrollTarget, event, start, end)
                    }
                } finally {
                    processor.pendingEvent = null
                }
                Unit
            }
            25 -> {
                val animator = receiver as Animator2
                // The callback is invoked only after animate returns.
                animator.animate(0f)
                (argument as Function0<*>).invoke()
                Unit
            }
            26 -> {
                val helper = argument as NetworkHelper
                val response = input as NetworkResponse
                // A response without a body fails immediately. The MIME type comes from the
                // response's content-type header as read through the helper's source.
                val body = response.body ?: throw IllegalStateException("body == null")
                val source = helper.decode(body)
                val mimeType = NetworkHelper.header(helper.source, response.headers.contentType())
                FetchResult(source, mimeType, ImageMetadata.NETWORK)
            }
            27 -> {
                val session = (receiver as AppWidgetCallbackHost).session
                session.scroll(ScrollPriority.UserInput, argument as Function2<*, *, *>)
                Unit
            }
            28 -> {
                // The kind-2 IdleTask runs alongside the await. The finally block cancels it
                // whether the await returns or throws, and the awaited value is returned.
                val job = (input as CoroutineScope).launch(block = IdleTask(2, null, 5))
                try {
                    (argument as DeferredValue).await()
                } finally {
                    job.cancel(null)
                }
            }
            else -> {
                // Only the first active item is looked at. If there is none, or its content is not
                // an OtherMessage, the branch returns at once.
                val items = (receiver as OtherOwner).items
                val node = items.firstOrNull { it.state.active }
                if (node?.content !is OtherMessage) return Unit
                // Waits 350 ms before scrolling to index Int.MAX_VALUE.
                delay(350L)
                (argument as ScrollableList).scrollTo(Int.MAX_VALUE)
                Unit
            }
        }
    }
}
