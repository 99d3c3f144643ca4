/*
 * Sealed action hierarchy: one action carries a new category list, and the search actions clear
 * the search, pick one category or carry new query text.
 */
package unnamed

import ru.obletro.domain.airport.tips.AirportTipCategory

internal sealed interface AirportTipsAction {

    sealed interface CategoryAction : AirportTipsAction {
        class CategoriesChanged(val categories: List<AirportTipCategory>) : CategoryAction
    }

    sealed interface SearchAction : AirportTipsAction {
        class SearchCleared : SearchAction

        class CategorySelected(val category: AirportTipCategory) : SearchAction

        class QueryChanged(val query: String) : SearchAction
    }
}
