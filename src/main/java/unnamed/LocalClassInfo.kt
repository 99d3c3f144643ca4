/*
 * Class info for a local class, wrapping its reflected type with a short toString.
 */
package unnamed

internal data class LocalClassInfo(val type: ReflectedType) : ClassInfoBase() {

    override fun toString(): String = "LocalClass(type=$type)"

}
