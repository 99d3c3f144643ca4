package ru.obletro.byair.domain.mediator.wear

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_wear.feature_request.SubscribeToAuthTokenRequest

import unnamed.RequestResult

/**
 * The stored auth token, again on each change; no stored token is an empty one.
 */
class SubscribeToAuthTokenRequestImpl(
    private val storage: AuthTokenPreferencesStorage,
) : SubscribeToAuthTokenRequest {

    override suspend fun invoke(): Flow<RequestResult<String>> =
        storage.asFlow.map { RequestResult.Success(if (it.isSet) it.value.token else "") }
}
