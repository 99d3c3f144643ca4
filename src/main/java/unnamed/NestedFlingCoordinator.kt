/*
 * Routes fling velocities from a nested scroll node to its parent and supplies the coroutine scope
 * used during dispatch. The parent is looked up on every access through parentScrollToTearDown, so
 * changing that field changes where later flings go.
 */
package unnamed

internal class NestedFlingCoordinator() {
    private val parent: ScrollConnectionNode?
        get() = parentScrollToTearDown?.parentNode

    var nestedScrollSubject: ScrollConnectionNode? = null
    var parentScrollToTearDown: ScrollConnectionNode? = null

    /**
     * The default lambda reads scope at each call, so a scope set later is seen. requireScope
     * throws when this returns null.
     */
    var scopeProvider: () -> NestedCoroutineScope? = { scope }
    var scope: NestedCoroutineScope? = null

    val requireScope: NestedCoroutineScope
        get() = scopeProvider.invoke() ?: error(
            "in order to access nested coroutine scope you need to attach" +
                " dispatcher to the `Modifier.nestedScroll` first."
        )

    /**
     * With no parent, nothing is consumed before the fling and zero velocity is returned.
     */
    suspend fun dispatchPreFling(available: FlingVelocity): FlingVelocity =
        parent?.onPreFling(available) ?: FlingVelocity(0L)

    // Without a parent, the fling goes to the subject node itself
    suspend fun dispatchPostFling(
        consumed: FlingVelocity,
        available: FlingVelocity
    ): FlingVelocity =
        if (parent == null) {
            nestedScrollSubject?.onPostFling(consumed, available) ?: FlingVelocity(0L)
        } else {
            parent
                ?.onPostFling(consumed, available) ?: FlingVelocity(0L)
        }
}
