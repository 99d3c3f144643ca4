package unnamed

import ru.obletro.domain.airport.tips.AirportTipCategory

/**
 * The select-tip-category store's event from its filter handler: the categories that the query
 * keeps, in the source's order.
 */
class CategoriesFiltered(val categories: List<AirportTipCategory>)
