/*
 * Serializable length whose value maps unit "in" to Inches and every other unit, "cm" included, to
 * Centimeters.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class LengthDto(
  val unit: String,
  val amount: Int
) : ValueBag<Length> {
  override val value: Length
    get() = when (unit) {
      "cm" -> Length.Centimeters(amount)
      "in" -> Length.Inches(amount)
      else -> Length.Centimeters(amount)
    }
}
