package ru.obletro.i_subscriptions.feature_request

import unnamed.RequestResult

/**
 * Request for the Firebase app instance id of this install.
 */
interface GetFirebaseAppInstanceIdRequest {

    suspend operator fun invoke(): RequestResult<String>
}
