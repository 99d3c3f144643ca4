/*
 * View model for the onboarding screen. Its initial state holds pages from the state builder and a
 * done button. At construction it starts two independent jobs in the passed-in app scope: one
 * marks the what's-new content as shown, and the other waits briefly for a referral code, then
 * refreshes the auth token and syncs user data in that order. The next-click UI event emits
 * through the event holder, and the close-click event navigates back.
 */
package ru.obletro.byair.features.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.i_auth.use_case.UpdateUserAuthTokenUseCase
import ru.obletro.i_sync.use_case.SyncUserDataUseCase
import ru.obletro.i_user.use_case.GetUserReferralCodeUseCase
import ru.obletro.i_whats_new.use_case.MarkWhatsNewShownUseCase
import ru.obletro.uikit.TextSource
import unnamed.ButtonState as ButtonAction
import timber.log.Timber
import unnamed.EventHolder
import unnamed.AppDeps as OnboardingDeps
import unnamed.OnboardingEvent
import unnamed.OnboardingState
import unnamed.OnboardingStateBuilder
import unnamed.OnboardingStore
import unnamed.valueOrDefault as valueOr
import unnamed.navigateBack
import ru.obletro.byair.features.onboarding.data.OnboardingViewOutEvent

class OnboardingVm(
    deps: OnboardingDeps,
    appScope: CoroutineScope,
    store: OnboardingStore,
    stateBuilder: OnboardingStateBuilder,
    val updateUserAuthTokenUseCase: UpdateUserAuthTokenUseCase,
    val syncUserDataUseCase: SyncUserDataUseCase,
    val getUserReferralCodeUseCase: GetUserReferralCodeUseCase,
    val markWhatsNewShownUseCase: MarkWhatsNewShownUseCase,
) : BaseTeaAppVm<OnboardingState, OnboardingViewOutEvent, OnboardingEvent>(
    OnboardingState(
        pages = stateBuilder.buildPages(),
        buttonAction = ButtonAction(text = TextSource.ResourceIdSource(R.string.ra_onboarding_done))
    ),
    deps,
    store,
) {
    val eventHolder = EventHolder()

    init {
        appScope.launch {
            markWhatsNewShownUseCase.invoke()
        }

        appScope.launch {
            // Gives up after 2000 ms. Because pollReferralCode only ever returns a non-null code,
            // a null here always means a timeout, and the token update still runs with refCode =
            // null.
            val referralCode = withTimeoutOrNull(2000) {
                pollReferralCode()
            }
            Timber.d("OnboardingVm init. refCode=$referralCode")

            // The sync below starts only after this call returns. Both results are only logged, so
            // a failure does not stop the later step.
            val tokenRequestResult = updateUserAuthTokenUseCase.invoke(
                input = UpdateUserAuthTokenUseCase.Params(
                    force = false,
                    refCode = referralCode,
                )
            )

            val syncResult = syncUserDataUseCase.invoke()

            Timber.d("OnboardingVm token($tokenRequestResult) and sync($syncResult) done.")
        }
    }

    // Polls every 100 ms until a referral code is available
    private suspend fun pollReferralCode(): String? {
        var res = getUserReferralCodeUseCase.invoke()
        while (true) {
            // A result without a value maps to null, which means keep polling.
            val referralCode = res.valueOr(null)
            if (referralCode != null) return referralCode
            // This suspension point is where the 2000 ms timeout cancels the loop, since nothing
            // else in the loop suspends except the use case call.
            delay(100)
            res = getUserReferralCodeUseCase.invoke()
        }
    }

    override suspend fun handleEffect(event: OnboardingEvent) {
        when (event) {
            is OnboardingEvent.NextClick -> launchSafe {
                // The next click only emits on the holder, so any page change must happen in
                // whatever collects it.
                eventHolder.emit()
            }
            is OnboardingEvent.CloseClick -> deps.router.navigateBack(true)
        }
    }
}
