package unnamed

import ru.obletro.byair.features.common_edit_name.CommonEditNameVm

class EditNameSuspendLambda(
    private val vm: CommonEditNameVm
) {
    /**
     * Closes the dialog through the router.
     */
    suspend operator fun invoke() {
        vm.deps.router.navigateBack(false)
    }
}
