package unnamed

import ru.obletro.byair.features.common_edit_name.CommonEditNameVm

class CommonEditNameAwaitState(private val viewModel: CommonEditNameVm) :
    suspend () -> Unit {
    /**
     * Each invocation closes the dialog through the view model's router.
     */
    override suspend fun invoke() {
        viewModel.deps.router.navigateBack(false)
    }
}
