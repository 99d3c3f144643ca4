/*
 * Reacts to a push about added flights by starting the flights-added background worker with the
 * held context, returning nothing.
 */
package ru.obletro.byair.domain.mediator.notifications

import android.content.Context
import ru.obletro.byair.domain.flight.FlightsAddedWorker
import ru.obletro.i_notifications.feature_request.FlightsAddedFromPushRequest

class FlightsAddedFromPushRequestImpl(
    private val context: Context,
) : FlightsAddedFromPushRequest {

    override operator fun invoke() {
        FlightsAddedWorker.startWorker(context)
    }
}
