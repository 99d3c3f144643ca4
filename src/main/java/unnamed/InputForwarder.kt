/*
 * Runs the stored builder action on a TextDocumentBuilder made from each string.
 */
package unnamed

class InputForwarder(@JvmField val action: TextDocument.TextDocumentBuilder.() -> Unit) : (String) -> Unit {
    override fun invoke(s: String) {
        action.invoke(TextDocument.TextDocumentBuilder(s))
    }
}
