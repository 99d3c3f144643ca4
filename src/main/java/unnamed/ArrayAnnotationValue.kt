/*
 * Holds the elements of an array annotation argument and wraps each element in a value object
 * chosen by its runtime type.
 */
package unnamed

public class ArrayAnnotationValue(
    source: SourceElement?,
    val values: Array<out Any?>
) : SourceHolder17(source), MarkerInterface7 {


    public fun wrapValues(): ArrayList<Any?> {
        val result = ArrayList<Any?>(values.size)
        for (value in values) {
            // A null element throws NullPointerException here, so the array must hold no nulls.
            val element = value!!
            val wrapped: Any? = when {
                // Nested arrays are wrapped recursively as ArrayAnnotationValue.
                Enum::class.java.isAssignableFrom(element.javaClass) -> EnumEntryValue(null, element as Enum<*>)
                element is Annotation -> AnnotationDescriptor2(null, element)
                element is Array<*> -> ArrayAnnotationValue(null, element)
                element is Class<*> -> ModelClassWrapper(null, element)
                else -> ScopedValueHolder(null, element)
            }
            result.add(wrapped)
        }
        return result
    }
}
