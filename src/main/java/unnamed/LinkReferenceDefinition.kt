/*
 * A syntax tree node holding a link reference definition's label, destination and title.
 */
package unnamed

data class AstLinkReferenceDefinition(
    val label: String,
    val destination: String,
    val title: String,
) : AstNode()
