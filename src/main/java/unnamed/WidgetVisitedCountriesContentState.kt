/*
 * Visited-countries widget data: a country list plus a total stored separately from its size.
 */
package unnamed

internal data class WidgetVisitedCountriesContentState(
  val countries: List<Any?>,
  val total: Int,
)
