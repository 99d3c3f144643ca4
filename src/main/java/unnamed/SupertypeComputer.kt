/*
 * A function object that either copies a class's type parameters into a given context or builds
 * that class's supertype list. Which of the two it does is fixed by the constructor used, since
 * the two constructors differ only in argument order. In supertype mode, four mutable collection
 * keys add a second supertype, and both supertypes take the context's type parameters as
 * arguments.
 */
package unnamed

import java.util.Collections

import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.typeOf

/**
 * invoke treats a mode of 0 as copying and every other value as supertype building.
 */
class SupertypeComputer private constructor(
    private val mode: Int,
    val descriptor: TypeDescriptor,
    val classId: ClassKey
) : (Any?) -> Any?
{
    // Builds the supertypes of the class
    constructor(classId: ClassKey, descriptor: TypeDescriptor) : this(1, descriptor, classId)

    // Copies the type parameters of the class
    constructor(descriptor: TypeDescriptor, classId: ClassKey) : this(0, descriptor, classId)

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // The argument must be a SupertypeContext in both modes, or the cast throws.
                val context = arg as SupertypeContext

                return descriptor.typeParameters.map { typeParameter ->
                    val source = (typeParameter as TypeParameterCopy)
                    // Each copy keeps only the source's name; variance is OUT for the two
                    // covariant keys and INVARIANT otherwise.
                    TypeParameterCopy(
                        null,
                        context,
                        source.name,
                        if (classId == ClassKeys.COVARIANT_KEY || classId == ClassKeys.OTHER_COVARIANT_KEY)
                            Variance.OUT
                        else
                            Variance.INVARIANT
                    ).apply {
                        // The source's own bounds are dropped and replaced by the single default
                        // bound.
                        upperBounds = Collections.singletonList(Annotations.defaultUpperBound)
                    }
                }
            }
            else -> {
                val context = arg as SupertypeContext

                // Both MUTABLE_LIST and MUTABLE_SET map to MutableCollection. A descriptor missing
                // from typeOf throws KotlinReflectionInternalError, and other keys add nothing.
                val mutableClass: TypeDescriptor? = when (classId) {
                    ClassKeys.MUTABLE_COLLECTION ->
                        (typeOf<MutableIterable<*>>() as ReflectedType).descriptor
                            ?: throw KotlinReflectionInternalError(
                                "No mutable collection class found: ${Iterable::class}", 0
                            )
                    ClassKeys.MUTABLE_LIST ->
                        (typeOf<MutableCollection<*>>() as ReflectedType).descriptor
                            ?: throw KotlinReflectionInternalError(
                                "No mutable collection class found: ${Collection::class}", 0
                            )
                    ClassKeys.MUTABLE_SET ->
                        (typeOf<MutableCollection<*>>() as ReflectedType).descriptor
                            ?: throw KotlinReflectionInternalError(
                                "No mutable collection class found: ${Collection::class}", 0
                            )
                    ClassKeys.MUTABLE_LIST_ITERATOR ->
                        (typeOf<MutableIterator<*>>() as ReflectedType).descriptor
                            ?: throw KotlinReflectionInternalError(
                                "No mutable collection class found: ${Iterator::class}", 0
                            )
                    else -> null
                }

                // Every context type parameter becomes an argument, in order, and both supertypes
                // share this list.
                val arguments = context
                    .typeParameters
                    .map { typeParameter ->
                        KTypeProjection.b(
                            typeParameter.createType()
                        )
                    }


                // The class's own descriptor always comes first; the mutable one is added only
                // when found, giving one or two types.
                return listOfNotNull(descriptor, mutableClass)
                    .map {
                        it.createType(arguments)
                    }
            }
        }
    }
}
