/*
 * Declares a suspending request returning the user's subscription id, possibly null.
 */
package ru.obletro.i_subscriptions.feature_request

import unnamed.RequestResult as Result2

interface GetUserSubscriptionIdRequest {
    suspend operator fun invoke(): Result2<String?>
}
