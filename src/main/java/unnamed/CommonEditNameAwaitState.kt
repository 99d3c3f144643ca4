package unnamed

import ru.obletro.byair.features.common_edit_name.CommonEditNameVm

class CommonEditNameAwaitState(private val viewModel: CommonEditNameVm) :
    suspend () -> Unit {
    /**
     * Each invocation clears the motion flag through the view model's effect dispatcher.
     */
    override suspend fun invoke() {
        runMotionFlag(viewModel.deps.effectDispatcher, false)
    }
}
