/*
 * Lets code that expects a plain parameterless suspend function fetch the widget flight through
 * the repository's API.
 */
package ru.obletro.i_flights.repository.widget

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.response.GetFlightForWidgetResponseWrapper

/**
 * Адаптер: оборачивает suspend-вызов [FlightsApi.getFlightForWidget]
 * в функцию `suspend () -> GetFlightForWidgetResponseWrapper`.
 */
internal class GetFlightForWidgetCall(
    private val repository: WidgetFlightRepositoryImpl
) : suspend () -> GetFlightForWidgetResponseWrapper {

    /**
     * Reads `repository.api` on every invocation rather than capturing it at construction.
     */
    override suspend fun invoke(): GetFlightForWidgetResponseWrapper =
        repository.api.getFlightForWidget()
}
