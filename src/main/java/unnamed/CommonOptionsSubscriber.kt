package unnamed

import ru.obletro.byair.features.common_options.CommonOptionsVm

class CommonOptionsSubscriber(private val vm: CommonOptionsVm) : suspend () -> Unit {
    override suspend fun invoke() {
        // Clears the motion flag by passing false.
        vm.deps.effectScope.runMotionFlag(false)
    }
}
