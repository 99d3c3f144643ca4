/*
 * On each invoke, builds a scope-creation log line from id and qualifier.
 */
package unnamed

class ScopeCreationMessage(
    val scopeId: String,
    val q: ScopeQualifier
) : () -> String {
    override fun invoke(): String = "|- create scope - id:'$scopeId' q:$q"
}
