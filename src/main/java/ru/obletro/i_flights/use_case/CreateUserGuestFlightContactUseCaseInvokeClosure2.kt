/*
 * Maps a failure to this use case's error: an ApiError with code 400 becomes AlreadyExists, and
 * any other throwable passes through unchanged.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.errors.ApiError

internal class CreateUserGuestFlightContactUseCaseInvokeClosure2 : suspend (Throwable) -> Throwable {

    override suspend fun invoke(e: Throwable): Throwable = when {
        e is ApiError &&
            e.errorCode == 400 -> CreateUserGuestFlightContactUseCase.Error.AlreadyExists()
        else -> e
    }
}
