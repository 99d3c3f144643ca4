package ru.obletro.i_calendars.use_case

import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.repository.UserCalendarsRepository

import unnamed.Result2
import unnamed.UseCase

internal class GetUserCalendarsUseCase(
    private val userCalendarsRepository: UserCalendarsRepository
) : UseCase<Result2<List<UserCalendarInfo>>>() {

    /**
     * Any throwable from the repository, including cancellation, becomes a Failure instead of
     * propagating.
     */
    override suspend fun invoke(): Result2<List<UserCalendarInfo>> = try {
        Result2.Success(userCalendarsRepository.getCalendars())
    } catch (e: Throwable) {
        Result2.Failure(e)
    }
}
