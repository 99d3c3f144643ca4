/*
 * Wraps a click on one option as a no-argument function that reports OptionSelected with the
 * item's key to onAction.
 */
package ru.obletro.byair.features.common_options.content

import ru.obletro.byair.features.common_options.data.CommonOptionsViewOutEvent
import unnamed.DialogOptionItem

class OptionClickCallback(
    private val onAction: (CommonOptionsViewOutEvent) -> Unit,
    private val item: DialogOptionItem
) : () -> Unit {
    override fun invoke() {
        onAction(CommonOptionsViewOutEvent.OptionSelected(item.key))
    }
}
