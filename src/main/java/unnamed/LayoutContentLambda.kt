/*
 * Composes a button-like row. Case 0 emits a layout node with a minimum size from ButtonDimensions
 * plus padding and children centered on both axes, then runs the content in a row scope. Any other
 * caseId reads the label style from the theme typography and provides it as the text style around
 * a case 0 lambda built with the same padding and content. All composer work, such as skipping,
 * node creation or reuse, and updates, goes through ComposerState.
 */
package unnamed

import androidx.compose.foundation.layout.SizeModifiers

class LayoutContentLambda(
    val padding: PaddingSpec,
    val content: ComposableLambdaHolder,
    val caseId: Int
) : LambdaBase(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as ComposerHandle
                // When the low two bits of p2 equal 2 and the composer is skipping, the whole
                // group is skipped and nothing is emitted.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val minWidth = ButtonDimensions.minWidth
                    val minHeight = ButtonDimensions.minHeight
                    val modifier = LayoutFunctions.padding(SizeModifiers.defaultMinSize(EmptyModifier.instance, minWidth, minHeight), padding)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54)
                    val keyHash = SharedFunctions.compositeKeyHash(composer)
                    val composerState = composer as ComposerState
                    val localMap = composerState.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeOps.nodeFactory
                    // startReusableNode must be paired with the endNode call below; a new node is
                    // created while inserting, and the existing one is reused otherwise.
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    Updaters.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    Updaters.set(composer, localMap, UiNodeOps.setResolvedLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from it.
                    if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                        NodeUpdates.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, UiNodeOps.setModifier)
                    content.invoke(RowScopeImpl.instance, composer, 6)
                    composerState.endNode(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as ComposerHandle
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val composerState = composer as ComposerState
                    val labelStyle = (composerState.consume(ThemeLocals.typography) as TypographySet).labelStyle
                    // A new case 0 lambda, carrying this lambda's padding and content, is created
                    // on each composition of this branch.
                    TextStyleProvider.provide(
                        labelStyle,
                        ComposableLambdaFactory.create(-630330208, LayoutContentLambda(padding, content, 0), composerState),
                        composerState,
                        48
                    )
                }
                return Unit
            }
        }
    }
}
