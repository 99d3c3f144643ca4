package ru.obletro.byair.features.launcher

import unnamed.SplashFinished

class VmActionReference(
    private val receiver: LauncherActivityVm
) : () -> Unit {
    /**
     * Each call tells the view model that the splash animation has played.
     */
    override fun invoke() {
        receiver.updateState(
            SplashFinished()
        )
    }
}
