package unnamed

import ru.obletro.byair.features.common_options.CommonOptionsVm

class CommonOptionsSubscriber(private val vm: CommonOptionsVm) : suspend () -> Unit {
    override suspend fun invoke() {
        // Closes the options through the router.
        vm.deps.router.navigateBack(false)
    }
}
