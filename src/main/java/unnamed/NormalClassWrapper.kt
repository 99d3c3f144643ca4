/*
 * Class option wrapping a ClassEntry, exposing its count and type directly.
 */
package unnamed

data class NormalClassWrapper(val value: ClassEntry) : ClassOption() {
    val count: Int get() = value.count
    val classType: ClassId get() = value.type

    override fun toString(): String = "NormalClass(value=$value)"
}
