package ru.obletro.byair.features.common_options.content

import unnamed.CommonOptionsAction
import unnamed.DialogOptionItem

class OptionClickCallback(
    private val onAction: (CommonOptionsAction) -> Unit,
    private val item: DialogOptionItem
) : () -> Unit {
    /**
     * Every click sends a fresh OptionSelected carrying the item's key.
     */
    override fun invoke() {
        onAction(CommonOptionsAction.OptionSelected(item.key))
    }
}
