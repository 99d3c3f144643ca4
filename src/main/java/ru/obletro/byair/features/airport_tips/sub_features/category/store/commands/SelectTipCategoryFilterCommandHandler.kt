/*
 * Handles the category filter command by emitting one list of tip categories. The list comes from
 * the command's source, either every enum entry or a given subset, and is narrowed to the
 * categories whose names contain the query, ignoring case.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.airport_tips.sub_features.category.store.commands.SelectTipCategoryStoreCommand.FilterCategories
import unnamed.CategoriesFiltered
import unnamed.CommandHandler
import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute.CategorySource
import ru.obletro.domain.airport.tips.AirportTipCategory

internal class SelectTipCategoryFilterCommandHandler :
    CommandHandler<FilterCategories>(FilterCategories::class) {

    // Resolves the source into the categories it offers: all of them or a given subset.
    private fun CategorySource.getList(): List<AirportTipCategory> = when (this) {
        is CategorySource.Default -> AirportTipCategory.entries.toList()
        is CategorySource.Selected -> categories
    }

    override suspend fun doWork(command: FilterCategories): Flow<CategoriesFiltered> {
        // The flow is cold, so the list is worked out again on each collection.
        return flow {
            var source = command.listFactory.getList()
            // An empty query skips filtering, so the whole source list is emitted; the query "ai"
            // keeps any category whose enum name contains "AI", "Ai" or "ai".
            if (command.query.isNotEmpty()) {
                source = source.filter { factory ->
                    factory.name.contains(command.query, ignoreCase = true)
                }
            }
            emit(CategoriesFiltered(source))
        }
    }
}
