/*
 * Holds shared default scroll, fling and overscroll settings as static JVM fields, plus two static
 * helpers. One suspends while a coordinator dispatches an action that fills a holder; the other
 * wraps its arguments into a LazyScrollDelegate modifier.
 */
package unnamed

import androidx.compose.ui.Modifier as ChainableElement

object CoroutineUtils {
    @JvmField
    val defaultSpec: ScrollSpec = ScrollSpec(1)

    @JvmField
    val defaultConnection: ScrollConnection = ScrollConnection()

    @JvmField
    val defaultFling: FlingSpec = FlingSpec()

    @JvmField
    val defaultOverscroll: OverscrollSpec = OverscrollSpec()

    @JvmStatic
    suspend fun collectValue(
        coordinator: Dispatcher3,
        key: Long,
    ): LongHolder {
        // The holder is passed to the action and read only after dispatch resumes, so its value
        // reflects whatever the action stored.
        val holder = FloatHolder()
        val handle = MutationCoordinator.Default
        val afterLambda = LaunchActionA(coordinator, key, holder, null, 7)
        coordinator.dispatch(handle, afterLambda)
        val final = coordinator.resolve(holder.value)
        return LongHolder(final)
    }

    @JvmStatic
    fun createDelegate(
        state: LazyScrollState,
        modifierMode: ModifierMode,
        isHorizontal: Boolean,
        clipScroll: Boolean,
        state2: LayoutState2,
    ): ChainableElement = LazyScrollDelegate(state, modifierMode, isHorizontal, clipScroll, state2)
}
