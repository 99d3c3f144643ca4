/*
 * Settings for a horizontal indicator row: style, count, position and padding, plus a builder that
 * turns a ChildMap1 into indicator entries.
 */
package unnamed

internal data class HorizontalIndicatorProperties(
    val enabled: Boolean = true,
    val textStyle: TextStyleOverride,
    val count: IndicatorCount = IndicatorCount(5),
    val position: Phase = Phase.Start,
    val padding: Float = 12f,
    val contentBuilder : (ChildMap1) -> List<JobOrCell> = { _: ChildMap1 ->
        emptyList<JobOrCell>()
    },
    val indicators: List<JobOrCell> = emptyList(),
) {
    // Set from contentBuilder at construction, so copy() with a new contentBuilder also yields a
    // new indicatorBuilder.
    val indicatorBuilder: (ChildMap1) -> List<JobOrCell> = contentBuilder
}
