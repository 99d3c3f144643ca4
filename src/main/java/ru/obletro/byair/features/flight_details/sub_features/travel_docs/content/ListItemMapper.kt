package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

class ListItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val list: List<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        // index must be an Int index into list; the item there is passed through mapper.
        return mapper(list[index as Int])
    }
}
