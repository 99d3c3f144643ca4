/*
 * Draws a clickable surface as one box node. The caller's modifier gets a minimum touch target,
 * then a background colour adjusted by the current elevation overlay, a shadow and a shape, then
 * click handling with an indication chosen from the ripple settings. Each call, made with a
 * composer and change flags, either skips the whole group or emits the node and runs the content
 * inside it.
 */
package unnamed

class ClickableSurfaceContent(
    val modifier: UiModifier,
    val shape: SurfaceShape,
    val color: Long,
    val tonalElevation: Float,
    val shadowElevation: Float,
    val interactionSource: InteractionTracker,
    val onClick: () -> Unit,
    val content: ComposableBlock,
) : ArityLambda(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        // Skips only when the low two bits of the flags equal 2 and the composer can skip. For
        // example, flags 6 give 6 and 3 = 2, so the group may skip, while flags 0 always
        // recompose.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).isSkipping()) {
            (composer as ComposeContextImpl).skipToGroupEnd()
        } else {
            val surfaceModifier = modifier.then(MinimumTouchTargetModifier.INSTANCE)
            val composerImpl = composer as ComposeContextImpl
            val elevationOverlay = composerImpl.consume(ElevationLocals.overlay) as ElevationOverlay
            val backgroundColor = SurfaceModifiers.backgroundColor(color, elevationOverlay, tonalElevation, composer)
            val backgroundModifier = SurfaceModifiers.surface(shadowElevation, backgroundColor, surfaceModifier, shape)
            val unspecifiedColor = ColorValue.unspecified
            val indication: IndicationSource
            // Each ripple branch opens and closes its own replace group with a distinct key, so
            // the remembered ripple belongs only to the fallback branch's group.
            if (composerImpl.consume(RippleLocals.useFallback) as Boolean) {
                composerImpl.startReplaceGroup(96412190)
                val colorState = Updaters.rememberUpdated(ColorValue(unspecifiedColor), composer)
                val boundedChanged = composerImpl.changed(true)
                val rippleChanged = composerImpl.changed(Float.NaN) or boundedChanged
                var ripple = composerImpl.rememberedValue()
                // The fallback ripple is rebuilt when either changed check reports a change or
                // nothing has been remembered yet; otherwise the remembered instance is reused.
                if (rippleChanged || ripple === ComposeSentinels.empty) {
                    ripple = FallbackRipple(colorState)
                    composerImpl.updateRememberedValue(ripple)
                }
                indication = ripple as FallbackRipple
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(96503175)
                composerImpl.end(false)
                // Takes the shared default ripple when both equality checks hold; otherwise the
                // other call's result becomes the indication.
                indication = if (DpValue.equal(Float.NaN, Float.NaN) && ColorValue.equal(unspecifiedColor, unspecifiedColor)) {
                    RippleLocals.defaultRipple
                } else {
                    androidx.compose.material.c(true, unspecifiedColor)
                }
            }
            val onClick = this.onClick
            val clickableModifier = androidx.compose.foundation.b.b(
                backgroundModifier,
                interactionSource,
                indication,
                true,
                null,
                onClick,
                24,
            )
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true)
            val keyHash = CompositeKeys.currentHash(composer)
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, clickableModifier)
            val factory = NodeOps.nodeFactory
            composerImpl.startReusableNode()
            // A node is created on first insertion; on recomposition the existing node is reused
            // and only its properties are updated below.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
            Updaters.set(composer, localMap, NodeOps.setLocalMap)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is rewritten only when inserting or when it differs from the remembered
            // value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Updaters.set(composer, materialized, NodeOps.setModifier)
            // Content runs after the node is set up and before end(true), so its children are
            // emitted inside this box.
            content.invoke(composer, 0)
            composerImpl.end(true)
        }
        return Unit
    }
}
