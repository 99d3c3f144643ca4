/*
 * Groups the eight rounded shape sizes, each defaulting to the matching DefaultShapes value.
 * toString prints all of them but lists largeIncreased before extraLarge, not in declaration
 * order.
 */
package unnamed

data class Shapes(
    val extraSmall: RoundedShape = DefaultShapes.extraSmall,
    val small: RoundedShape = DefaultShapes.small,
    val medium: RoundedShape = DefaultShapes.medium,
    val large: RoundedShape = DefaultShapes.large,
    val extraLarge: RoundedShape = DefaultShapes.extraLarge,
    val largeIncreased: RoundedShape = DefaultShapes.largeIncreased,
    val extralargeIncreased: RoundedShape = DefaultShapes.extraLargeIncreased,
    val extraExtraLarge: RoundedShape = DefaultShapes.extraExtraLarge
){
    override fun toString(): String{
        return "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased, extraLarge=$extraLarge, extralargeIncreased=$extralargeIncreased, extraExtraLarge=$extraExtraLarge)"
    }

}
