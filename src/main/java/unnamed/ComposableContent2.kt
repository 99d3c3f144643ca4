/*
 * Composes a clickable surface as a single layout node and then composes the caller's content
 * inside it. It builds one modifier chain: the surface step applies shape, color, border and an
 * elevation converted from dp to pixels with the current density, and the clickable step wraps
 * that with enabled state, interaction source, indication and the click handler. It then emits a
 * reusable node with a top-start box measure policy and sets its measure policy, locals, key hash
 * and modifier. When the composer reports nothing to redo, the whole group is skipped instead.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ComposableContent2(
    val modifier: Modifier3,
    val trackState: ThemeColor,
    val origin: Long,
    val cornerRadius: Float,
    val border: SurfaceShape,
    val enabled: Boolean,
    val interactionSource: LoadState2,
    val clip: Boolean,
    val onClick: Function0<Unit>,
    val elevation: Float,
    val content: ComposeKey
) : Function2<UiComposer, Int, Unit> {

    override fun invoke(composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        // The low bits of changed are handed to shouldExecute; when it returns false nothing is
        // emitted and the group is skipped, so every node update below runs only on a real
        // recomposition.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            val resDefaults = SurfaceDefaults.indication(0.0f, 7, 0L, false)
            val fillMaxHeight: Modifier3 = ComposeNodeFactory.applyContainer(
                ButtonDefaults2.clickable(
                    SurfaceHelpers.applySurface(
                        modifier.then(EmptyModifier2),
                        trackState,
                        SurfaceHelpers.surfaceColor(origin, cornerRadius, composer),
                        border,
                        (composerImpl.consume(Defaults16.LOCAL_DENSITY) as DensityScale).toPx(elevation)
                    ),
                    enabled,
                    interactionSource,
                    resDefaults,
                    clip,
                    null,
                    onClick
                )
            )
            val measurePolicy = BoxMeasurePolicy2.measurePolicy(AlignmentConstants.TOP_START, true)
            val compositeKeyHash = AppTheme2.currentCompositeKeyHash(composer)
            val localMap = composerImpl.currentLocalMap()
            // Materialized against the composer before the node starts, so the same modifier
            // instance can be set on either a new or a reused node.
            val materializedModifier = ModifierMaterializer.materialize(composer, fillMaxHeight)
            val constructor = ComposeUiNodeFields.CONSTRUCTOR
            composerImpl.startReusableNode()
            // While inserting, a new node is built from the constructor; otherwise the existing
            // node at this position is reused and only updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeFunctions.update(composer, measurePolicy, ComposeUiNodeFields.SET_MEASURE_POLICY)
            ComposeNodeFunctions.update(composer, localMap, ComposeUiNodeFields.SET_RESOLVED_LOCALS)
            // The key hash is written only on insertion or when it differs from the remembered
            // one, avoiding a redundant node update on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                IntHasher.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH)
            }
            ComposeNodeFunctions.update(composer, materializedModifier, ComposeUiNodeFields.SET_MODIFIER)
            // Content is composed before endNode so its nodes become children of this box.
            content.invoke(composer, 0)
            composerImpl.endNode(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
