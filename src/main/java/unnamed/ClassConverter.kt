/*
 * Provides a single function object whose behaviour is chosen by the integer kind fixed at
 * construction. The companion offers one shared instance for each kind from 0 to 8. invoke
 * dispatches on kind and casts the input to the type that branch expects, so a wrongly typed input
 * throws ClassCastException. Any other kind treats the input as a DeferredValue and returns the
 * result of its provider.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ClassConverter(private val kind: Int) : (Any?) -> Any? {

    companion object {
        @JvmField
        val reflectClass = ClassConverter(0)

        @JvmField
        val fileClass = ClassConverter(1)

        @JvmField
        val classFalse = ClassConverter(2)

        @JvmField
        val classTrue = ClassConverter(3)

        @JvmField
        val concurrentMap = ClassConverter(4)

        @JvmField
        val kotlinType = ClassConverter(5)

        @JvmField
        val valueParameter = ClassConverter(6)

        @JvmField
        val colorValue = ClassConverter(7)

        @JvmField
        val flightState = ClassConverter(8)
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> ReflectClassImpl(input as Class<*>)
            1 -> FileClassImpl(input as Class<*>)
            // Kinds 2 and 3 differ only in the boolean passed to createType: false here and true
            // below.
            2 -> TypefaceTarget.createType(ReflectionCaches.getKotlinClass(input as Class<*>), EmptyList, false, EmptyList)
            3 -> TypefaceTarget.createType(ReflectionCaches.getKotlinClass(input as Class<*>), EmptyList, true, EmptyList)
            // The cast only checks the input type; the result is a new empty map that does not
            // depend on the class.
            4 -> {
                input as Class<*>
                ConcurrentHashMap<Any, Any>()
            }

            5 -> input as TypedValue

            // After the type check this branch returns the literal "...", whatever the parameter
            // is.
            6 -> {
                input as ParameterItem
                "..."
            }

            // false yields the unspecified colour; any other value must be an Int, so true throws
            // ClassCastException.
            7 -> when (input) {
                false -> ColorValue(ColorValue.unspecified)
                else -> ColorValue(ColorConversions.fromInt(input as Int))
            }

            8 -> {
                // This branch only checks the type, then yields null.
                input as FlightStateItem
                null
            }

            else -> (input as DeferredValue).provider.invoke()
        }
    }
}
