/*
 * Reads the last share-flight page type name from the repository and wraps it in a RequestResult.
 * A null name is still a Success, and any error except cancellation becomes Failure.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException
import ru.obletro.i_user.repository.share_flight_page.UserShareFlightPageRepository
import unnamed.NoInputUseCase
import unnamed.RequestResult

public class GetShareFlightLastPageUseCase(
    private val repository: UserShareFlightPageRepository
) : NoInputUseCase<String?>() {

    override suspend fun invoke(): RequestResult<String?> {
        return try {
            RequestResult.Success(repository.getLastPageTypeName())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }
}
