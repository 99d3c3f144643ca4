/*
 * Shares one media entry by marking the state as loading and downloading the entry's source path
 * to the cache. On success it clears the error and passes the cached file to the intent manager;
 * on failure it sets the error state and reports through onError.
 */
package ru.obletro.byair.features.media_viewer

import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaEntry
import unnamed.DownloadFileToCacheUseCase

internal suspend fun MediaViewerVm.loadMedia(
    item: MediaEntry,
) {
    sendStateUpdate {
        loadingMutation()
    }

    val result = downloadFileToCacheUseCase(
        DownloadFileToCacheUseCase.Params(item.type.path),
    )

    runEffect(
        result = result,
        onSuccess = { path ->
            sendStateUpdate {
                clearErrorMutation()
            }

            intentActionsManager.openFile(path, this@loadMedia::onError)
        },
        onError = { error ->
            sendStateUpdate {
                errorMutation()
            }

            onError(error)
        },
    )
}
