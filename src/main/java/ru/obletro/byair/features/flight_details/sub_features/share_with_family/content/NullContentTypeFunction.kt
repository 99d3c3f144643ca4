/*
 * Returns null for any item, so every item gets the same value.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family.content

object NullContentTypeFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
