package ru.obletro.byair.features.media_viewer

import unnamed.MediaViewerViewState
import unnamed.RequestResult
import unnamed.ScreenLoadingState

// The state updates of the share coroutine: the loader shows while the file downloads, and goes
// away once it is there or the download failed.
internal fun MediaViewerViewState.loadingMutation() = withLoadingState(ScreenLoadingState.Loading)

internal fun MediaViewerViewState.clearErrorMutation() = withLoadingState(ScreenLoadingState.IdleLoadingState)

internal fun MediaViewerViewState.errorMutation() = withLoadingState(ScreenLoadingState.IdleLoadingState)

// Hands a result's data to onSuccess, or its error to onError.
internal suspend fun <T> runEffect(
    result: RequestResult<T>,
    onSuccess: suspend (T) -> Unit,
    onError: suspend (Throwable) -> Unit,
) {
    when (result) {
        is RequestResult.Success -> onSuccess(result.data)
        is RequestResult.Failure -> onError(result.throwable)
    }
}
