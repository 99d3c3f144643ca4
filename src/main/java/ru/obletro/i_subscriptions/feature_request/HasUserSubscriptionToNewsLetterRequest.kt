/*
 * Declares a suspending request reporting whether the user subscribes to the newsletter.
 */
package ru.obletro.i_subscriptions.feature_request

import unnamed.RequestResult as Result2

interface HasUserSubscriptionToNewsLetterRequest {
    suspend operator fun invoke(): Result2<Boolean>
}
