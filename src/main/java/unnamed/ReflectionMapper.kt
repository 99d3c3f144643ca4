/*
 * Maps one input to one result, with the mapping picked by kind. The mappings cover formatting a
 * map entry, predicates on nodes and types, Java reflection lookups on classes, type variables and
 * parameterized types, buffer ends, constant results and one settings update. invoke casts its
 * input to the type that kind expects, so an input of the wrong type throws ClassCastException.
 */
package unnamed

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

// One function object per mapping; [kind] selects the mapping applied in [invoke].
class ReflectionMapper(
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * The instances carry no state beyond kind, so these shared constants, one per kind from 0 to
     * 29, can be reused by any caller.
     */
    companion object {
        @JvmField val ENTRY_TO_STRING = ReflectionMapper(kind = 0)

        @JvmField val IS_ANNOTATION_SOURCE = ReflectionMapper(kind = 1)

        @JvmField val QUARTER_ALPHA = ReflectionMapper(kind = 2)

        @JvmField val HAS_KNOWN_KEY = ReflectionMapper(kind = 3)

        @JvmField val IS_LEAF_WITH_KNOWN_KEY = ReflectionMapper(kind = 4)

        @JvmField val DECLARING_TYPE = ReflectionMapper(kind = 5)

        @JvmField val TYPE_PARAMETERS = ReflectionMapper(kind = 6)

        @JvmField val HAS_CLASS_BUILDER = ReflectionMapper(kind = 7)

        @JvmField val IGNORE_LEAF = ReflectionMapper(kind = 8)

        @JvmField val SKIP_LEAF = ReflectionMapper(kind = 9)

        @JvmField val DROP_LEAF = ReflectionMapper(kind = 10)

        @JvmField val RENDER_NODE = ReflectionMapper(kind = 11)

        @JvmField val LABEL_ANNOTATIONS = ReflectionMapper(kind = 12)

        @JvmField val BOUND_TYPE_VARIABLE = ReflectionMapper(kind = 13)

        @JvmField val OUTER_CLASS = ReflectionMapper(kind = 14)

        @JvmField val CLASS_TYPE_PARAMETERS = ReflectionMapper(kind = 15)

        @JvmField val OWNER_PARAMETERIZED_TYPE = ReflectionMapper(kind = 16)

        @JvmField val TYPE_ARGUMENTS = ReflectionMapper(kind = 17)

        @JvmField val BUFFER_LAST = ReflectionMapper(kind = 18)

        @JvmField val BUFFER_FIRST = ReflectionMapper(kind = 19)

        @JvmField val IDENTITY_TYPE = ReflectionMapper(kind = 20)

        @JvmField val EMPTY_PARAMETER_NAME = ReflectionMapper(kind = 21)

        @JvmField val ADD_DEFAULT_OPTIONS = ReflectionMapper(kind = 22)

        @JvmField val WITH_DEFAULTS = ReflectionMapper(kind = 23)

        @JvmField val PARAMETER_TYPE = ReflectionMapper(kind = 24)

        @JvmField val IS_INTERFACE_TYPE = ReflectionMapper(kind = 25)

        @JvmField val IS_OBJECT_TYPE = ReflectionMapper(kind = 26)

        @JvmField val ZERO_HASH = ReflectionMapper(kind = 27)

        @JvmField val ALWAYS_TRUE = ReflectionMapper(kind = 28)

        @JvmField val TYPE_TO_STRING = ReflectionMapper(kind = 29)
    }

    override fun invoke(input: Any?): Any? =
        when (this.kind) {
            // Arrays print their contents rather than their identity; for example, key ids with
            // IntArray [1, 2] becomes ids=[1, 2]. Nested arrays inside an Array<*> are printed
            // shallowly.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val (key, value) = input as Map.Entry<String, Any>

                buildString {
                    append(key)
                    append('=')
                    append(
                        when (value) {
                            is BooleanArray -> value.contentToString()
                            is CharArray -> value.contentToString()
                            is ByteArray -> value.contentToString()
                            is ShortArray -> value.contentToString()
                            is IntArray -> value.contentToString()
                            is FloatArray -> value.contentToString()
                            is LongArray -> value.contentToString()
                            is DoubleArray -> value.contentToString()
                            is Array<*> -> value.contentToString()
                            else -> value.toString()
                        },
                    )
                }
            }

            1 -> {
                input as HasAnnotationsHolder
                input.source is AnnotationSource
            }

            // Returns a new ColorValue wrapping the result of withAlpha with 0.25f; the input
            // itself is not changed.
            2 -> {
                input as ColorValue

                ColorValue(ColorValue.withAlpha(0.25f, input.value))
            }

            // Kind 3 needs a non-null node. Kind 4 accepts null and returns false for null or for
            // any node that is not a LeafNode.
            3 -> NodeKeys.keyOf(input as ChildrenNode) in (NodeRegistry.knownKeys as Iterable<*>)

            4 -> {
                input as ChildrenNode?

                input is LeafNode && NodeKeys.keyOf(input) in (NodeRegistry.knownKeys as Iterable<*>)
            }

            // Only inline types get a result: the declaring class of their Java class, turned into
            // a type by the shared factory. Non-inline types and classes with no declaring class
            // give null.
            5 -> {
                input as TypeDescriptor

                if (input.isInline) {
                    ClassMapping.javaClassOf(input).declaringClass?.let { jc -> ReflectionTypeFactory.shared.getType(jc) }
                } else {
                    null
                }
            }

            6 -> (input as TypeDescriptor).typeParameters

            7 -> (input as ConfigBuilder).unwrap() is ClassBuilder

            // Kinds 8 to 10 accept a LeafNode or null and always return null.
            8 -> {
                input as LeafNode?
                null
            }

            9 -> {
                input as LeafNode?
                null
            }

            10 -> {
                input as LeafNode?
                null
            }

            11 -> TypeNames.render(input as ChildrenNode)

            12 -> Labeled(input as AnnotationList, 1)

            // Keeps the first bound only when it is itself a type variable. Example: T extends U
            // gives U, while T extends Number gives null.
            13 -> {
                ArrayUtils.firstOrNull((input as TypeVariable<*>).bounds) as? TypeVariable<*>
            }

            // Inner classes give their enclosing class; static nested and top-level classes give
            // null.
            14 -> {
                val jc = input as Class<*>
                if (Modifier.isStatic(jc.modifiers)) null else jc.declaringClass
            }

            15 -> ArrayUtils.toList((input as Class<*>).typeParameters)

            // Keeps only a parameterized owner. Example: Outer<String>.Inner<Int> gives
            // Outer<String>, while a raw owner or no owner gives null.
            16 -> {
                val jt = (input as ParameterizedType).ownerType
                if (jt is ParameterizedType) {
                    jt
                } else {
                    null
                }
            }

            17 -> ArrayUtils.asList((input as ParameterizedType).actualTypeArguments)

            18 -> (input as ItemBuffer).last

            19 -> (input as ItemBuffer).first

            20 -> (input as KotlinType?)

            21 -> {
                input as ValueParameter?
                ""
            }

            // Existing options are kept and the two type-parameter references are added; the
            // result is Unit, not the settings.
            22 -> {
                input as LocalSettings

                input.setOptions(SetOperations.union(input.getOptions(), listOf(TypeParameterRef.PRIMARY, TypeParameterRef.SECONDARY)))
                Unit
            }

            23 -> (input as ScopedNode).withDefaults()

            24 -> (input as TypedValueParameter).type

            // True only when the resolved type is a TypeDescriptor whose Java class is an
            // interface.
            25 -> {
                val type = (input as CallableBase<*>).resolveType()
                type is TypeDescriptor && ClassMapping.javaClassOf(type).isInterface
            }

            // Compares against the type the shared factory returns for Object.
            26 -> {
                val type = (input as CallableBase<*>).resolveType()
                type == ReflectionTypeFactory.shared.getType(Any::class.java)
            }

            // Returns 0 for any attribute node, null included.
            27 -> {
                input as AttributeNode?
                0
            }

            // Kind 28 never casts, so any input gives true. Kind 29 and every higher kind fall to
            // the last branch, which needs a non-null KotlinType.
            28 -> true

            else -> (input as KotlinType).toString()
        }
}
