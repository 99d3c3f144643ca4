/*
 * Turns the repository's stream of share recap styles into a stream of request results, one result
 * per emitted style. Both invoke and subscribe build the same mapping over
 * repository.shareRecapStyle and differ only in whether they suspend.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.user.FlightStatsShareRecapStyle
import ru.obletro.i_user.repository.share_recap_style.UserShareRecapStyleRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

/**
 * Provides the current share recap style wrapped into request results.
 */
class GetShareRecapStyleUseCase(
    private val repository: UserShareRecapStyleRepository
): BaseUseCase<FlightStatsShareRecapStyle>() {
    override suspend operator fun invoke(
    ): Flow<RequestResult<FlightStatsShareRecapStyle>> {
        return repository.shareRecapStyle.map {
            // Cancellation is rethrown, any other failure becomes an error result
            try {
                // Each style the repository emits becomes one Success value, so the returned flow
                // keeps the repository's order and count of emissions.
                RequestResult.Success(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                RequestResult.Failure(e)
            }
        }
    }

    /**
     * This does the same mapping as invoke but is not suspend, so it can be called outside a
     * coroutine; nothing is mapped until the returned flow is collected.
     */
    fun subscribe(): Flow<RequestResult<FlightStatsShareRecapStyle>> {
        return repository.shareRecapStyle.map {
            try {
                RequestResult.Success(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                RequestResult.Failure(e)
            }
        }
    }
}
