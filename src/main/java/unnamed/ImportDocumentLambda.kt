/*
 * Validates an import request's uri or file, then emits a DocumentResult carrying either a display
 * name or the validation error. Both branches pass the request's original uri and file into the
 * result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import ru.obletro.domain.nullIfEmpty

internal class ImportDocumentLambda(
    private val source: TravelDocsFlow,
    private val request: TravelDocsCommand.ImportDocument,
) {

    suspend fun collect(collector: FlowCollector<TravelDocsEvent.CommandResult>) {
        val uri = request.uri
        val file = request.file

        when (val validateFile = source.travelDocsFileValidator.validate(uri, file)) {
            is Result.Success<*> -> {
                val documentName = when {
                    // A file's name without extension takes priority over the uri, and an empty
                    // name falls back to "Document". For example, a file named ".pdf" gives "" and
                    // so "Document". When there is no file, the uri must be non-null here.
                    file != null -> file.nameWithoutExtension.nullIfEmpty() ?: "Document"
                    else -> source.pictureProvider.getDisplayName(uri!!)?.first.nullIfEmpty()
                        ?: "Document"
                }

                collector.emit(
                    TravelDocsEvent.CommandResult.DocumentResult(
                        result = Result.success(documentName),
                        uri = uri,
                        file = file,
                    ),
                )
            }

            is Result.Failure -> {
                // The validator's throwable is passed on as the failure.
                collector.emit(
                    TravelDocsEvent.CommandResult.DocumentResult(
                        result = Result.failure(validateFile.throwable),
                        uri = uri,
                        file = file,
                    ),
                )
            }
        }
    }
}
