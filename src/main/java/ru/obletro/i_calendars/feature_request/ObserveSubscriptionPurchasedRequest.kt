/*
 * Declares a suspend function returning a Flow of Unit, where each emission carries no data and
 * only its arrival matters.
 */
package ru.obletro.i_calendars.feature_request

import kotlinx.coroutines.flow.Flow

interface ObserveSubscriptionPurchasedRequest {
    suspend operator fun invoke(): Flow<Unit>
}
