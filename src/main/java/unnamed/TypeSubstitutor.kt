/*
 * Replaces type parameters in reflective types using a map from classifier to projection. A plain
 * type is either swapped for its mapped projection, with variance and nullability merged, or
 * rebuilt with each type argument substituted recursively. A flexible type has its lower and upper
 * bounds substituted separately and then rejoined. An empty map returns every type unchanged.
 */
package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class TypeSubstitutor(
    val substitution: Map<KClassifier, KTypeProjection>
) {

    companion object {
        /**
         * Shared substitutor with no mappings; substitute returns its input wrapped in the given
         * variance.
         */
        val EMPTY = TypeSubstitutor(MapUtils.emptyMap())
        fun substituteInvariant(substitutor: TypeSubstitutor, type: KType): KTypeProjection = substitutor.substitute(type, KVariance.INVARIANT)
    }

    fun substitute(type: KType, variance: KVariance): KTypeProjection {
        if (substitution.isEmpty()) {
            return KTypeProjection(variance, type)
        }

        var lower: KType? = null
        var upper: KType? = null
        val flex = type as? FlexibleReflectType
        if (flex != null) {
            lower = flex.lowerBound()
        }
        if (flex != null) {
            upper = flex.upperBound()
        }
        // A type counts as flexible only when both bounds are present; otherwise it takes the
        // plain path.
        if (lower == null || upper == null) {
            // A type without a classifier cannot be mapped and is returned unchanged.
            val classifier: KClassifier = type.classifier ?: return KTypeProjection(variance, type)
            val mapped: KTypeProjection? = this.substitution[classifier]
            if (mapped != null) {
                val mappedType: KType? = mapped.type
                val mappedVariance: KVariance? = mapped.variance
                // A mapped star projection has no type or variance and is returned as it is.
                if (mappedType == null || mappedVariance == null) {
                    return mapped
                }
                val combinedVariance = Variance2.combine(mappedVariance, variance)
                val mappedMarker = mappedType as TypeMarker
                // The result is nullable when either the original use site or the mapped type is
                // marked nullable.
                var adjusted: TypeMarker? = NullabilityAdjuster.INSTANCE.withNullability(
                    mappedMarker,
                    type.isMarkedNullable || mappedType.isMarkedNullable,
                )
                if (adjusted != null) {
                    val adjustedType = adjusted as FlexibleReflectType
                    // Definitely-not-null is kept when the original was, or when the mapped type
                    // was and the original is not marked nullable.
                    val definitelyNotNull =
                        (type as? FlexibleReflectType)?.isDefinitelyNotNull() == true ||
                            ((mappedMarker as? FlexibleReflectType)?.isDefinitelyNotNull() == true && !type.isMarkedNullable)
                    adjusted = adjustedType.withDefinitelyNotNull(definitelyNotNull)
                }
                return KTypeProjection(
                    combinedVariance,
                    adjusted as KType,
                )
            }
            // Unmapped generic types are rebuilt with each argument substituted under its own
            // variance, and star arguments stay stars.
            if (!type.arguments.isEmpty()) {
                val argList = type.arguments
                val newArguments = ArrayList<KTypeProjection>(argList.size)
                for (projection in argList) {
                    val itemType = projection.type
                    val itemVariance = projection.variance
                    newArguments.add(
                        if (itemType != null && itemVariance != null) {
                            substitute(itemType, itemVariance)
                        } else {
                            KTypeProjectionStar.get()
                        }
                    )
                }
                return KTypeProjection(
                    variance,
                    ClassifierDescriptor2.create(
                        classifier,
                        newArguments,
                        type.isMarkedNullable,
                        type.annotations,
                        (type as? FlexibleReflectType)?.metadata(),
                    )
                )
            }
            // Neither mapped nor generic, so nothing inside can change.
            return KTypeProjection(variance, type)
        }

        // both bounds of a flexible type are substituted separately
        var lowerProjection = substitute(lower, variance)
        val rawLower = lowerProjection.type
        // When a substituted bound is itself flexible, only its matching bound is taken, so the
        // result never nests one flexible type inside another.
        if (rawLower is FlexibleReflectType) {
            val adjustedLower = rawLower.lowerBound()
            if (adjustedLower != null) {
                lowerProjection = KTypeProjection(lowerProjection.variance, adjustedLower)
            }
        }

        var upperProjection = substitute(upper, variance)
        val rawUpper = upperProjection.type
        if (rawUpper is FlexibleReflectType) {
            val adjustedUpper = rawUpper.upperBound()
            if (adjustedUpper != null) {
                upperProjection = KTypeProjection(upperProjection.variance, adjustedUpper)
            }
        }

        val upperType: KType? = upperProjection.type
        val lowerType: KType? = lowerProjection.type
        // When either bound turns into a star, the whole result becomes a star projection.
        return if (upperType == null || lowerType == null) {
            KTypeProjectionStar.get()
        } else {
            // The result takes the lower bound's variance and joins both substituted bounds.
            KTypeProjection(
                lowerProjection.variance,
                FlexibleTypeFactory.flexibleType(lowerType, upperType),
            )
        }
    }
}
