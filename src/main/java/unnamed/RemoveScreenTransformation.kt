/*
 * Navigation command that drops the first back-stack entry whose key matches, keeping the
 * overlays.
 */
package unnamed

internal class RemoveScreenTransformation(private val screenKey: String) : RouterCommand {
    override fun applyTo(input: NavigatorState): NavigatorState {
        val list = input.backStack.toMutableList()
        val screenIndex = list.indexOfFirst { it.key == screenKey }
        // With no match the back stack is copied unchanged.
        if (screenIndex != -1) {
            list.removeAt(screenIndex)
        }

        return NavigatorState(list, input.overlays, false)
    }
}
