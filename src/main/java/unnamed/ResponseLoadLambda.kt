/*
 * Turns a network response into a LoadResult, preferring a stored cache entry over reading the
 * body directly. The entry and the last response live in atomic references shared with the caller,
 * and both are updated before the result is built. Returns null when nothing was stored and the
 * body is empty.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class ResponseLoadLambda(
	private val entryRef: AtomicReference<ResponseCache.ResponseEntry?>,
	private val source: NetworkSource,
	private val responseHolder: AtomicReference<Response?>,
	private val params: RequestParams
) : suspend (Response) -> LoadResult? {
	override suspend fun invoke(response: Response): LoadResult? {
		val currentUrl = source.url
		// storeResponse gets the previous entry and response, and its return value replaces the
		// entry, which may be null.
		entryRef.set(NetworkSource.storeResponse(source, entryRef.get(), responseHolder.get(), params, response))
		val currentEntry = entryRef.get()

		if (currentEntry != null) {
			// Reads the response back from the stored entry so the mime type uses that entry's
			// headers.
			responseHolder.set(source.readResponse(currentEntry))
			return LoadResult(
				source = source.openSource(entryRef.get()!!),
				mimeType = NetworkSource.mimeTypeOf(currentUrl, responseHolder.get()?.headers?.contentType()),
				dataSource = DataSource.NETWORK,
			)
		} else {
			// Nothing was stored: read the body directly and use it only if it is not empty.
			val body = response.body ?: throw IllegalStateException("body == null")
			val buffer = ReadBodyFunction.readBuffer(body)
			// A body of 0 bytes falls through to null, so an empty download gives no result.
			if (buffer.size > 0L) {
				return LoadResult(
					source = ClosableFileSource(buffer, source.fileSystem(), null),
					mimeType = NetworkSource.mimeTypeOf(currentUrl, response.headers.contentType()),
					dataSource = DataSource.NETWORK,
				)
			}
			return null
		}
	}
}
