/*
 * Places five measured children in a vertical stack inside a layout's placement scope. Each child
 * starts where the previous one ends, plus that child's gap; the first two use given x offsets and
 * the rest sit at x = 0.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

internal class LayoutPlacementBlock(
  val firstY: Int,
  val first: Placeable,
  val firstX: Int,
  val firstGap: Int,
  val second: Placeable,
  val secondX: Int,
  val secondGap: Int,
  val third: Placeable,
  val thirdGap: Int,
  val fourth: Placeable,
  val fourthGap: Int,
  val fifth: Placeable
) : (PlacementScope) -> Unit {

  override fun invoke(scope: PlacementScope) {
    val firstPlaceble = first
    val firstPlacebleX = firstX
    var firstPlacebleY = firstY

    with(scope) {
      // also hands placeRelative the current y and then advances it. For example, firstY 10, first
      // height 20 and firstGap 4 put the second child at y 34.
      firstPlaceble.placeRelative(
        firstPlacebleX,
        firstPlacebleY.also {
          firstPlacebleY += firstPlaceble.height + firstGap
        }
      )
      val secondPlaceble = second
      secondPlaceble.placeRelative(
        secondX,
        firstPlacebleY.also {
          firstPlacebleY += secondPlaceble.height + secondGap
        }
      )
      val thirdPlaceble = third
      thirdPlaceble.placeRelative(
        0,
        firstPlacebleY.also {
          firstPlacebleY += thirdPlaceble.height + thirdGap
        }
      )
      val fourthPlaceble = fourth
      fourthPlaceble.placeRelative(
        0,
        firstPlacebleY.also {
          firstPlacebleY += fourthPlaceble.height + fourthGap
        }
      )
      fifth.placeRelative(0, firstPlacebleY)
    }
  }
}
