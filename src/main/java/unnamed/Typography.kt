/*
 * Defines thirteen text styles, from h1 down to overline, for a Typography value. Each style
 * copies TextStyleDefaults.DefaultStyle with its own sp values and FontWeight, and then passes the
 * copy through applyDefaultFont. Because it is a data class, two instances are equal only when all
 * thirteen styles match.
 */
package unnamed

/**
 * Default arguments are evaluated on each constructor call that omits them, and copy can replace
 * any single style while the others keep their values. Every style passes the same final argument,
 * 16646009, to copyWith. The first sp argument falls from 96 for h1 to 10 for overline. For
 * example, h6 uses sp(20), FontWeight.Medium, fractionalSp(0.15) and sp(24), and caption uses
 * sp(12), FontWeight.Normal, fractionalSp(0.4) and sp(16).
 */
data class Typography(
    val h1: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(96), FontWeight.Light, null,
            AnimationSpecs.fractionalSp(-1.5), 0, AnimationSpecs.sp(112), null, null, 16646009
        )
    ),
    val h2: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(60), FontWeight.Light, null,
            AnimationSpecs.fractionalSp(-0.5), 0, AnimationSpecs.sp(72), null, null, 16646009
        )
    ),
    val h3: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(48), FontWeight.Normal, null,
            AnimationSpecs.sp(0), 0, AnimationSpecs.sp(56), null, null, 16646009
        )
    ),
    val h4: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(34), FontWeight.Normal, null,
            AnimationSpecs.fractionalSp(0.25), 0, AnimationSpecs.sp(36), null, null, 16646009
        )
    ),
    val h5: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(24), FontWeight.Normal, null,
            AnimationSpecs.sp(0), 0, AnimationSpecs.sp(24), null, null, 16646009
        )
    ),
    val h6: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(20), FontWeight.Medium, null,
            AnimationSpecs.fractionalSp(0.15), 0, AnimationSpecs.sp(24), null, null, 16646009
        )
    ),
    val subtitle1: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(16), FontWeight.Normal, null,
            AnimationSpecs.fractionalSp(0.15), 0, AnimationSpecs.sp(24), null, null, 16646009
        )
    ),
    val subtitle2: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(14), FontWeight.Medium, null,
            AnimationSpecs.fractionalSp(0.1), 0, AnimationSpecs.sp(24), null, null, 16646009
        )
    ),
    val body1: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(16), FontWeight.Normal, null,
            AnimationSpecs.fractionalSp(0.5), 0, AnimationSpecs.sp(24), null, null, 16646009
        )
    ),
    val body2: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(14), FontWeight.Normal, null,
            AnimationSpecs.fractionalSp(0.25), 0, AnimationSpecs.sp(20), null, null, 16646009
        )
    ),
    val button: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(14), FontWeight.Medium, null,
            AnimationSpecs.fractionalSp(1.25), 0, AnimationSpecs.sp(16), null, null, 16646009
        )
    ),
    val caption: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(12), FontWeight.Normal, null,
            AnimationSpecs.fractionalSp(0.4), 0, AnimationSpecs.sp(16), null, null, 16646009
        )
    ),
    val overline: TextStyle2 = TextStyleDefaults.applyDefaultFont(
        TextStyle2.copyWith(
            TextStyleDefaults.DefaultStyle, 0L, AnimationSpecs.sp(10), FontWeight.Normal, null,
            AnimationSpecs.fractionalSp(1.5), 0, AnimationSpecs.sp(16), null, null, 16646009
        )
    )
)
