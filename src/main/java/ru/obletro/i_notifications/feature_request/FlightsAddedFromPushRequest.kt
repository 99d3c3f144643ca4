/*
 * Declares a no-argument request the push handler runs for flights-added pushes.
 */
package ru.obletro.i_notifications.feature_request

interface FlightsAddedFromPushRequest {
    operator fun invoke()
}
