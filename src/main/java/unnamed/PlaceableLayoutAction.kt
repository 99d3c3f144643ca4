/*
 * Places each measured child during layout, pairing placeable i with measurable i. It passes the
 * layout direction, both alignments and the policy's alignment to a shared place routine.
 */
package unnamed

class PlaceableLayoutAction(
  val placeables: Array<IntPair3?>,
  val measurables: List<*>,
  val measureScope: Paginator,
  val horizontalAlignment: DataSource3,
  val verticalAlignment: DataSource3,
  val measurePolicy: BoxPolicy,
) : Function1<MeasureScope, Unit> {
  override operator fun invoke(scope: MeasureScope) {
    for (index: Int in placeables.indices) {
      // Every slot must be filled by now; a null slot throws on the cast.
      val placeable: IntPair3 = placeables[index] as IntPair3
      BoxMeasurePolicy2.place(
        scope,
        placeable,
          measurables.get(index) as Measurable,
          measureScope.layoutDirection,
          horizontalAlignment.value,
          verticalAlignment.value,
          measurePolicy.alignment,
      )
    }
  }
}
