/*
 * Wraps a FlowSource2 delegate: send and sendWithRetry go straight to it, and uploadFile runs one
 * send and then chains the result through Preconditions2.flatMap.
 */
package unnamed

internal class AttachmentUploader(
    private val delegate: FlowSource2,
    private val validator: FlightService,
    private val uploader: Marker19,
    private val logger: FlightDocsSource
) : AbstractFlowOperator(), FlowSource2 {
    suspend fun uploadFile(request: UploadRequest): Any? {
        // The cast means a delegate result that is not an AttachResult throws ClassCastException
        // before flatMap runs.
        val result = this.delegate.send(UploadLambda(this, request, null, 6)) as AttachResult
        return Preconditions2.flatMap(result, TokenLoader(this, request, null, 8))
    }

    override suspend fun send(function: (Any?) -> Any?): Any? {
        return this.delegate.send(function)
    }

    override suspend fun sendWithRetry(function: (Any?) -> Any?): Any? {
        return this.delegate.sendWithRetry(function)
    }

    companion object {
        /**
         * Equals 10 × 1024 × 1024.
         */
        const val MAX_FILE_SIZE = 10485760L
        val ALLOWED_EXTENSIONS = listOf("png", "pdf", "jpg", "jpeg")
    }
}
