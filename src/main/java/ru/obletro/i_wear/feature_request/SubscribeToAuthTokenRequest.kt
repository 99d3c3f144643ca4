/*
 * Exposes the auth token as a stream of request results.
 */
package ru.obletro.i_wear.feature_request

import kotlinx.coroutines.flow.Flow
import unnamed.RequestResult

interface SubscribeToAuthTokenRequest {

    suspend operator fun invoke(): Flow<RequestResult<String>>
}
