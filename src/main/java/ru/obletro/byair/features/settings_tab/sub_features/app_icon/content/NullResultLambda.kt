/*
 * Function object that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.settings_tab.sub_features.app_icon.content

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
