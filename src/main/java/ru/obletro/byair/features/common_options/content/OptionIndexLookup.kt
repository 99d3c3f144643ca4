/*
 * An index-to-value function over items that returns null for each valid index; indexes outside
 * items throw.
 */
package ru.obletro.byair.features.common_options.content

import unnamed.OptionUiModel

internal class OptionIndexLookup(private val items: ArrayList<OptionUiModel>) :
    Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
