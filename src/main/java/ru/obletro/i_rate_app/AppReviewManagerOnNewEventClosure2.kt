/*
 * Returns a copy of the review record stamped with the current wall-clock time in milliseconds.
 */
package ru.obletro.i_rate_app

import ru.obletro.i_rate_app.repository.AppReviewDTO

internal class AppReviewManagerOnNewEventClosure2 : suspend (AppReviewDTO) -> AppReviewDTO {

    override suspend fun invoke(dto: AppReviewDTO): AppReviewDTO =
        dto.copy(eventTimeMillis = System.currentTimeMillis())
}
