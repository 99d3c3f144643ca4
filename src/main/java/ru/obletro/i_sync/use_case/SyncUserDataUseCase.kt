/*
 * Refreshes a logged-in user's data by calling six update requests in a fixed order, after first
 * checking whether anyone is logged in. Every path ends in success with Unit.
 */
package ru.obletro.i_sync.use_case

import ru.obletro.i_sync.feature_request.SyncFlightStatsRecapRequest
import ru.obletro.i_sync.feature_request.UpdateFrameworksUserIdRequest
import ru.obletro.i_sync.feature_request.UpdateUserAlertsRequest
import ru.obletro.i_sync.feature_request.UpdateUserSettingsRequest
import unnamed.NoInputUseCase
import unnamed.CheckUserLoggedInRequest
import unnamed.RequestResult
import unnamed.UpdateUserProfileRequest
import unnamed.UpdateUserSubscriptionStatusRequest
import unnamed.getOrDefault
import unnamed.success

class SyncUserDataUseCase(
    private val checkUserLoggedInRequest: CheckUserLoggedInRequest,
    private val updateUserProfileRequest: UpdateUserProfileRequest,
    private val updateUserSettingsRequest: UpdateUserSettingsRequest,
    private val updateFrameworksUserIdRequest: UpdateFrameworksUserIdRequest,
    private val syncFlightStatsRecapRequest: SyncFlightStatsRecapRequest,
    private val updateUserSubscriptionStatusRequest: UpdateUserSubscriptionStatusRequest,
    private val updateUserAlertsRequest: UpdateUserAlertsRequest,
) : NoInputUseCase<Unit>() {
    override suspend operator fun invoke(): RequestResult<Unit> {
        // Nothing to sync when no user is logged in
        if (checkUserLoggedInRequest().getOrDefault(false).not()) {
            return RequestResult.success(Unit)
        }

        // These calls run in sequence, and each is awaited before the next starts. Their
        // RequestResult values are discarded, so a failed result from one does not skip the rest.
        updateUserProfileRequest()
        updateUserSettingsRequest()
        updateFrameworksUserIdRequest()
        syncFlightStatsRecapRequest()
        updateUserSubscriptionStatusRequest(false)
        updateUserAlertsRequest()

        // Success is reported regardless of what the six requests returned.
        return RequestResult.success(Unit)
    }
}
