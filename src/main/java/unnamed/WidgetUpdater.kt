/*
 * Drives a home-screen widget: provideGlance records the active widget id and, when it changes,
 * sends an effect and schedules a replaceable delayed refresh worker, then builds the widget
 * content from a flow of stored flight entries combined with an initial state. update and
 * deleteWidget both take the shared mutex before their work, and deletion cancels the refresh
 * worker and removes the widget's stored state in a finally block. Collaborators are resolved
 * lazily on first use, and glanceId is the mutable state shared across calls. Subclasses supply
 * compose to render a WidgetUiState.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import ru.obletro.byair.features.launcher.LauncherActivity
import ru.obletro.byair.features.widget.domain.UpdateWidgetWorker

abstract class WidgetUpdater : WidgetUpdaterContract {
    // Runs widget update and delete handling one at a time.
    val mutex: MutexLock = MutexProvider.create()
    val dispatcher = SingleSizeMode.SINGLE
    /**
     * Id last passed to provideGlance; a new value triggers scheduling there, and onDelete clears
     * it only for the matching id.
     */
    var glanceId: WidgetId? = null
    /**
     * Each dependency below is resolved through get() on first access and then cached;
     * SYNCHRONIZED makes racing threads share a single resolution.
     */
    val stateLazy: Lazy<WidgetDataRepository> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            get()
        }
    val glanceComposerLazy: Lazy<DispatchersProvider> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            get()
        }

    val actionLazy: Lazy<WidgetActions> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            get()
        }

    val repositoryLazy: Lazy<DeepLinkResolver> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            get()
        }

    val updateLazy: Lazy<WidgetEffectSink> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            get()
        }

    /**
     * Non-null here, so deleteWidget's finally branch always reaches deleteStore.
     */
    val errorHandler: WidgetStateStore? = WidgetStateStore

    /**
     * Falls back to a bare LauncherActivity intent when resolution fails or yields null; otherwise
     * the resolved string becomes the intent's data URI.
     */
    suspend fun createLaunchIntent(context: Context): Intent {
        val intent = Intent(context, LauncherActivity::class.java)
        val uriString: String? =
            repositoryLazy.value
                .resolve(
                    CompositeAdapter(NoneImpl.INSTANCE),
                ).getOrDefault(null)
        if (uriString == null) {
            return intent
        }
        intent.data = Uri.parse(uriString)
        return intent
    }

    /**
     * Returns null for a missing entry, a non-null updateIntervalMinutes, a selectedFlightId of
     * -1, or an unresolved link; for example, flightId 42 with updateIntervalMinutes null builds a
     * route request for flight 42.
     */
    suspend fun createProvideMoreIntent(
        context: Context,
        cacheEntry: CacheEntry?,
    ): Intent? {
        if (cacheEntry == null) {
            return null
        }

        val flightId = cacheEntry.selectedFlightId
        val appUrl = cacheEntry.updateIntervalMinutes
        if (appUrl != null || flightId == -1L) {
            return null
        }

        val uriString: String? =
            repositoryLazy.value
                .resolve(
                    CompositeAdapter(
                        FlightRouteRequest(
                            flightId = flightId,
                            widgetSource = cacheEntry.flights.find { it.flight.id == flightId }?.flight?.widgetSourceId(),
                        ),
                    ),
                ).getOrDefault(null)
        if (uriString != null) {
            AppLogger.log("provideMoreIntent. resultUri=$uriString")
            val intent =
                Intent(
                    context,
                    LauncherActivity::class.java,
                ).apply {
                    data = Uri.parse(uriString)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            return intent
        }
        return null
    }

    open suspend fun onDelete(
        context: Context,
        id: WidgetId,
    ) {
        // Other ids leave glanceId untouched, so deleting a second widget does not reset the
        // current one.
        if (id == glanceId) {
            AppLogger.log("onDelete. currentGlanceId=$glanceId")
            glanceId = null
        }
        // Same unique work name that provideGlance enqueues under, so this cancels that pending
        // refresh.
        RuntimeAccess.get(context).cancelUniqueWork("ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker")
        AppLogger.log("UpdateWidgetWorker cancel")
        // Sent after the cancel, whether or not the deleted id was current.
        dispatchAction(WidgetEffect(8))
    }

    open suspend fun provideGlance(
        context: Context,
        id: WidgetId,
    ) {
        AppLogger.log("provideGlance. id=$id, currentGlanceId=$glanceId")
        // The effect and the worker scheduling happen only on a new id; repeated calls for the
        // same id just rebuild the content.
        if (glanceId != id) {
            glanceId = id
            dispatchAction(WidgetEffect(7))
            // Replaces any pending refresh with one that runs after 6 seconds.
            AppLogger.log("scheduleNextUpdate for widget")
            val request =
                DelayedWorkRequestBuilder(UpdateWidgetWorker::class.java)
                    .setInitialDelay(6000L, TimeUnit.MILLISECONDS)
                    .build()
            val runtime = RuntimeAccess.get(context)
            AppLogger.log("UpdateWidgetWorker. scheduleNextUpdate. delayMillis=6000")
            // Because of REPLACE, a burst of id changes leaves one worker, due 6000 ms after the
            // latest change.
            runtime.enqueueUniqueWork(
                "ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker",
                UniqueWorkPolicy.REPLACE,
                request,
            )
        }
        // The loaded state seeds InitialStateEmitter, while entries observed from the DAO are
        // mapped to flights and then to widget states; both are combined and switched to the io
        // dispatcher from glanceComposerLazy before reaching the composable content.
        val state = WidgetStateLoader.loadState(this, context, id)
        val repository = stateLazy.value
        val flightsSource = repository.flightsSource
        val entries = flightsSource.storage.dao.observe("")
        val flights = FlowMapping(9, entries, flightsSource)
        val widgetStates = WidgetStateMapper(flights, context, this, id)
        val initialState = InitialStateEmitter(this, state, null)
        val states = FlowCombination(widgetStates, initialState, 4)
        val statesOnIo = Flows.flowOnDispatcher(states, glanceComposerLazy.value.io)
        val content = WidgetContentLambda(statesOnIo, this, state, 9)
        WidgetContentHost.provideContent(ComposableBlock(1150706626, content, true))
    }

    open suspend fun update(
        context: Context,
        appWidgetId: Int,
    ) {
        // Runtime setup runs before the lock; the session itself runs under the mutex, so it never
        // overlaps deleteWidget's locked block.
        WidgetRuntime.ensureInitialized()
        val id = WidgetId(appWidgetId)
        mutex.runExclusive(UpdateSessionBlock(context, id, this, null))
    }

    /**
     * Wraps one effect in a one-entry batch and sends it to the effect sink.
     */
    suspend fun dispatchAction(effect: UiEffect) {
        updateLazy.value.send(EffectBatch(listOf(EffectEntry(effect)), 3))
    }

    abstract fun compose(
        state: WidgetUiState,
        composer: UiComposer,
        changed: Int,
    )

    suspend fun updateWidget(
        context: Context,
        widgetId: WidgetId,
    ) {
        // The type check always holds for this parameter, so only WidgetIds.isValid can reject; a
        // rejection throws IllegalArgumentException with this message.
        require(widgetId is WidgetId && WidgetIds.isValid(widgetId)) { "Invalid Glance ID" }
        update(context, widgetId.appWidgetId)
    }

    suspend fun deleteWidget(
        context: Context,
        appWidgetId: Int,
    ) {
        val id = WidgetId(appWidgetId)
        // The locked SessionBlock finishes before onDelete runs, so the deletion callback itself
        // runs outside the mutex.
        mutex.runExclusive(SessionBlock(7, null, id))
        try {
            onDelete(context, id)
        } catch (e: CancellationException) {
            // A cancelled deletion callback still clears the stored state below.
        } catch (e: Throwable) {
            // Any other failure from onDelete is logged under the GlanceAppWidget tag and not
            // rethrown.
            SentryLogcatAdapter.e("GlanceAppWidget", "Error in user-provided deletion callback", e)
        } finally {
            errorHandler?.let {
                // Also runs after logged failures, so the store keyed by appWidgetId is removed on
                // every exit from the try.
                WidgetStateStorage.deleteStore(context, it, WidgetIds.storeKey(appWidgetId))
            }
        }
    }
}
