/*
 * Exposes the repository's share map style stream as a flow of RequestResult values, wrapping each
 * emitted style in a success result. The mapping only runs once a collector starts.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.user.AppShareMapStyle
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetAppShareMapStyleUseCase(
    private val repository: UserShareMapStyleRepository
) : BaseUseCase<AppShareMapStyle>() {

    override suspend fun invoke(): Flow<RequestResult<AppShareMapStyle>> =
        repository.shareMapStyle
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
     * Returns the same mapping as invoke without suspending, for callers outside a coroutine. Both
     * read repository.shareMapStyle, so they see the same sequence of styles.
     */
    fun subscribe(): Flow<RequestResult<AppShareMapStyle>> =
        repository.shareMapStyle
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
