/*
 * Runs one of thirty suspend bodies, chosen by kind, against the object held in paramData, all
 * inside a single SuspendLambda class. A caller invokes an instance as a one-argument function
 * with a Continuation. invoke calls create to clone the instance with the same kind and paramData,
 * then drives the clone's invokeSuspend. invokeSuspend is a two-state machine keyed on label:
 * state 0 starts a suspending call and moves to state 1, and state 1 handles the resumption. Most
 * kinds collect an event flow into a forwarder, wait on a loader's state flow, or hand back
 * another suspend call's result, while kind 14 clears SharedPreferences keys synchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

 /**
  * kind selects both the cast in create and the branch in invokeSuspend, so the two when blocks
  * must stay in step. paramData must have the type that kind expects, or create throws
  * ClassCastException. The SuspendLambda arity of 1 matches the single Continuation parameter of
  * invoke, and param is the completion that gets the final result when the body finishes after a
  * suspension.
  */
 class Effect(val kind:Int,param: Continuation<Any?>?, val paramData: Any):
    SuspendLambda(1, param),
    Function1<Continuation<Unit>, Any?> {
    /**
     * Builds a fresh Effect bound to the given completion, keeping kind and paramData, so each run
     * starts with its own label at 0. Each branch casts paramData to the type its invokeSuspend
     * branch reads, so a wrong type fails here rather than midway through the body. Any kind other
     * than 0 to 28, for example 29, -1 or 40, takes the else branch and becomes kind 29, which
     * expects an EventHostViewModel.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> 
        = when(kind) {
            0 -> Effect(0,completion as Continuation<Any?>, paramData as BaseViewModel)
            1 -> Effect(1,completion as Continuation<Any?>, paramData as AircraftCache)
            2 -> Effect(2,completion as Continuation<Any?>, paramData as FlightBoardStore)
            3 -> Effect(3,completion as Continuation<Any?>, paramData as AirportActionHandler)
            4 -> Effect(4,completion as Continuation<Any?>, paramData as SelectTipCategoryFeature)
            5 -> Effect(5,completion as Continuation<Any?>, paramData as ShowMoreItem)
            6 -> Effect(6,completion as Continuation<Any?>, paramData as DeviceIdViewModel)
            7 -> Effect(7, completion as Continuation<Any?>, paramData as NavigationSpec)
            8 -> Effect(8, completion as Continuation<Any?>, paramData as ClaimReferralRewardsViewModel)
            9 -> Effect(9, completion as Continuation<Any?>, paramData as FlightService)
            10 -> Effect(10, completion as Continuation<Any?>, paramData as ConfigBoundHandler)
            11 -> Effect(11, completion as Continuation<Any?>, paramData as RevokeAccessViewModel)
            12 -> Effect(12,completion as Continuation<Any?>, paramData as AiIntegrationPresenter)
            13 -> Effect(13, completion as Continuation<Any?>, paramData as ChannelHolder)
            // Kind 14 expects a PreferencesMigrator, the one kind whose body runs to its end
            // without a suspending call.
            14 -> Effect(14,completion as Continuation<Any?>, paramData as PreferencesMigrator)
            15 -> Effect(15, completion as Continuation<Any?>, paramData as CoroutineState)
            16 -> Effect(16, completion as Continuation<Any?>, paramData as CoroutineScopeHolder)
            17 -> Effect(17, completion as Continuation<Any?>, paramData as AirportSelectionViewModel)
            18 -> Effect(18, completion as Continuation<Any?>, paramData as RefreshHolder)
            19 -> Effect(19, completion as Continuation<Any?>, paramData as FlowHolder)
            20 -> Effect(20, completion as Continuation<Any?>, paramData as FlightDetailsViewModel)
            21 -> Effect(21, completion as Continuation<Any?>, paramData as FlightTripDetailsViewModel)
            22 -> Effect(22, completion as Continuation<Any?>, paramData as ForwardingViewModel)
            23 -> Effect(23, completion as Continuation<Any?>, paramData as ToggleStateHolder)
            24 -> Effect(24, completion as Continuation<Any?>, paramData as FriendDetailsViewModel)
            25 -> Effect(25, completion as Continuation<Any?>, paramData as RequestHostViewModel)
            26 -> Effect(26, completion as Continuation<Any?>, paramData as SuspendHolder)
            27 -> Effect(27, completion as Continuation<Any?>, paramData as ImportFlightsViewModel)
            28 -> Effect(28, completion as Continuation<Any?>, paramData as AlarmStore)
            else -> Effect(29, completion as Continuation<Any?>, paramData as EventHostViewModel)
        }


    /**
     * Starts the body from the beginning: create makes a new instance bound to p1, and its
     * invokeSuspend is entered with a successful Unit result, so the throwOnFailure in state 0
     * passes. The return value is either COROUTINE_SUSPENDED, meaning the outcome will reach p1
     * later, or the finished value. Calling invoke twice starts two independent runs, because the
     * receiver's own label is not changed here.
     */
    override fun invoke(p1: Continuation<Unit>): Any?
        = (create(p1) as Effect).invokeSuspend(Result.success(Unit))

    /**
     * State of the machine: 0 before the body starts and 1 once the suspending call has been made.
     * It is set before that call so that a resumption, even one arriving before the call returns,
     * enters the state-1 branch. Any other value makes invokeSuspend throw IllegalStateException.
     */
    var label = 0

    /**
     * Called first by invoke with label 0, then again by the coroutine machinery with the awaited
     * outcome when a suspended call resumes. In state 1, throwOnFailure rethrows the exception the
     * awaited call failed with, so errors reach the completion. Returning COROUTINE_SUSPENDED
     * means another call will follow, and any other value finishes the coroutine.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Suspended returns are recognised by reference identity (===) with this marker, not by
        // equality.
        val suspended = COROUTINE_SUSPENDED
        // The branch taken must match the type create cast paramData to. Kinds outside 0 to 28 run
        // the EventHostViewModel branch at the end.
        when(kind){
            0 ->{
                val vModel = paramData as BaseViewModel
                when (label) {
                    0 -> {
                        // On the first pass, result is the success(Unit) passed by invoke, so this
                        // only throws if the coroutine was started with a failed result.
                        result.throwOnFailure()
                        // Each event the view model's hub emits is handed to an EventRelay built
                        // over the same view model.
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(EventRelay(vModel, 1), this)
                        // the value returned by collect is not used; the coroutine reports itself suspended
                        return suspended
                    }
                    // Entered only when the collection ends and resumes this coroutine. A failed
                    // collection rethrows here, and a completed one finishes with Unit.
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

            }
            // Same collect pattern as kind 0, but events go to a RequestResultForwarder tied to
            // the AircraftCache.
            1 -> {

                val vModel = paramData as AircraftCache
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 1), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits on the FlightBoardStore loader's state flow through FlowUtils.awaitState,
            // passing false as the second argument.
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (paramData as FlightBoardStore).loader.state
                        label = 1
                        // Unlike the collect branches, this one checks the return. If awaitState
                        // finished without suspending, the body completes at once with Unit, and
                        // state 1 is never entered even though label is already 1.
                        if (FlowUtils.awaitState(flow, false, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects the AirportActionHandler's event hub into a RequestResultForwarder. State 1
            // runs when that collection ends.
            3 -> {

                val vModel = paramData as AirportActionHandler
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 2), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Same event-hub collection, for a SelectTipCategoryFeature.
            4 -> {

                val vModel = paramData as SelectTipCategoryFeature
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 3), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

            }
            // Same awaitState wait as kind 2, here on the ShowMoreItem loader.
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (paramData as ShowMoreItem).loader.state
                        label = 1
                        if (FlowUtils.awaitState(flow, false, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects the flow from wrapped.updates() into an EventRelay. The collect result is
            // checked here, so a collection that ends without suspending finishes with Unit
            // directly.
            6 -> {
                val vModel = paramData as DeviceIdViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.wrapped.updates()
                        val relay = EventRelay(vModel, 2)
                        label = 1
                        if (flow.collect(relay, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

            }
            // awaitState on the NavigationSpec loader, again with false.
            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (paramData as NavigationSpec).loader.state
                        label = 1
                        if (FlowUtils.awaitState(flow, false, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for a ClaimReferralRewardsViewModel, resumed into state 1 when
            // it ends.
            8 -> {
                val vModel = paramData as ClaimReferralRewardsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 6), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits for the FlightService's pendingWork through awaitCompletion. A return without
            // suspension ends with Unit. Otherwise state 1 runs on resumption and rethrows a
            // failure of that work.
            9 -> {

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val work = (paramData as FlightService).pendingWork
                        label = 1
                        if (work.awaitCompletion(this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // awaitState on the ConfigBoundHandler loader with false, checked for suspension like
            // kind 2.
            10 -> {

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (paramData as ConfigBoundHandler).loader.state
                        label = 1
                        if (FlowUtils.awaitState(flow, false, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for a RevokeAccessViewModel.
            11 -> {

                val vModel = paramData as RevokeAccessViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 7), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for an AiIntegrationPresenter.
            12 -> {

                val vModel = paramData as AiIntegrationPresenter
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 8), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Hands a new ChannelHandler to the holder's channel through dispatch and returns
            // whatever dispatch returns. COROUTINE_SUSPENDED passes control back to the caller,
            // and any other value becomes the body's result.
            13 -> {

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = (paramData as ChannelHolder).channel
                        val handler = ChannelHandler()
                        label = 1
                        return channel.dispatch(handler, this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        // The value dispatch resumed with becomes this coroutine's result.
                        // throwOnFailure has already rethrown any failure, so getOrThrow here only
                        // unwraps the value.
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs synchronously in state 0 and never returns COROUTINE_SUSPENDED, so its own body
            // never leads into its state-1 branch.
            14 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val data = paramData as PreferencesMigrator
                        label = 1
                        // removes the migrated keys (all keys when no set is given) and deletes the file once empty
                        val editor = (data.sharedPreferences.value as SharedPreferences).edit()
                        // A null keysToRemove means a full wipe. Otherwise each element is cast to
                        // String and removed, and an element that is not a String throws
                        // ClassCastException.
                        val keys = data.keysToRemove
                        if (keys == null) {
                            editor.clear()
                        } else {
                            val iterator = keys.iterator()
                            while (iterator.hasNext()) {
                                editor.remove(iterator.next() as String)
                            }
                        }
                        // commit writes synchronously and returns false on failure. The
                        // IOException is thrown before keysToRemove is cleared, so the set still
                        // holds its keys afterwards.
                        if (!editor.commit()) {
                            throw IOException("Unable to delete migrated keys from SharedPreferences.")
                        }
                        // Reads the preferences again after commit, so this check sees the
                        // removals. Example: the file holds a and b and keysToRemove is {a, b};
                        // both are removed, getAll is empty, and the file is deleted when context
                        // and preferencesName are both non-null. With keysToRemove {a}, b remains
                        // and the file is kept.
                        if ((data.sharedPreferences.value as SharedPreferences).all.isEmpty()) {
                            val context = data.context
                            if (context != null) {
                                val name = data.preferencesName
                                if (name != null) {
                                    // Context.deleteSharedPreferences removes the backing file for
                                    // that name and needs API level 24.
                                    context.deleteSharedPreferences(name)
                                }
                            }
                        }
                        // Cleared only after a successful commit, so a second run with the same
                        // migrator removes nothing more. A null set, by contrast, clears every key
                        // on each run.
                        if (keys != null) {
                            keys.clear()
                        }
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

            }
            // Invokes the CoroutineState with this coroutine as its continuation and returns its
            // result directly. That value, or COROUTINE_SUSPENDED, passes straight to the caller.
            15 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val data = paramData as CoroutineState
                        label = 1
                        return data.invoke(this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Returns the store's load result in the same pass-through way as kind 13. If load
            // suspends, its eventual value arrives in state 1 and becomes this coroutine's result.
            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (paramData as CoroutineScopeHolder).store
                        label = 1
                        return store.load(this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for an AirportSelectionViewModel.
            17 -> {
                val vModel = paramData as AirportSelectionViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 12), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Passes through the result of the RefreshHolder store's refresh call, as kind 16 does
            // for load.
            18 -> {

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (paramData as RefreshHolder).store
                        label = 1
                        return store.refresh(this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // The only awaitState branch in this class that passes true; kinds 2, 5, 7 and 10 pass
            // false.
            19 -> {

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (paramData as FlowHolder).loader.state
                        label = 1
                        if (FlowUtils.awaitState(flow, true, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for a FlightDetailsViewModel.
            20 -> {
                val vModel = paramData as FlightDetailsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 15), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for a FlightTripDetailsViewModel.
            21 -> {
                val vModel = paramData as FlightTripDetailsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 16), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for a ForwardingViewModel, held here in viewState.
            22 -> {
                val viewState = paramData as ForwardingViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = viewState.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(viewState, 17), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Builds a flow through FlowFactory.fromProvider from a ValueProvider over the
            // ToggleStateHolder and collects it into an EventRelay over that same holder.
            23->{
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val holder = paramData as ToggleStateHolder
                        label = 1
                        val outcome = FlowFactory.fromProvider(ValueProvider(holder, 11))
                            .collect(EventRelay(holder, 13), this)
                        // A collection that ends without suspending finishes the body with Unit.
                        // Otherwise state 1 handles the end.
                        if (outcome === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for a FriendDetailsViewModel.
            24->{
                val vModel = paramData as FriendDetailsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 18), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Event-hub collection for a RequestHostViewModel.
            25 -> {
                val vModel = paramData as RequestHostViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 19), this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Passes through the result of the SuspendHolder store's prefetch call. State 1
            // returns the resumed value or rethrows its failure.
            26 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (paramData as SuspendHolder).store
                        label = 1
                        return store.prefetch(this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // A key built by RequestKeys.keyFor from the view model and the string
            // RequestSelectFile, together with a ResultContract, selects a result flow from the
            // importer. Each result that flow emits goes to an EventRelay over the view model.
            27 -> {
                val vModel = paramData as ImportFlightsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val key = RequestKeys.keyFor(vModel, "RequestSelectFile")
                        val contract = ResultContract(5)
                        val flow = vModel.importer.results(key, contract)
                        val relay = EventRelay(vModel, 15)
                        label = 1
                        if (flow.collect(relay, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Returns whatever the AlarmStore scheduler's restore call returns. A suspension
            // resumes into state 1, which passes on the resumed value or rethrows its failure.
            28 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scheduler = (paramData as AlarmStore).scheduler
                        label = 1
                        return scheduler.restore(this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // Reached for kind 29 and for any kind not matched above, mirroring the else in
                // create. It collects the EventHostViewModel's event hub into a
                // RequestResultForwarder.
                val vModel = paramData as EventHostViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = vModel.eventHub.events
                        label = 1
                        flow.collect(RequestResultForwarder(vModel, 21), this)
                        return suspended
                    }
                    1 -> {
                        // Last state of the fallback kind: a collection that failed rethrows here,
                        // and one that ended finishes the coroutine with Unit.
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

        }

    }
}
