package ru.obletro.i_user.feature_request

import kotlinx.coroutines.flow.Flow

/**
 * Whether the user is a subscriber, as it changes.
 */
interface ObserveIsUserSubscriberRequest {

    suspend operator fun invoke(): Flow<Boolean>
}
