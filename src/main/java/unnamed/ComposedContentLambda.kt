/*
 * Invoked as a composable body, it builds a styled, elevated surface modifier and adds semantics
 * and pointer input using handlers remembered in the composition. It then emits one reusable
 * layout node with a box measure policy and composes content inside it. Elevation is converted to
 * pixels with the density read from LocalDensity. When the composer declines to run, the whole
 * group is skipped.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class ComposedContentLambda(
    val modifier: ChainableElement,
    val themeColor: ThemeColor,
    val backgroundColor: Long,
    val cornerRadius: Float,
    val shape: SurfaceShape,
    val elevation: Float,
    val content: ComposeKey,
) : (ComposerApi, Int) -> Unit {

    override fun invoke(composer: ComposerApi, flags: Int) {
        val composerImpl = composer as ComposerImplementation
        // The composer decides from whether the low two flag bits differ from 2 and from bit 0;
        // declining jumps straight to the group end.
        if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
            val borderStroke = Surface.resolveColor(backgroundColor, cornerRadius, composer)
            val density = composerImpl.consume(LocalDensity) as DensityConversions
            val shadowElevation = density.dpToPx(elevation)
            val dropShadowModifier = Surface.styledModifier(modifier, themeColor, borderStroke, shape, shadowElevation)

            // Remembered slots are read in a fixed order. On first composition a slot is Empty and
            // a new object is stored; later passes return that same instance, so reordering these
            // reads would swap the values.
            var mutableInteractionSource = composerImpl.rememberedValue()
            if (mutableInteractionSource == EmptyComposerKey.Empty) {
                mutableInteractionSource = ModuleInitializer(27)
                composerImpl.updateRememberedValue(mutableInteractionSource)
            }

            @Suppress("UNCHECKED_CAST")
            val mutableInteractionSource2 = SemanticsModifiers.semantics(
                dropShadowModifier,
                false,
                mutableInteractionSource as (Any?) -> Unit,
            )

            var obj = composerImpl.rememberedValue()
            if (obj == EmptyComposerKey.Empty) {
                obj = NoOpPointerHandler.Instance
                composerImpl.updateRememberedValue(obj)
            }

            val pointerInputModifier = PointerInputModifiers.pointerInput(
                mutableInteractionSource2,
                Unit,
                obj as PointerInputEventHandler,
            )

            // emits a single layout node with a box measure policy and the combined modifier
            val logger = BoxMeasurePolicy2.measurePolicy(AlignmentValues.boxAlignment, true)
            val levelMonitor = AppTheme2.currentCompositeKeyHash(composer)
            val contextWrapper = composerImpl.currentCompositionLocalMap()
            val bridgeLibraryImpl = ComposeModifierUtil.materialize(composer, pointerInputModifier)

            val composeUiNodeFactory = ComposeUiNodeFields.constructor

            // A node is created only while inserting and reused otherwise; end(true) after content
            // closes this start.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(composeUiNodeFactory)
            } else {
                composerImpl.useNode()
            }

            FlowBuilder.updateNode(composer, logger, ComposeUiNodeFields.setMeasurePolicy)
            FlowBuilder.updateNode(composer, contextWrapper, ComposeUiNodeFields.setResolvedCompositionLocals)

            val flowErrorPolicy = ComposeUiNodeFields.setCompositeKeyHash
            // The key hash is rewritten only on insertion or when the remembered value no longer
            // matches it.
            if (composerImpl.inserting || composerImpl.rememberedValue() != levelMonitor) {
                NodeUpdater.applyCompositeKeyHash(levelMonitor, composerImpl, levelMonitor, flowErrorPolicy)
            }

            FlowBuilder.updateNode(composer, bridgeLibraryImpl, ComposeUiNodeFields.setModifier)
            // Content is composed after the node's properties are set, so its nodes become
            // children of this one.
            content.invoke(composer, 0)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
