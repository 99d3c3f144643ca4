/*
 * Restores navigation state from a Bundle onto the root controller and returns that controller.
 */
package unnamed

import android.os.Bundle

private class NavigatorRestorer(
    private val rootNavigatorProvider: () -> NavController,
    private val factory: NavigatorFactory
): (Bundle) -> NavController {

    override fun invoke(bundle: Bundle): NavController  {
        // The provider is called again on every invoke.
        val root = rootNavigatorProvider()
        root.restore(bundle, factory)
        return root
    }
}
