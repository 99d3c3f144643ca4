package ru.obletro.i_flights.repository.widget

import ru.obletro.domain.flights.WidgetTripInfo
import unnamed.RequestResult

/**
 * Адаптер: любая ошибка отображается в успешный результат
 * с пустым [WidgetTripInfo].
 */
internal class WidgetFlightFailureToEmpty : suspend (Throwable) -> RequestResult<WidgetTripInfo> {

    /**
     * The error is discarded; callers always see Success with no trips, -1L and an interval of 10.
     */
    @Suppress("UnusedParameter")
    override suspend fun invoke(throwable: Throwable): RequestResult<WidgetTripInfo> =
        RequestResult.Success(WidgetTripInfo(emptyList(), null, -1L, 10))
}
