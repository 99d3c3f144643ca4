package unnamed

import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.common_options.CommonOptionsVm

class CloseOptionsSheet(private val vm: CommonOptionsVm) : suspend () -> Unit {
    override suspend fun invoke() {
        // Closes this options sheet (the newest one of its request key), not the dialog that its answer has
        // opened over it by then.
        val router = vm.deps.router
        val state = router.stateFlow.value
        (state.overlays.reversed() + state.backStack)
            .firstOrNull { (it.destination as? CommonOptionsRoute)?.params?.requestKey == vm.params.requestKey }
            ?.let { router.closeRoute(it.key) }
    }
}
