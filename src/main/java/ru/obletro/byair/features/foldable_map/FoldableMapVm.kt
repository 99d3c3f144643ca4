/*
 * Connects the foldable map feature to the shared TEA view-model base. It starts from a freshly
 * created default map state and uses the injected store and deps.
 */
package ru.obletro.byair.features.foldable_map

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.FoldableMapActions
import unnamed.FoldableMapFeature
import unnamed.FoldableMapInitialState
import unnamed.FoldableMapOutEvent
import unnamed.FoldableMapStateBuilder
import unnamed.FoldableMapStore
import unnamed.AppDeps as VmDeps

class FoldableMapVm(
    deps: VmDeps,
    stateBuilder: FoldableMapStateBuilder,
    store: FoldableMapStore,
) : BaseTeaAppVm<FoldableMapActions, FoldableMapOutEvent, FoldableMapFeature.MapState, FoldableMapInitialState>(
    FoldableMapInitialState(FoldableMapFeature.MapState.factory.create()),
    deps,
    store,
) {
    /**
     * The action set is created once per view-model and exposed so the UI can reach it.
     */
    val actions = FoldableMapActions()

    override suspend fun handleEffect(outEvent: FoldableMapOutEvent) {
        // Out events need no handling here.
    }
}
