/*
 * Holds a nullability qualifier and where it applies; definitelyNotNull defaults to whether the
 * qualifier's mode is NOT_NULL.
 */
package unnamed

internal data class JavaDefaultQualifiers (
    val nullabilityQualifier: MigrationQualifier,
    val qualifierApplicabilityTypes: Collection<AnnotationQualifierApplicabilityType>,
    val definitelyNotNull: Boolean = (nullabilityQualifier.qualifier === NullabilityMode.NOT_NULL),
    val preferQualifierOverBound: Boolean = false,
    val preferQualifierOverSupertype: Boolean = false
)
