package ru.obletro.byair.features.launcher

import unnamed.MapViewportLambda

class VmActionReference(
    private val receiver: LauncherActivityVm
) : () -> Unit {
    /**
     * Each call dispatches a new MapViewportLambda built with 1 to the view model.
     */
    override fun invoke() {
        receiver.dispatch(
            MapViewportLambda(
                1
            )
        )
    }
}
