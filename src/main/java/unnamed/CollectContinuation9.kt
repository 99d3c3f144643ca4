package unnamed

// Collects one of the view model's flows; [caseIndex] selects which one.
suspend fun collectContinuation9(source: RequestKeySelectViewModel, caseIndex: Int) {
    when (caseIndex) {
        // Case 0 collects the store's state flow, and any other index collects the delegate's
        // state.
        0 -> {
            val base: BaseViewModel = source
            val stateFlow = base.store.stateFlow
            stateFlow.collect(StateFlowCollector(base, 22))
        }
        else -> {
            val vm = source
            val state = vm.delegate.state
            state.collect(FlowValueCollector(vm, 16))
        }
    }
}
