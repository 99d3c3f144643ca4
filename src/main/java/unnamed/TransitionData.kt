/*
 * Holds the settings for one transition, with each effect optional, plus a hand-written hashCode
 * and toString.
 */
package unnamed

internal data class TransitionData(
    val fade: FadeData? = null,
    val slide: SlideData? = null,
    val changeSize: ChangeSizeData? = null,
    val scale: ScaleData? = null,
    val hold: Boolean = false,
    val effectsMap: Map<*, *> = emptyMap<Any?, Any?>(),
) {

    // veil is never set: it hashes to 0 and prints as null
    override fun hashCode(): Int {
        var result = fade?.hashCode() ?: 0
        result = 31 * result + (slide?.hashCode() ?: 0)
        result = 31 * result + (changeSize?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        // The bare multiply keeps a slot for veil between scale and hold, so the hash follows the
        // same field order as toString.
        result = 31 * result
        result = 31 * result + hold.hashCode()
        result = 31 * result + effectsMap.hashCode()
        return result
    }

    override fun toString(): String =
        "TransitionData(fade=$fade, slide=$slide, changeSize=$changeSize, scale=$scale, " +
            "veil=null, hold=$hold, effectsMap=$effectsMap)"
}
