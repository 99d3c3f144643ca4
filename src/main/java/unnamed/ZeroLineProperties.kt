/*
 * Holds zero-line settings: disabled by default, a thickness of 0.5, ZType.Under, and a 1,000 ms
 * tween that starts after a 300 ms delay.
 */
package unnamed

data class ZeroLineProperties(
    val enabled: Boolean = false,
    val style: DefaultLineStyle = DefaultLineStyle,
    val color: SolidFill = SolidFill(ColorValue.Default),
    val thickness: Dimension = Dimension(0.5f),
    val animationSpec: SpecFactory =
        AnimationSpecs.tween(
            durationMillis = 1_000,
            delayMillis = 300
        ),
    val zType: ZType = ZType.Under
)
