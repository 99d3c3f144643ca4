/*
 * Function object that ignores its argument and returns null; NULL_RESULT is one shared instance.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

internal class NullResultLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null

    companion object {

        val NULL_RESULT = NullResultLambda()
    }
}
