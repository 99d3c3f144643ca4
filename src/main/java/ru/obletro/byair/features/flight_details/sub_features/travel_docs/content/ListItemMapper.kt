package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

class ListItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val list: List<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // p1 must be an Int index into list; the item there is passed through mapper.
        return mapper(list[p1 as Int])
    }
}
