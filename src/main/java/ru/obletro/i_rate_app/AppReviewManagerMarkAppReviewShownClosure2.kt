/*
 * Returns a copy of the stored review record with shown set true, other fields unchanged.
 */
package ru.obletro.i_rate_app

import ru.obletro.i_rate_app.repository.AppReviewDTO

internal class AppReviewManagerMarkAppReviewShownClosure2 : suspend (AppReviewDTO) -> AppReviewDTO {

    override suspend fun invoke(dto: AppReviewDTO): AppReviewDTO = dto.copy(shown = true)
}
