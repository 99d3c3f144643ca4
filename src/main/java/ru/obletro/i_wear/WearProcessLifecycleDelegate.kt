/*
 * Once the lifecycle owner is created, merges three streams (connected devices, auth token and
 * user profile) and sends an update with the token and subscriber flag whenever at least one
 * device is connected and a token is present. Failed or missing results fall back to an empty
 * device list, no token and no profile. The collection is launched in the injected scope, not the
 * owner's, so nothing here stops it when the owner is destroyed.
 */
package ru.obletro.i_wear

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.obletro.domain.nullIfEmpty
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_wear.feature_request.SubscribeToAuthTokenRequest
import ru.obletro.i_wear.feature_request.SubscribeToUserProfileRequest
import ru.obletro.i_wear.use_case.SendWearDataUseCase
import ru.obletro.i_wear.use_case.SubscribeToConnectedWearsUseCase
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.getOrDefault

class WearProcessLifecycleDelegate(
    private val appScope: CoroutineScope,
    private val subscribeToConnectedWearsUseCase: SubscribeToConnectedWearsUseCase,
    private val subscribeToAuthTokenRequest: SubscribeToAuthTokenRequest,
    private val subscribeToUserProfileRequest: SubscribeToUserProfileRequest,
    private val sendWearDataUseCase: SendWearDataUseCase,
    private val logger: AppLogger,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Each onCreate call starts another collector. Combine emits nothing until every one of
        // the three sources has emitted at least once.
        appScope.launch {

            // Repeated tokens and profile changes that keep the same subscriber flag are dropped,
            // so they cause no extra sends. Any new device list still re-emits.
            combine(
                subscribeToConnectedWearsUseCase.invoke(),
                subscribeToAuthTokenRequest.invoke().distinctUntilChanged(),
                subscribeToUserProfileRequest.invoke().distinctUntilChanged(::isSubscriberStateEqual),
            ) { wears, token, userInfo ->
                Triple(
                    wears.getOrDefault(emptyList()),
                    token.getOrDefault("").nullIfEmpty(),
                    userInfo.getOrDefault(null),
                )
            }.collect { params ->
                logger.log("WearProcessLifecycleDelegate. devices=${params.first.joinToString()}, token=${params.second?.let { "***" }}")
                // For example, two devices with token "abc" trigger a send. An empty device list
                // or a null token sends nothing.
                if (params.first.isNotEmpty() && params.second != null) {
                    logger.log("WearProcessLifecycleDelegate. has token and device, push", "MIINE")
                    // A missing profile is sent as hasSubscriber = false.
                    sendWearDataUseCase.invoke(
                        SendWearDataUseCase.Params(
                            SendWearDataUseCase.Type.UpdateData(
                                authToken = params.second ?: "",
                                hasSubscriber = params.third?.isSubscriber ?: false
                            )
                        )
                    )
                }
            }

        }
    }

    // Profile updates only count as changed when the subscription flag differs.
    private fun isSubscriberStateEqual(old: RequestResult<UserInfo?>, new: RequestResult<UserInfo?>): Boolean =
        old.getOrDefault(null)?.isSubscriber == new.getOrDefault(null)?.isSubscriber

}
