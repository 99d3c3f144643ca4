/*
 * Routes each emitted value to logic on a fixed target object, chosen by the integer mode in
 * arity. The modes cover review-prompt events, wallet-pass activity results, deeplink commands,
 * screen request results and config messages. Both the target and the value are cast for the
 * chosen mode, so a mismatched pairing throws ClassCastException on the first emit instead of
 * being skipped. The same mode drives functionDelegate, which builds a function reference naming
 * the target's method. equals and hashCode compare only that reference.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import ru.obletro.byair.core.delegates.wallet.SaveWalletPassDelegate.SaveWalletPassError

// Forwards each emitted value to one of several wrapped functions; [arity] selects which one.
class DelegatingFlowCollector(
    val target: Any,
    val arity: Int
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        val mode = arity
        val t = target
        when (mode) {
            0 -> (t as AppOverlaysController).handleEvents(value as AppOverlaysController.Data)
            1 -> {
                val e = value as AppReviewManager.Event; val m = t as AppReviewManager
                // Every event is logged before dispatch, including events that lead to no action.
                logMessage(m.logger, "AppReviewManager. new event: $e")
                when (e) {
                    is AppReviewManager.Event.ReviewSchedule ->
                        m.scheduleReview(e.reason, e.delayDays)
                    is AppReviewManager.Event.ReviewStarted ->
                        m.store.preferences.update { it.withReviewStarted() }
                    is AppReviewManager.Event.TripCreatedEvent ->
                        m.trackEvent(FlightEvent.TripCreated)
                    is AppReviewManager.Event.QuickScanFlightAddedEvent ->
                        if (e.flightCount != 0)
                            // A flightCount of zero is ignored; any other count, even a negative
                            // one, records the event.
                            m.trackEvent(FlightEvent.QuickScanFlightAdded)
                    is AppReviewManager.Event.TravelDocViewedEvent ->
                        m.trackEvent(FlightEvent.TravelDocViewed)
                    is AppReviewManager.Event.EmptyOptions -> {
                        // Cancelling and then nulling the job leaves no reminder pending; when no
                        // job exists, the safe call does nothing.
                        m.reminderJob?.cancel(null)
                        m.reminderJob = null
                    }
                    is AppReviewManager.Event.FlightCreated ->
                        if (e.flightCount >= 10) {
                            // Only counts of 10 or more act. With 9 nothing happens; with 10, any
                            // running reminder is cancelled first so the field never loses track
                            // of a live job, and then a new remindLater coroutine is launched in
                            // scope.
                            m.reminderJob?.cancel(null)
                            m.reminderJob = null
                            m.reminderJob = m.scope.launch { m.remindLater() }
                        }
                    is AppReviewManager.Event.FallbackCancelled -> {
                        // This uses the same cancel-then-clear pattern as the reminder job,
                        // applied to the fallback job.
                        m.fallbackJob?.cancel(null)
                        m.fallbackJob = null
                    }
                    is AppReviewManager.Event.ReviewReset ->
                        m.resetPrompt()
                }
            }
            2 -> {
                // handle the save wallet pass result
                val r = value as ActivityResult
                val m = t as WalletPassSaveHandler
                // The saving flag is cleared before the result code is inspected, so it resets on
                // success, error and cancellation alike.
                m.isSaving = false
                when (r.resultCode) {
                    // RESULT_OK yields WalletPassSaved, which is sent from a launched coroutine
                    // rather than inline.
                    Activity.RESULT_OK -> {
                        val event = WalletPassSaved()
                        m.launch { m.sendResult(event) }
                    }
                    // Result code 2 is reported as an error carrying the extra_api_error_message
                    // string. That message is null when the result has no intent or the intent
                    // lacks the extra.
                    2 -> m.report(
                        SaveWalletPassError(
                            r.data?.getStringExtra("extra_api_error_message")
                        )
                    )
                    else -> {
                        // Any other code, including RESULT_CANCELED, is treated as not saved.
                        val event = WalletPassNotSaved()
                        m.launch { m.sendResult(event) }
                    }
                }
            }
            3 -> {
                val r = value as DeeplinkCommand
                val t = t as DeeplinkViewModel
                // The command is captured in the lambda handed to launchInBackground, and
                // processing happens there.
                t.launchInBackground { t.processDeeplinkCommand(r) }
            }
            4 -> {
                val valueRef = value as RequestResultData
                val t = t as MyFlightsTabViewModel

                // Dispatch is by request key; a key not listed here produces no action and no
                // error.
                when (valueRef.key) {
                    "RequestKeyOpenTripDetails" -> {
                        val data = valueRef.data as NavigationLinkTripDetailsData

                        t.sendAction(
                            ViewModelAction.OpenTripDetails(data.tripId, data.name)
                        )
                    }

                    "RequestConfirmCombineSingleFlight" -> {
                        val data = valueRef.data as ConfirmationResult

                        // Confirmation keys send their action only when the user confirmed; a
                        // declined dialog produces nothing.
                        if (data.isConfirmed()) {
                            t.sendAction(ViewModelAction.CombineSingleFlightConfirmed())
                        }
                    }

                    "RequestConfirmDeleteTrips" -> {
                        val data = valueRef.data as ConfirmationResult

                        if (data.isConfirmed()) t.sendAction(ViewModelAction.DeleteTripsFinished())
                    }

                    "RequestConfirmCombineTrips" -> {
                        val data = valueRef.data as ConfirmationResult
                        if (data.isConfirmed()) t.sendAction(ViewModelAction.CombineTripsFinished())
                    }

                    "RequestConfirmSeparateTrips" -> {
                        val data = valueRef.data as ConfirmationResult

                        if (data.isConfirmed()) {
                            t.sendAction(ViewModelAction.SeparateTripsFinished())
                        }
                    }

                    "RequestConfirmChangeTripsOwnership" -> {
                        val data = valueRef.data as ConfirmationResult
                        if (data.isConfirmed()) {
                            t.sendAction(ViewModelAction.ChangeTripsOwnershipFinished())
                        }
                    }

                    "RequestConfirmDeleteFlight" -> {
                        val data = valueRef.data as ConfirmationResult

                        if (data.isConfirmed()) {
                            t.sendAction(ViewModelAction.DeleteFlightFinished())
                        }
                    }

                    "RequestSelectFlightForQuickActions" -> {
                        // Selection keys carry SelectTransferOptionConfirmationData and always
                        // send their action, with no confirmation check.
                        val data = valueRef.data as SelectTransferOptionConfirmationData

                        t.sendAction(ViewModelAction.SelectFlightForQuickActions(data.tripFlightKey))
                    }

                    "RequestKeyQuickActions" -> {
                        val data = valueRef.data as SelectTransferOptionConfirmationData

                        t.sendAction(
                            ViewModelAction.OpenQuickActions(
                                tripFlightKey = data.tripFlightKey
                            )
                        )
                    }

                    "RequestKeySelectTransferOption" -> {
                        val data =
                            valueRef.data as SelectTransferOptionConfirmationData

                        t.sendAction(
                            ViewModelAction.SelectTransferOption(
                                tripFlightKey = data.tripFlightKey
                            )
                        )
                    }

                    "RequestKeyAddFlightDetails" -> {
                        // The flight details are passed through as they are, wrapped in an
                        // AddFlightDetails action.
                        val data = valueRef.data as AddFlightDetailsData

                        t.sendAction(
                            ViewModelAction.AddFlightDetails(
                                data.details
                            )
                        )
                    }
                }
            }
            5 -> {
                val v = value as RequestResultData
                val t = t as PaywallV3ViewModel
                // As in mode 4, unknown keys fall through with no action.
                when (v.key) {
                    "RequestKeySubscriptionBenefits" -> {
                        val selectedBenefits = v.data as SubscriptionBenefits

                        t.sendAction(PaywallV3ViewModelContract.Action.OnSelectedBenefitsChanged(selectedBenefits))
                    }

                    "RequestKeyReferralCode" -> {
                        val referralCode = v.data as ReferralCode
                        // Only the name of the ReferralCode reaches the action.
                        t.sendAction(PaywallV3ViewModelContract.Action.OnReferralCodeChanged(referralCode.name))
                    }
                    "RequestKeyReferralCodeInvalid" -> {
                        // This branch acts on a negative confirmation, the inverse of the checks
                        // in mode 4.
                        val confirmation = (v.data as ConfirmationResult).isNegative()
                        if (confirmation) {
                            // The failure is shown together with a lambda that, when run, replaces
                            // referralCodeInput with a fresh PromoCodeInput, clearing the entered
                            // code.
                            t.railwayHandler.show(PurchaseFailureType.IncorrectPromoCodeType()) {
                                t.newState {
                                    copy(referralCodeInput = PromoCodeInput())
                                }
                            }
                        }
                    }
                }
            }
            // Mode 6 passes the value to ConfigContract.send without a cast. Any other mode treats
            // the target itself as a suspending one-argument function and calls it with the value.
            6 -> (t as ConfigContract).send(value)
            else -> (t as suspend (Any?) -> Unit)(value)
        }
    }

    /**
     * A new reference is built on each access, naming the target, its class, the method name and
     * its JVM signature. Modes 0, 1 and 6 name suspending methods that take a Continuation, while
     * modes 2 to 5 name methods that return void.
     */
    override val functionDelegate: Function<*>
        get() = when (arity) {
            0 -> FunctionReferenceImpl(
                2, target as AppOverlaysController, AppOverlaysController::class.java, "handleEvents",
                "handleEvents(Lru/obletro/byair/features/launcher/AppOverlaysController\$Data;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
            )
            1 -> FunctionReferenceImpl(
                2, target as AppReviewManager, AppReviewManager::class.java, "onNewEvent",
                "onNewEvent(Lru/obletro/i_rate_app/AppReviewManager\$Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
            )
            // Modes 2 to 5 use AdaptedFunctionReference because the named methods are not
            // suspending, unlike emit.
            2 -> AdaptedFunctionReference(
                2, target as WalletPassSaveHandler, WalletPassSaveHandler::class.java, "onSavePassResult",
                "onSavePassResult(Landroidx/activity/result/ActivityResult;)V",
                4
            )
            3 -> AdaptedFunctionReference(
                2, target as DeeplinkViewModel, DeeplinkViewModel::class.java, "handleDeeplinkCommand",
                "handleDeeplinkCommand(Lru/obletro/byair/features/launcher/deeplinks/DeeplinkCommand;)V",
                4
            )
            4 -> AdaptedFunctionReference(
                2, target as MyFlightsTabViewModel, MyFlightsTabViewModel::class.java, "handleRequestResult",
                "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V",
                4
            )
            5 -> AdaptedFunctionReference(
                2, target as PaywallV3ViewModel, PaywallV3ViewModel::class.java, "handleRequestResult",
                "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V",
                4
            )
            6 -> FunctionReferenceImpl(
                2, target as ConfigContract, ConfigContract::class.java, "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
            )
            else -> target as Function2<*, *, *>
        }

    /**
     * Equality depends only on the references built by functionDelegate and not on collector
     * identity. Separate instances wrapping the same target in the same mode can therefore compare
     * equal.
     */
    override fun equals(other: Any?) = other is FlowCollector<*> &&
        other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashing that same reference keeps hashCode consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
