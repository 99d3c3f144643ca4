package unnamed

import ru.obletro.byair.features.common_edit_name.CommonEditNameVm

class EditNameSuspendLambda(
    private val vm: CommonEditNameVm
) {
    /**
     * Passes false as the motion flag to the effect dispatcher.
     */
    suspend operator fun invoke() {
        vm.deps.effectDispatcher.runMotionFlag(false)
    }
}
