/*
 * Converts between two HTTP models. toResponse copies a ResponseData2 into a Response and keeps
 * the original as requestData. buildRequest turns RequestParams into a Request2 and reads any
 * streaming body fully before the request is built.
 */
package unnamed

fun ResponseData2.toResponse(): Response = Response(
    code = code,
    sentRequestAtMillis = sentAt,
    receivedResponseAtMillis = receivedAt,
    headers = Headers2(
        headers = Headers2.HeadersBuilder().also {
            // Each name/value pair is added in order through the builder, and the builder's
            // valuesByName map is then copied.
            headers.forEach { (name, value) ->
                it.add(name, value)
            }
        }.valuesByName.toMap()
    ),
    body = body?.source()?.let(::SourceResponseBody),
    requestData = this,
)

suspend fun RequestParams.buildRequest(): Request2 = Request2.Builder()
    .url(url)
    .method(
        method = method,
        body = body?.readBodyString()
            ?.let { RequestBody2.create(it, null) },
    )
    .headers(
        headers = HeaderList.Builder()
            .apply {
                // Each name's value list is flattened into one add call per value, so a name with
                // two values gives two entries.
                headers.valuesByName.forEach { (key, values) ->
                    values.forEach { value ->
                        add(key, value)
                    }
                }
            }
            .build(),
    )
    .build()

/**
 * Writes the body into a new sink and reads the whole of it, so an empty body yields an empty byte
 * string.
 */
suspend fun StreamingBody.readBodyString(): ByteString2 {
    val sink = BufferSink()
    writeTo(sink)
    // Reading sink.size bytes takes everything writeTo produced.
    return sink.readByteStringOf(sink.size)
}
