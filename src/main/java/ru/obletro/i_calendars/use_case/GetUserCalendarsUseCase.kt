package ru.obletro.i_calendars.use_case

import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.repository.user_calendars.UserCalendarsRepository

import unnamed.RequestResult
import unnamed.BaseUseCase

class GetUserCalendarsUseCase(
    private val userCalendarsRepository: UserCalendarsRepository
) : BaseUseCase<RequestResult<List<UserCalendarInfo>>>() {

    // The callers' input: which of the user's calendars they ask for (all of them, the one mode
    // they name).
    class Params(val mode: Mode = Mode.All)

    enum class Mode { All }

    suspend operator fun invoke(params: Params): RequestResult<List<UserCalendarInfo>> = invoke()

    /**
     * Any throwable from the repository, including cancellation, becomes a Failure instead of
     * propagating.
     */
    override suspend fun invoke(): RequestResult<List<UserCalendarInfo>> = try {
        RequestResult.Success(userCalendarsRepository.getCalendars())
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }
}
