/*
 * Immutable take-off timeline entry with header, title, subtitle, footer, progress and a delayed
 * flag, plus a custom toString.
 */
package unnamed

data class TakeOffModel(
    val header: TakeOffHeader,
    val title: String,
    val subtitle: String,
    val footer: TakeOffFooter,
    val progress: Float,
    val delayed: Boolean
) : TimelineItem {
    override fun toString(): String = "TakeOff(header=$header, title=$title, subtitle=$subtitle, footer=$footer, progress=$progress, delayed=$delayed)"
}
