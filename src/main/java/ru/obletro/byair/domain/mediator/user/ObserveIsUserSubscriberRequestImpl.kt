/*
 * Maps the local user info flow to a subscriber flag. Each emission becomes true only when
 * ResultHelper.getOrDefault yields user info whose isSubscriber is true; otherwise it becomes
 * false.
 */
package ru.obletro.byair.domain.mediator.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.i_user.feature_request.ObserveIsUserSubscriberRequest
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

import unnamed.ResultHelper

class ObserveIsUserSubscriberRequestImpl(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : ObserveIsUserSubscriberRequest {

    override suspend fun invoke(): Flow<Boolean> {
        return getLocalUserInfoUseCase()
            .map {
                ResultHelper.getOrDefault(it, null)?.isSubscriber == true
            }
    }
}
