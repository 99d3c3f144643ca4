/*
 * Runs suspend request functions on a coroutine dispatcher and wraps each outcome in
 * RequestResult, rethrowing cancellation instead of capturing it. When the call itself fails,
 * handleFailure shows the original error through the config's banner state, swaps an HTTP error
 * whose JSON body holds a non-empty text for a CommonApiError, and passes the result through the
 * config's error mapper. callAndMap builds on call and then transforms the response. A failure
 * during that transform is shown as a FailureEvent but skips handleFailure.
 */
package ru.obletro.network.result_handler

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

import unnamed.FailureEvent
import retrofit2.HttpException
import unnamed.MappableResponse
import ru.obletro.network.errors.CommonApiError
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.ResultHelper

internal class RequestResultHandlerDelegate(
    private val config: AdaptiveLayoutConfig,
) : RequestResultHandler {

    override suspend fun <R> call(
        dispatcher: CoroutineDispatcher,
        function: suspend () -> R,
    ): RequestResult<R> = withContext(dispatcher) {
        return@withContext try {
            RequestResult.Success(function())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops rather than being reported
            // as a Failure.
            throw e
        } catch (e: Throwable) {
            handleFailure(RequestResult.Failure(e))
        }
    }

    override suspend fun <R> call(
        function: suspend () -> R,
    ): RequestResult<R> = call(config.dispatcherProvider.dispatcher(), function)

    override suspend fun <R : MappableResponse<D>, D> callAndMap(function: suspend () -> R): RequestResult<D> {
        return ResultHelper.flatMap(call(function)) {
            val result: RequestResult<D> = try {
                RequestResult.Success(it.transform())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                RequestResult.Failure(e)
            }
            result.also { mapped ->
                if (mapped is RequestResult.Failure) {
                    config.bannerState.show(FailureEvent(mapped.throwable))
                }
            }
        }
    }

    private suspend fun handleFailure(failure: RequestResult.Failure): RequestResult.Failure {
        var error = failure.throwable

        // The banner always receives the original throwable, before any HTTP body replacement
        // below.
        config.bannerState.show(error)

        // An HTTP error whose body carries a non-empty message is replaced by a remote error with that message
        if (error is HttpException) {
            // A missing response or body becomes an empty string, which fails decoding and leaves
            // the error unchanged.
            val errorBodyString = error.response()?.errorBody()?.string().orEmpty()

            val decodedResponse =
                errorBodyString
                    .runCatching {
                        // runCatching turns any decode error into null, so a malformed body keeps
                        // the original HttpException.
                        config.json.decodeFromString(ErrorResponse.serializer(), this)
                    }
                    .getOrNull()

            val remoteErrorException = decodedResponse?.text
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The status code and optional payload travel with the decoded message.
                    CommonApiError(error.code(), decodedResponse.payload, it)
                }

            if (remoteErrorException != null) {
                error = remoteErrorException
            }
        }

        return RequestResult.Failure(
            config.errorMapper.map(error),
        )
    }

    /**
     * This is the expected error-body shape. The payload defaults to null when the body omits it.
     */
    @Serializable
    private class ErrorResponse(
        val text: String?,
        val payload: JsonElement? = null,
    )
}
