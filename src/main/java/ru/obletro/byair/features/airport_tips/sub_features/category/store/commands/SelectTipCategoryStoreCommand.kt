/*
 * Defines this store's commands; FilterCategories holds the typed search query and the category
 * source it narrows.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category.store.commands

import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute.CategorySource as ListSource

internal sealed interface SelectTipCategoryStoreCommand {
    class FilterCategories(
        val query: String,
        val listFactory: ListSource
    ) : SelectTipCategoryStoreCommand
}
