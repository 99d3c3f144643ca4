/*
 * Four-argument composable lambda that draws the entry stored under a string key. It first calls
 * onSelect(false) when the pager's current and target values match, then looks the key up in
 * itemsMap. A found RouteEntry gets a cached KeyedLambda passed to h84.e, and its content is drawn
 * with colors, shapes and a new wrapper around the expanded float provided as locals. A missing
 * key emits only an empty group.
 */
package unnamed

class PickerPane(
    val pagerState: TransitionStateHolder,
    val onSelect: Function1<Boolean, Unit>,
    val itemsMap: j7h,
    val colors: StateHolder27,
    val shapes: StateHolder21,
    val expandedState: ValueHolder23,
    val content: ChangeListener2
) : xy8 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as ft0
        val page = p2 as String
        val composer = p3 as xr3
        val flags = (p4 as Int).toInt()
        val isExpanded = this.pagerState
        val isPageBeingDragged = isExpanded.currentValue() == isExpanded.targetState.value
        // The flag is true exactly when current equals target, so onSelect only ever receives
        // false here.
        if (isPageBeingDragged) {
            this.onSelect.invoke(!isPageBeingDragged)
        }
        val map = this.itemsMap
        val entry = map.get(page) as RouteEntry?
        if (entry != null) {
            val composerImpl = composer as n09
            composerImpl.g0(-1310376444)
            // The lambda is rebuilt when ((flags and 112) xor 48) > 32 and g reports the key, or
            // when (flags and 48) == 32. For example, flags 0 gives 48 > 32 and consults g, while
            // flags 32 gives 16 but then matches 32 and rebuilds directly.
            val isModalDrawer = (flags and 112 xor 48 > 32 && composerImpl.g(page)) || (flags and 48 == 32)
            var cached = composerImpl.T()
            if (isModalDrawer || cached === vr3.a) {
                cached = KeyedLambda(map, page, 1)
                composerImpl.r0(cached)
            }
            cached as Function1<*, *>
            h84.e(page, cached, composer)
            val compositionLocals = arrayOfNulls<ProvidedEntry>(3)
            compositionLocals[0] = ColorsLocal.local.provides(colors)
            compositionLocals[1] = ShapesLocal.local.provides(shapes)
            compositionLocals[2] = TypeTable.local.provides(FloatWrapper((expandedState.value as FloatWrapper).value))
            ParcelWriter.provideValues(
                compositionLocals,
                ComposableLambdas.rememberLambda(-359738183, ContentLambda(8, content, entry), composer),
                composer,
                56
            )
            // Both branches close the group opened by g0 with q(false), keeping the two calls
            // paired.
            composerImpl.q(false)
        } else {
            val composerImpl = composer as n09
            composerImpl.g0(-1309773897)
            composerImpl.q(false)
        }
        return Unit
    }
}
