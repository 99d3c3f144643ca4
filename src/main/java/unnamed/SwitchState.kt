/*
 * Summarizes airlines in a row: a total count plus the top airline's name and image; toString
 * labels it Airlines.
 */
package unnamed

data class SwitchState(val total: Int, val topName: String, val topImage: AirlineImageState) : RowContent {
    override fun toString(): String = "Airlines(total=$total, topName=$topName, topImage=$topImage)"
}
