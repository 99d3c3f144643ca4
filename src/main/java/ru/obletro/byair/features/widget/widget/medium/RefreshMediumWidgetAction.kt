/*
 * Widget action that fetches flights with a refresh request, passes the result to z_2, and then
 * calls the widget's e with the same context and id.
 */
package ru.obletro.byair.features.widget.widget.medium

import Pd.z_2
import android.content.Context
import flights.FlightsRepository
import l3.c_2
import m3.a_2
import mediumwidget.byAirMediumWidget
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import requests.RequestType

class RefreshMediumWidgetAction : a_2, KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so a FlightsRepository binding must be
     * registered before b runs.
     */
    private val repository: FlightsRepository by inject()

    override suspend fun b(
        context: Context,
        glanceId: c_2,
    ) {
        val flight = repository.fetchFlights(RequestType.Refresh)
        val response = z_2(flight)
        response.c { }
        byAirMediumWidget.e(context, glanceId)
    }
}
