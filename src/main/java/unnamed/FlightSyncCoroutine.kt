/*
 * Builds a request body from a contact request, formatting the email, and submits it through the
 * store's API.
 */
package unnamed

suspend fun flightSyncCoroutine(store: AppSubscriberStore, holder: ContactRequest): Any? {
    val data = holder as ContactRequestData
    val body = ContactRequestBody(data.label, TextFormatter.format(data.email), data.value)
    return store.api.submit(body)
}
