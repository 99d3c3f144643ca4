package ru.obletro.uikit.components.filters_list

/**
 * Function that returns null for any argument.
 */
internal object NullResultLambda : (Any?) -> Any? {

    /**
     * Ignores its argument, so every item gets the same null result.
     */
    override fun invoke(value: Any?): Any? = null
}
