/*
 * Composes one toggle item for value. It reads remembered slots in a fixed order for the style,
 * transition, selected flag, layout block, select callback and transition block, and recreates
 * each only when its input changed. It then renders them through FlowBuilder.render, or skips the
 * group when shouldRun refuses.
 */
package unnamed

@Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
class ToggleStateLambda(
    val source: ToggleSource,
    val value: Any?,
    val onValueChange: (Any?) -> Any?,
    val state: ProxyStateHolder,
    val colors: StateHandle,
    val interaction: ComposeKey
) : LambdaBase(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val composer = p1 as UiComposer
        val changed = (p2 as Number).toInt()
        // If the low two bits of changed equal 2, nothing changed; for example 2 gives false,
        // while 3 or 0 gives true.
        val parametersChanged = (changed and 3) != 2
        val impl = composer as UiComposerImpl
        // shouldRun takes bit 0 of changed and that flag to choose between running the body and
        // skipping it.
        if (impl.shouldRun(changed and 1, parametersChanged)) {
            val empty = UiComposerMarkers.empty
            var styleValue = impl.readRemembered()
            // The style is computed once from onValueChange(state) and then reused.
            if (styleValue === empty) {
                styleValue = onValueChange(state) as ToggleStyle
                impl.storeRemembered(styleValue)
            }
            val style = styleValue as ToggleStyle
            val transitionState = source.transitionState()
            val selection = source.selection
            // Whether value equals the transition's current value feeds changedFlag, and a change
            // forces the transition to be recomputed.
            val isCurrent = impl.changedFlag(transitionState.currentValue() == value)
            var transitionValue = impl.readRemembered()
            if (isCurrent || transitionValue === empty) {
                transitionValue =
                    if (source.transitionState().currentValue() == value) {
                        ToggleTransition.none
                    } else {
                        (onValueChange(state) as ToggleStyle).transition
                    }
                impl.storeRemembered(transitionValue)
            }
            val providerId = transitionValue as ToggleTransition
            var selectedValue = impl.readRemembered()
            if (selectedValue === empty) {
                // Created once from the starting selection; its flag is refreshed further down on
                // every pass.
                selectedValue = MutableBoolState(value == selection.value)
                impl.storeRemembered(selectedValue)
            }
            val isSelectedState = selectedValue as MutableBoolState
            val layerId = style.layer
            val styleChanged = impl.changedRef(style)
            var layoutValue = impl.readRemembered()
            // The layout block is rebuilt only when the style reference changes.
            if (styleChanged || layoutValue === empty) {
                layoutValue = StyleLayoutLambda(style, 0)
                impl.storeRemembered(layoutValue)
            }
            val layoutModifier = ModifierExtensions.withLayout(BaseModifier.empty, layoutValue as LayoutBlock)
            val value3 = selection.value
            // Synced each pass so the modifier reflects whether value is the current selection.
            isSelectedState.selected.value = value == value3
            val modifier = layoutModifier.then(isSelectedState)
            val valueChanged = impl.changedRef(value)
            var selectValue = impl.readRemembered()
            // The select callback is rebuilt only when value's reference changes, and the
            // transition block only when providerId changes.
            if (valueChanged || selectValue === empty) {
                selectValue = ToggleLayer(value, 2)
                impl.storeRemembered(selectValue)
            }
            val onSelect = selectValue as (Any?) -> Any?
            val transitionChanged = impl.changedValue(providerId)
            var transitionBlock = impl.readRemembered()
            if (transitionChanged || transitionBlock === empty) {
                transitionBlock = TransitionLambda(providerId, 2)
                impl.storeRemembered(transitionBlock)
            }
            FlowBuilder.render(
                source,
                onSelect,
                modifier,
                layerId,
                providerId,
                transitionBlock as Function2<Any?, Any?, Any?>,
                ComposableLambdas.rememberLambda(
                    -143346359,
                    ToggleContentLambda(colors, value, state, interaction),
                    composer,
                ),
                composer,
                12582912,
            )
        } else {
            // Reached when shouldRun declines, so none of the remembered slots are read or written
            // on this pass.
            impl.skipGroup()
        }
        return Unit
    }
}
