/*
 * Plain data holder; as a data class it has value equality over all five fields.
 */
package unnamed

data class TopModel(
    val text: String,
    val bgImage: Int,
    val swapImage: Int,
    val modelImage: String?,
    val id: Long
)
