/*
 * Maps a list index to its item passed through transform. An index outside items throws.
 */
package ru.obletro.byair.features.flight_details.content

class IndexToItemMapper(
  val transform: Function1<Any?, Any?>,
  val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform(items[index])
}
