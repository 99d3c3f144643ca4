package unnamed

import ru.obletro.byair.core.vm.BaseAppVm

/**
 * Ends a screen with [value]: the screen closes (the language screen's Result effect, which its
 * store sends for nothing yet; no built screen reads the value).
 */
suspend fun BaseAppVm<*, *>.finishWith(value: Any?) {
    deps.router.navigateBack(true)
}
