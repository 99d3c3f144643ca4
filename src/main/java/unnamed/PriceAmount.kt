/*
 * Wraps a map as a data class value, whose toString labels it LocalizedPackageText.
 */
package unnamed

data class PriceAmount(
    val data: Map<*, *>,
) {
    override fun toString(): String = "LocalizedPackageText(data=$data)"
}
