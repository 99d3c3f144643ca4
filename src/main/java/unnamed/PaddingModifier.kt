/*
 * Padding value with six dqd sides; the four-argument constructor sets left and right to dqd(0.0f,
 * 3).
 */
package unnamed

data class PaddingModifier(
    val left: dqd,
    val start: dqd,
    val top: dqd,
    val right: dqd,
    val end: dqd,
    val bottom: dqd
) : Modifier2 {

    constructor(
        start: dqd,
        top: dqd,
        end: dqd,
        bottom: dqd
    ) : this(
        left = dqd(0.0f, 3),
        start = start,
        top = top,
        right = dqd(0.0f, 3),
        end = end,
        bottom = bottom
    )
}
