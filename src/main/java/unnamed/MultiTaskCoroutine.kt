/*
 * Runs many unrelated coroutine bodies through one suspend-lambda class, each written as a
 * resumable state machine over a payload object. A caller goes through invoke, which asks create
 * for a fresh instance bound to the new continuation and then runs invokeSuspend on that copy.
 * Within a body, label is set to the next state before each suspending call; if the call returns
 * COROUTINE_SUSPENDED the body returns it too, and when the continuation is resumed invokeSuspend
 * runs again with the call's outcome in result. The payload is cast to the type that body expects,
 * so a taskId must be paired with a payload of the matching type. Task 21 is the exception: it
 * never suspends and uses label as its target index instead.
 */
package unnamed

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import coil.compose.AsyncImagePainter

import com.norraren.android.R

import io.sentry.android.core.w0

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.channels.ClosedSendChannelException

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.i_notifications.service.FcmPushService

/**
 * Suspend lambda shared by several coroutine tasks: [taskId] selects the body and
 * [label] records where a suspended body resumes.
 */
class MultiTaskCoroutine(
    @JvmField val taskId: Int,
    completion: Continuation<*>?,
    @JvmField val payload: Any?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Starts at 0 for a fresh run; a body sets it to 1 or 2 just before a suspending call so that
     * the next invokeSuspend picks up after that call. Any value a body does not expect makes it
     * throw IllegalStateException. For task 21 it holds the target index instead of a state.
     */
    @JvmField
    var label: Int = 0

    // Task 21 never suspends, so label carries its target index instead.
    constructor(gridNavigator: GridNavigator, index: Int, completion: Continuation<*>?) :
        this(21, completion, gridNavigator) {
        // Set after the primary constructor, so it replaces the starting 0; create copies it back
        // through this constructor so the index survives into the instance that actually runs.
        label = index
    }

    /**
     * The value argument is ignored; only the completion changes. Because every other task goes
     * through the primary constructor, the new instance starts at label 0 whatever state this one
     * has reached.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        if (taskId == 21) {
            // Going through the secondary constructor carries label across, so task 21 keeps its
            // index; the primary constructor would reset it to 0.
            return MultiTaskCoroutine(payload as GridNavigator, label, completion)
        }
        return MultiTaskCoroutine(taskId, completion, payload)
    }

    /**
     * p1 is passed to create, which discards it, and p2 must be a Continuation or the cast throws
     * ClassCastException. The value returned is whatever invokeSuspend produced on the fresh
     * instance: a finished result, or COROUTINE_SUSPENDED while the body waits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        if (taskId == 25) {
            // Task 25 only leaves its loop by suspending.
            (create(p1, continuation) as MultiTaskCoroutine).invokeSuspend(Unit)
            // The value invokeSuspend returns is discarded here; apart from thrown exceptions, the
            // only way out of task 25's body is a return of COROUTINE_SUSPENDED, so this constant
            // matches what that body reports.
            return COROUTINE_SUSPENDED
        }
        return (create(p1, continuation) as MultiTaskCoroutine).invokeSuspend(Unit)
    }

    /**
     * result is Unit on the first run and the suspended call's outcome on a resume; most states
     * pass it through ResultUtils.throwOnFailure before doing anything else.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (taskId) {
            0 -> {
                val self = payload as AppOverlaysController
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val events = self.eventFlow
                        val event = OverlayEvent()
                        label = 1
                        // The third argument passed to FlowUtils.emit is true. If the emit
                        // suspends, the next call arrives with label 1 and only checks result
                        // before returning Unit.
                        if (FlowUtils.emit(events, event, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                // The state check sits outside the try so a bad label still throws; inside, the
                // catch of Throwable would turn it into a log line.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed initial result is rethrown here, outside the try, so it propagates; a
                // failure delivered on resume (label 1) is checked inside the try and only logged.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        // Looked up by class from the registry's root scope with both extra
                        // arguments null; the cast fails if the scope returns another type.
                        val useCase = DependencyContext.get().registry.rootScope
                            .get(InstalledAiAppsAnalytics::class, null, null) as InstalledAiAppsAnalytics
                        label = 1
                        if (useCase.initialize(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation still propagates; without this catch
                    // the Throwable handler below would log it and let the body complete with
                    // Unit.
                    throw e
                } catch (e: Throwable) {
                    // Any other failure of the lookup or of initialize is only logged, and the
                    // task still returns Unit.
                    AppLogger.log("initInstalledAiAppsAnalytics error=$e")
                }
                return Unit
            }
            2 -> {
                val self = payload as ResourceFactory
                return when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val state = self.repository.state
                        label = 1
                        // Returns FlowOperators.first's value directly: either the first state
                        // value, or COROUTINE_SUSPENDED, in which case the later resume returns
                        // that value from the label 1 branch.
                        FlowOperators.first(state, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                val self = payload as AsyncImagePainter
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Builds a snapshot-based flow, runs it through LatestTransform with a
                        // second suspend lambda built on the same painter, and collects the output
                        // into RequestResultForwarder. The body finishes only when that collection
                        // returns.
                        val nonNull = SnapshotFlows.snapshotFlow(FlowBuilder(self, 6))
                        val withContext = SuspendLambdaTask2(15, null, self)
                        val collected = FlowOperators.transform(nonNull, LatestTransform(withContext, null))
                        label = 1
                        if (collected.collect(RequestResultForwarder(self, 4), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val self = payload as ImageRequestStore
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The option array holds exactly one element, a ListPairSplitter created
                        // with true, and it is applied to the store.
                        val composites = arrayOf<RequestOption>(ListPairSplitter(true))
                        label = 1
                        if (self.apply(composites, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val self = payload as ContentObserverSource
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The only work is waiting on the source's await; once it returns,
                        // directly or on resume, the body ends with Unit.
                        if (self.await(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val self = payload as FlowObserver
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The observer's source is transformed with StepTransform and collected
                        // into a CallbackAdapter over the same observer, so the task lasts as long
                        // as that collection does.
                        if (FlowOperators.transform(self.source, StepTransform(3, null))
                                .collect(CallbackAdapter(self, 5), this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                val self = payload as ConstraintTrackingWorker
                return when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // Whatever this call returns becomes the task result; if it is
                        // COROUTINE_SUSPENDED, the label 1 branch later returns the resumed value
                        // instead.
                        ConstraintTrackingWorker.i(self, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Tasks 8 and 9 share this body: both invoke the Action payload and return its result.
            8, 9 -> {
                val self = payload as Action
                return when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        self.invoke(this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                val self = payload as CoroutineWorker
                return when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        self.g()
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                val self = payload as SessionHandle?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // With a null payload the body returns Unit at once, with no delay and no
                        // release.
                        if (self != null) {
                            label = 1
                            // Waits 300 ms before releasing. Release happens once on either route:
                            // right after a delay that returned without suspending, or in the
                            // label 1 branch after a suspended delay resumes.
                            if (Delays.delay(300L, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            SessionHandle.release(self)
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        SessionHandle.release(self)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Three fresh counters starting at 0 go into the Labeled collector
                        // together with the store, so their counts belong to this run only;
                        // another invoke gets new ones.
                        val counterState = CounterState(0)
                        val counterState2 = CounterState(0)
                        val counterState3 = CounterState(0)
                        val self = payload as SettingsStore3
                        val subscribers = self.settings.updates
                        val collector = Labeled(counterState, counterState2, counterState3, self, 4)
                        label = 1
                        // Collecting this flow does not complete normally.
                        subscribers.collect(collector, this)
                        // The return value of collect is not checked; the body reports
                        // COROUTINE_SUSPENDED whatever collect returned, and a later resume with
                        // label 1 ends with Unit.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                val self = payload as ScopedNotificationListener
                // Read on every entry, including the resume, although only the label 0 branch uses
                // it.
                val resourceCache = self.resources
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val uriFactory = self.eventFlow
                        // Four localized strings from string resources plus the fixed key
                        // "RequestKeyNotifications" make up the alert, which is wrapped in
                        // ArgParamsScreen2 and sent into eventFlow.
                        val textSources = AlertTexts(
                            resourceCache.getString(R.string.notifications_alert_title),
                            resourceCache.getString(R.string.notifications_alert_text),
                            resourceCache.getString(R.string.common_ok_text),
                            resourceCache.getString(R.string.common_not_now),
                            "RequestKeyNotifications"
                        )
                        label = 1
                        if (FlowUtils.send(uriFactory, ArgParamsScreen2(textSources), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                val self = payload as NotificationPermissionHolder
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val builder = self.tokenProvider
                        label = 1
                        // A TokenRequest built over the token provider runs on its executor;
                        // outcome is either that value or, after a suspension, the result
                        // delivered with label 1.
                        outcome = builder.executor.run(this, TokenRequest(13, null, builder))
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both routes converge here. SuccessResult leads to the launch below, CallFailure
                // passes its error to onError, and any other OperationResult subtype throws
                // NoWhenBranchMatchedException.
                when (val allMessages = outcome as OperationResult) {
                    is SuccessResult -> {
                        val text = (allMessages.value as TextWrapper).text
                        val activity = self.activityHolder.activity
                        // A missing activity or request code is reported through onError rather
                        // than thrown, and the body still returns Unit.
                        if (activity == null) {
                            self.onError(IllegalStateException("activity is null"))
                        } else {
                            val inputAttributes = NotificationPermissionHolder.requestKey()
                            val requirement = self.requestCodes.find(inputAttributes)
                            if (requirement == null) {
                                self.onError(IllegalStateException("request code is null"))
                            } else {
                                try {
                                    // The activity fills both of the first two constructor
                                    // arguments; any Throwable from building the client or from
                                    // launch goes to onError instead of failing the coroutine.
                                    PlayServicesClient(
                                        activity,
                                        activity,
                                        PlayServicesApi.api,
                                        ApiOptionsHolder.none,
                                        ApiSettings.defaults
                                    ).launch(text, activity, requirement)
                                } catch (e: Throwable) {
                                    self.onError(e)
                                }
                            }
                        }
                    }
                    is CallFailure -> self.onError(allMessages.error)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            15 -> {
                val self = payload as FcmPushService
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The use case comes from the tokenUpdateUseCase holder's value and is
                        // cast; its updateToken call is the only work in this task.
                        val useCase = self.tokenUpdateUseCase.value as FcmTokenUpdateUseCase
                        label = 1
                        if (useCase.updateToken(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                val self = payload as FlowCollector6
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The collector itself is handed to CollectorUtils.run with null as the
                        // middle argument.
                        if (CollectorUtils.run(self, null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                val self = payload as FontListLoader
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (self.load(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                val self = payload as LanguageTracker
                return when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The task returns what refresh returns, or the resumed value if refresh
                        // suspends.
                        LanguageTracker.refresh(self, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> {
                val self = payload as BillingSyncTask
                // As in task 1, the state check stays outside the try so an unexpected label
                // throws instead of reaching the catch.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        // Both branches check result inside the try, so a failure from either step
                        // reaches the catch, but only ClosedSendChannelException is handled there;
                        // any other exception propagates.
                        ResultUtils.throwOnFailure(result)
                        val widgetId = AppWidgetId(self.appWidgetId)
                        label = 1
                        if (BillingSyncTask.startSession(self, widgetId, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return Unit
                } catch (e: ClosedSendChannelException) {
                    // In this case the task result is the value of the w0.e call, not Unit.
                    return w0.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
            }
            20 -> {
                val self = payload as SuspendTask
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (self.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                ResultUtils.throwOnFailure(result)
                val self = payload as GridNavigator
                // label is not a state here: it is the index given to the secondary constructor.
                // For index 5 with the scroll position at index 5 and offset 0 the item animator
                // is left alone; with offset 12, or index 3, it is reset first.
                val index = label
                val activeWeeks = self.scrollPosition
                if ((activeWeeks.index as HistoryStack).current() != index ||
                    (activeWeeks.offset as HistoryStack).current() != 0
                ) {
                    val resetTransition = self.itemAnimator
                    // The reset also clears key to null and position to -1.
                    resetTransition.reset()
                    resetTransition.key = null
                    resetTransition.position = -1
                    val stateCache = self.owner
                }
                // Requested on every run, whether or not the reset above happened, always at
                // offset 0; the pending key is cleared afterward.
                activeWeeks.request(index, 0)
                activeWeeks.pendingKey = null
                val root = self.layoutNode
                // Skipped when layoutNode is null.
                root?.m()
                return Unit
            }
            22 -> {
                val self = payload as DelegatingFlow
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val suspendScope = self.offset as Context2
                        // The offset is animated to 0f with a spring spec; the task ends once
                        // animateTo finishes, directly or on resume.
                        val spec = AnimationSpecs.spring(0f, 400f, 1, 0.5f)
                        label = 1
                        if (ResultUtils.animateTo(suspendScope, 0f, spec, true, null, this, 8) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                val self = payload as LiveUpdatesWorker
                val localResult: Any?
                if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    localResult = result
                } else {
                    val updates: Any?
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            // This fallback is logged on each fresh run before the local source is
                            // queried.
                            AppLogger.log("LiveUpdatesWorker: remote failed. fetch local")
                            val repository = self.repository.value
                            label = 1
                            // observe itself may suspend; its result comes back with label 1 and
                            // is used as the flow below.
                            updates = repository.localSource.observe(LocalQuery)
                            if (updates === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(result)
                            updates = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached both when observe returned directly and when it resumed; label moves
                    // to 2 before waiting for the first element.
                    label = 2
                    localResult = FlowOperators.firstOrNull(updates as UpdatesFlow, this)
                    if (localResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // An empty local flow (firstOrNull gives null) turns into a CallFailure wrapping
                // NoInternetError; a non-null value is returned unchanged.
                return (localResult as OperationResult?) ?: CallFailure(NoInternetError())
            }
            24 -> {
                val self = payload as OperationHost
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val operation = self.operation
                        label = 1
                        if (operation.execute(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                val self = payload as AnimatedSizeNode
                var skipFirstWait = false
                when (label) {
                    // label 0 is a fresh start, so the body first waits on changes if there are
                    // any.
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // label 1 means a changes wait has just resumed, so the first wait is
                        // skipped and the loop starts with a frame.
                        skipFirstWait = true
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        // label 2 means a frame wait has just resumed; this advance is the resumed
                        // form of the one after awaitFrame in the loop, and the wait on changes
                        // below follows it.
                        self.tracker?.advance()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!skipFirstWait) {
                    val alignmentLinesOwner = self.changes
                    if (alignmentLinesOwner != null) {
                        label = 1
                        if (alignmentLinesOwner.await(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Alternates between waiting for a frame and waiting for changes until cancelled.
                while (true) {
                    // The frame step runs only while a tracker is present; with none the loop goes
                    // straight to the changes wait.
                    if (self.tracker != null) {
                        val frameCallback = FrameCallback(12)
                        label = 2
                        if (FrameClock.awaitFrame(frameCallback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        self.tracker?.advance()
                    }
                    val alignmentLinesOwner = self.changes
                    if (alignmentLinesOwner != null) {
                        label = 1
                        if (alignmentLinesOwner.await(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }
            26 -> {
                val self = payload as Flow3
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val animator = self.animator
                        label = 1
                        // The payload's animator is driven to 0f; task 27 runs the same call on an
                        // Animator2 payload directly.
                        if (Animator2.animateTo(animator, 0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            27 -> {
                val self = payload as Animator2
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (Animator2.animateTo(self, 0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            28 -> {
                val self = payload as Refresher
                return when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val contentSource = self.contentSource
                        label = 1
                        // The content source goes into a FriendsTripsTask lambda run through
                        // ScopeBuilders.runScoped, and its value becomes the task result.
                        ScopeBuilders.runScoped(FriendsTripsTask(28, null, contentSource), this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Every taskId not matched above ends up here, and its payload must be a
                        // Context.
                        val self = payload as Context
                        val wasBound = WidgetRenderer(self)
                        label = 1
                        // label is already 1 here, but it only takes effect if update below
                        // suspends.
                        val packageName = self.packageName
                        // Class names of this app's widget providers.
                        val key = wasBound.widgetManager.installedProviders
                            .filter { it.provider.packageName == packageName }
                            .map { it.provider.className }
                            .toSet()
                        // The set of class names, empty if this app has no installed providers, is
                        // passed to update on the Ticker through TransferCommon11.
                        if ((wasBound.dataStore.value as Ticker).update(TransferCommon11(11, null, key), this) ===
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
