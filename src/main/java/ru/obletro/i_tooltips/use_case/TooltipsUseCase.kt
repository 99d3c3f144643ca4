/*
 * Keeps a per-tooltip count of how often each tooltip was shown and decides whether it should
 * still appear by comparing that count with the tooltip's timesToShow. Reads go through
 * findTooltipData, which supplies a zero-count item when storage has no entry. asFlow recomputes
 * the decision for every AppTooltip whenever storage emits. markTooltipShow writes the incremented
 * count back through storage.update.
 */
package ru.obletro.i_tooltips.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.i_tooltips.data.AppTooltip
import ru.obletro.i_tooltips.data.TooltipsStorage
import ru.obletro.i_tooltips.data.TooltipsStorageDTO

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.loadNotNull

internal class TooltipsUseCase(
    private val storage: TooltipsStorage,
) : ApiUseCase<TooltipsUseCase.Params, RequestResult<Boolean>>() {
    class Params(val tooltip: AppTooltip)

    class Result(val tooltip: AppTooltip, val needToShow: Boolean)

    private suspend fun findTooltipData(tooltipName: String): TooltipsStorageDTO.Item {
        val dto = storage.loadNotNull()
        /**
         * A null DTO becomes an empty list, so a tooltip with no stored entry is treated as shown
         * zero times.
         */
        return dto?.items.orEmpty().find { it.tooltipName == tooltipName }
            ?: TooltipsStorageDTO.Item(
                tooltipName = tooltipName,
                timesShown = 0,
            )
    }

    fun asFlow(): Flow<List<Result>> =
        storage.asFlow
            .map { it.value.items }
            .map { items ->
                AppTooltip.entries
                    .map { tooltip ->
                        val item = items.find { it.tooltipName == tooltip.name }
                        Result(
                            tooltip = tooltip,
                            needToShow = item == null || item.timesShown < tooltip.timesToShow,
                        )
                    }
            }

    override suspend fun invoke(input: Params): RequestResult<Boolean> = safeRequest {
        val item = findTooltipData(tooltipName = input.tooltip.name)
        // This is the same comparison asFlow makes, but for one tooltip from a single load.
        item.timesShown < input.tooltip.timesToShow
    }

    suspend fun markTooltipShow(input: Params) {
        val item = findTooltipData(tooltipName = input.tooltip.name)
        // Built from the zero-count fallback on a first show, so the stored count becomes 1.
        val newItem = item.copy(timesShown = item.timesShown + 1)
        // Replace the stored entry for this tooltip, or append it if absent
        storage.update { dto ->
            val newItems = dto.items
                .toMutableList()
                .apply {
                    val foundIndex = indexOfFirst { it.tooltipName == newItem.tooltipName }
                    if (foundIndex == -1) {
                        add(newItem)
                    } else {
                        // Removing and then appending moves the updated entry to the end of the
                        // list instead of keeping its position.
                        this.removeAt(foundIndex)
                        this.add(newItem)
                    }
                }
            TooltipsStorageDTO(newItems)
        }
    }
}
