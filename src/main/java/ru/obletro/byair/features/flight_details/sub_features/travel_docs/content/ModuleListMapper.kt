/*
 * Gets the list element at the given index and returns what mapper produces for it; the index must
 * be an Int within bounds.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

import unnamed.ModuleInitFunction

class ModuleListMapper(
    private val mapper: ModuleInitFunction,
    private val list: List<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return mapper.invoke(list[p1 as Int])
    }
}
