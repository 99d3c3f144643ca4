/*
 * Checks a function's value parameters against one of two rules chosen by kind, and supplies the
 * matching description and a formatted message through CheckMessages. Kind 0 requires the second
 * parameter to accept a star-projected KProperty; any other kind forbids default values and
 * varargs. The companion object holds one shared instance of each rule.
 */
package unnamed

import java.util.Collections

class ArgumentChecker(@JvmField val kind: Int): ItemFormatter {
    override fun accepts(function: FunctionInfo): Boolean {
        return when (this.kind) {
            0 -> {
                // The function needs at least two value parameters; with fewer, this index access
                // throws.
                val it = function.valueParameters()[1] as ValueParameter
                val propertyClass = ClassResolver.findClass(Descriptors.moduleOf(it), KnownClassIds.kProperty)
                // Star-projected type of the property class, if it can be found.
                val expectedType = if (propertyClass == null) {
                    null
                } else {
                    TypeFactory.simpleType(
                        TypeAttributeSet.empty,
                        propertyClass.typeConstructor(),
                        Collections.singletonList(StarProjection(propertyClass.typeConstructor().parameters.single())),
                        false
                    )
                }
                // Passes when KProperty<*> is a subtype of the parameter's non-null type, so
                // KProperty<*> itself or any of its supertypes is accepted. If the property class
                // cannot be found, the check fails.
                expectedType != null && TypeChecker.instance.isSubtypeOf(
                    expectedType,
                    TypeNullability.withNullability((it as TypedDescriptor).type, false)
                )
            }
            else -> {
                val allParents = function.valueParameters()
                if (allParents == null || allParents.isEmpty()) {
                    return true
                }

                // The check fails if any parameter has a default value or a vararg type.
                allParents.none { ParameterDefaults.hasDefaultValue(it) || it.varargType != null }
            }
        }
    }

    override val description: String
        get() = when (this.kind) {
            0 -> "second parameter must be of type KProperty<*> or its supertype"
            else -> "should not have varargs or parameters with default values"
        }

    override fun format(function: FunctionInfo): String = CheckMessages.describe(this, function)

    companion object {
        @JvmField
        val secondParameter = ArgumentChecker(0)

        @JvmField
        val noVarargs = ArgumentChecker(1)
    }
}
