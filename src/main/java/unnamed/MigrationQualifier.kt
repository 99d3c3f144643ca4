/*
 * Pairs a qualifier with a warning-only flag; toString labels it WithMigrationStatus.
 */
package unnamed

data class MigrationQualifier(
    val qualifier: Any?,
    val isForWarningOnly: Boolean,
) {
    override fun toString(): String {
        return "WithMigrationStatus(qualifier=$qualifier, isForWarningOnly=$isForWarningOnly)"
    }
}
