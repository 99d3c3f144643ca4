/*
 * Emits a clickable surface node that hosts caller-supplied content, as a composable function
 * object. When the runtime decides to execute, it layers a sizing modifier, an elevated surface
 * color, the shape, the border and a shadow converted from radius. It then adds a clickable with
 * the interaction source and an indication, and emits a centered box node whose measure policy,
 * locals, key hash and modifier are set before the content is composed inside it. Otherwise the
 * whole group is skipped.
 */
package unnamed

class ToggleButtonContent(
    val modifier: Modifier3,
    val shape: ThemeColor,
    val backgroundColor: Long,
    val borderWidth: Float,
    val border: Border,
    val interactionSource: LayoutState2,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val radius: Float,
    val content: ComposeKey
) : (ComposerHandle, Int) -> Unit {

    override fun invoke(composer: ComposerHandle, changed: Int) {
        // Low two bits equal to 2 clear this flag; for example, changed = 6 gives 6 and 3 = 2,
        // which leaves the choice to shouldExecute.
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val runtime = composer as ComposerRuntime
        if (runtime.shouldExecute(shouldCompose, forceFlag)) {
            val tokens = SurfaceTokens.DEFAULT

            val sizedModifier = modifier then InteractiveSizeModifier
            val color = SurfaceStyle.elevatedColor(backgroundColor, borderWidth, composer)

            val density = runtime.consume(UiLocals.density)
            val shadowPx = (density as PixelDensity).dpToPx(radius)
            val surfaceModifier = SurfaceStyle.surface(sizedModifier, shape, color, border, shadowPx)

            val indication = LifecycleSpec.indication(0.0f, 7, 0L, false)
            val clickableModifier = CoroutineLauncher.decorate(
                androidx.compose.foundation.b.b(surfaceModifier, interactionSource, indication, enabled, null, onClick, 24)
            )

            val measurePolicy = BoxMeasurePolicy2.measurePolicy(Alignments.CENTER, true)
            val keyHash = AppTheme2.currentCompositeKeyHash(composer)
            val compositionLocals = runtime.currentCompositionLocalMap

            val nodeModifier = ComposeModifierUtil.materialize(composer, clickableModifier)

            val factory = NodeSetters.factory
            runtime.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.update(composer, compositionLocals, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // Skips the write when the remembered hash already matches.
            if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                CompositeKeyWriter.write(keyHash, runtime, keyHash, setKeyHash)
            }
            NodeUpdater.update(composer, nodeModifier, NodeSetters.setModifier)

            content(composer, 0)
            runtime.end(true)
        } else {
            runtime.skipToGroupEnd()
        }
    }
}
