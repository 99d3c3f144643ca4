/*
 * Adapts a two-argument Kotlin function to a list-combining helper: both arguments are cast to
 * List and passed on, so non-list input throws ClassCastException.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AirportMapDataMerger implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return NewAirportMapLoadDataCommandHandler$doWork$2.combineLists((List) obj, (List) obj2);
    }
}
