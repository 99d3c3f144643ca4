/*
 * Validates a travel document given either as a File or as a content Uri. A File only gets an
 * extension check. A Uri gets an extension check through PictureProvider and is then copied to a
 * local file. Any file that passes goes on to a size check, and each failure comes back as a
 * RequestResult.Failure holding one of the nested Error types.
 */
package ru.obletro.byair.features.travel_docs.store.commands

import android.content.Context
import android.net.Uri
import java.io.File
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_flights.use_case.UploadFlightTravelDocUseCase
import unnamed.PictureProvider
import unnamed.RequestResult
import unnamed.dataOrNull as getValueOrNull

class TravelDocsFileValidator(
    private val pictureProvider: PictureProvider
) {
    sealed class Error : Throwable() {
        class FileExtDoesntMatch : Error()
        class FileTooLarge : Error()
        class Generic : Error()
    }

    private fun checkExtMatch(ext: String) = UploadFlightTravelDocUseCase.checkExtMatch(ext)

    private fun checkFileExtMatch(file: File): Boolean {
        return checkExtMatch(file.extension)
    }

    private fun checkUriExtMatch(uri: Uri): Boolean {
        // Missing Uri info or an empty extension becomes an empty string, which goes through the
        // same extension check as any other value.
        val ext = pictureProvider.getUriInfo(uri)?.second.nullIfEmpty().orEmpty()
        return checkExtMatch(ext)
    }

    private suspend fun convertUriToFilePath(uri: Uri): RequestResult<File> {
        if (!checkUriExtMatch(uri)) return RequestResult.Failure(Error.FileExtDoesntMatch())

        // Resolves the path on the provider's IO dispatcher, falling back to a new temp file
        val pathResult = pictureProvider.copyToFile(
                uri,
                { _: Context ->
                    pictureProvider.getFileFromUri(uri)?.absolutePath
                        ?: pictureProvider.tempFiles.newTempFile().absolutePath
                }
        )
        // A null path from the copy result becomes a Generic error.
        return pathResult.getValueOrNull(null)
            ?.let { RequestResult.Success(File(it)) }
            ?: RequestResult.Failure(Error.Generic())
    }

    // Applies the mapper to a successful result and passes failures through unchanged
    private suspend fun <T, R> RequestResult<T>.map(mapper: suspend (T) -> RequestResult<R>): RequestResult<R> {
        return when (this) {
            is RequestResult.Failure -> RequestResult.Failure(error)
            is RequestResult.Success -> mapper.invoke(value)
        }
    }

    private fun prepareFile(file: File): RequestResult<File> {
        if (!checkFileExtMatch(file)) return RequestResult.Failure(Error.FileExtDoesntMatch())

        return RequestResult.Success(file)
    }

    suspend operator fun invoke(uri: Uri?, file: File?): RequestResult<File> {
        return when {
            // A non-null file wins, and uri is then ignored.
            file != null -> prepareFile(file)
            else -> {
                // Callers must pass a non-null uri whenever file is null, because otherwise the !!
                // throws a NullPointerException.
                convertUriToFilePath(uri!!)
            }
        }.map {
            // The size check runs only after the extension check has passed and, for a Uri, after
            // the copy has succeeded, so FileTooLarge is never reported for a file with a wrong
            // extension.
            when {
                UploadFlightTravelDocUseCase.checkFileSizeMatch(it) -> RequestResult.Success(it)
                else -> RequestResult.Failure(Error.FileTooLarge())
            }
        }
    }
}
