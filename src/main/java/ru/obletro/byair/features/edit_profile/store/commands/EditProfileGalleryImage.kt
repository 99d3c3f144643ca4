package ru.obletro.byair.features.edit_profile.store.commands

import android.net.Uri
import java.io.File
import unnamed.ImageStore
import unnamed.RequestResult

/**
 * Copies the picked gallery image into the app's cache (ImageStore.copyToCache) and answers the
 * copy's file uri; a failed copy is thrown (EditProfileCopyGalleryImageCommandHandler then emits
 * nothing).
 */
suspend fun ImageStore.copyGalleryImage(uri: Uri): Uri {
    val result = copyToCache(uri) { context ->
        File(context.cacheDir.apply { mkdirs() }, "avatar_${System.currentTimeMillis()}.jpg").absolutePath
    }
    return when (result) {
        is RequestResult.Success -> Uri.fromFile(File(result.data))
        is RequestResult.Failure -> throw result.throwable
    }
}
