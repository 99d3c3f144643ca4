/*
 * Resolves a type argument by index for kind 0, and otherwise looks up a parameter by index in a
 * list or in a content type's parameters.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Provides a type argument or a parameter by index; [kind] selects the source.
 */
class TypeArgumentProvider(val source: Any?, val index: Int, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val type = (source as () -> KTypeBase)()

            // Arguments are computed lazily, so only the parameterized branch pays for them.
            val arguments = LazyFactory.create(LazyMode.PUBLICATION, ValueProvider(type, 7))

            when (val javaType = type.javaType()) {
                is Class<*> -> { //非参化类型
                    // A plain class answers with its component type, or Object when it is not an
                    // array.
                    javaType.componentType ?: Any::class.java
                }
                is GenericArrayType -> {
                    // Only index 0 is meaningful for a generic array.
                    if (index != 0) throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $type", 0)
                    javaType.genericComponentType
                }
                is ParameterizedType -> { //参化类型
                    val argument = (arguments.value as List<*>)[index] as Type
                    when (argument) {
                        is WildcardType -> {
                            argument.run {
                                // A wildcard resolves to its first lower bound, else its first
                                // upper bound: ? super Integer gives Integer, ? extends Number
                                // gives Number.
                                lowerBounds.let { if (it.isEmpty()) null else it[0] }
                                    ?: ArrayUtils.first(upperBounds) as Type
                            }
                        }
                        else -> argument
                    }
                }
                else -> throw KotlinReflectionInternalError(
                    "Non-generic type has been queried for arguments: $type", 0
                )
            }
        }
        // Indexing outside the list throws IndexOutOfBoundsException.
        1 -> (source as List<*>)[index] as ParameterInfo
        else -> (source as ContentType).parameters()[index]
    }
}
