/*
 * Asks the map style manager to save its style, as a suspending step.
 */
package ru.obletro.byair.features.foldable_map.content

import ru.obletro.common_map.map.AppMapStyleManager

class StyleManagerLoader(private val manager: AppMapStyleManager) {
    suspend fun load() {
        manager.saveStyle()
    }
}
