/*
 * Wraps a numeric font weight that is ordered by its value. Named constants run from Thin (100) to
 * Black (900) in steps of 100. Normal, Medium and SemiBold each also have an alias that is the
 * same instance. The companion's init hands the nine distinct weights, in ascending order, to
 * ad3.i.
 */
package unnamed

data class FontWeight internal constructor(
    val weight: Int
) : Comparable<FontWeight> {
    init {
        // Both ends are inclusive: 1 and 1000 pass, while 0 or 1001 reach waa.a.
        if (weight !in 1..1000) {
            waa.a("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    override fun compareTo(
        other: FontWeight
    ): Int {
        return weight.compareTo(other.weight)
    }

    companion object {
        val Thin = FontWeight(100)
        val ExtraLight = FontWeight(200)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        val NormalWeight = Normal
        val MediumWeight = Medium
        val SemiBoldWeight = SemiBold

        init {
            ad3.i(
                arrayOf(
                    Thin,
                    ExtraLight,
                    Light,
                    NormalWeight,
                    MediumWeight,
                    SemiBoldWeight,
                    Bold,
                    ExtraBold,
                    Black
                )
            )
        }
    }

}
