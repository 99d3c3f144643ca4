/*
 * Exposes the repository's map style stream as a flow of RequestResult values, wrapping each
 * emitted style in a success result. The mapping only runs once a collector starts.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.user.AppMapStyle
import ru.obletro.i_user.repository.map_style.UserMapStyleRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetAppMapStyleUseCase(
    private val repository: UserMapStyleRepository
) : BaseUseCase<AppMapStyle>() {

    override suspend fun invoke(): Flow<RequestResult<AppMapStyle>> =
        repository.mapStyle
            .map { style ->
                // Cancellation is rethrown, any other failure becomes an error result
                try {
                    RequestResult.Success(style)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            }

    /**
     * Builds the same mapping as invoke but is not a suspend function, so a caller outside a
     * coroutine can still obtain the flow and collect it later.
     */
    fun subscribe(): Flow<RequestResult<AppMapStyle>> =
        repository.mapStyle
            .map { style ->
                try {
                    RequestResult.Success(style)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            }
}
