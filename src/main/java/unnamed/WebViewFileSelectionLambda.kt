/*
 * Starts one of two collections for the owner, chosen by kind. Kind 0 collects the storage flow;
 * any other value collects a preference flow keyed by a tag built from the owner.
 */
package unnamed

class WebViewFileSelectionLambda(
    private val owner: BaseViewModel,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val storage = owner.storage
                storage.flow.collect(RequestResultForwarder(owner, 14))
            }
            else -> {
                val mappedName = ComposeThemeHelpers.buildTagName(owner, "RequestSelectWebViewFile")
                val store = owner.preferences
                val selector = SelectionFilter(1)
                store.getFlow(mappedName, selector).collect(EventCollector(owner, 11))
            }
        }
    }
}
