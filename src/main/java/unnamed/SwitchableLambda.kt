/*
 * One two-argument function whose behaviour is fixed by kind at construction. Kind 0 reads the
 * composition-local colour inside a replace group. Kind 1 emits a row layout node with padding and
 * shared content, or skips it when its inputs are unchanged. Any other kind pairs two PairEntry
 * arguments. Arguments of the wrong type fail with ClassCastException at the casts.
 */
package unnamed

class SwitchableLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every kind other than 0 and 1 falls through to the pairing branch.
        when (kind) {
            0 -> {
                // Reads the colour currently provided to the composition
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val impl = composer as DefaultComposer
                // This group must be closed by the end(false) call below before the colour is
                // returned.
                impl.startReplaceGroup(1457540156)
                // The raw value is unwrapped here and rewrapped in a new Color on return.
                val value = (impl.consume(ColorLocals.localColor) as Color).value
                impl.end(false)
                return Color(value)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Only when the low two bits of changed equal 2 can the body be skipped; any other
                // value forces it to run.
                val shouldRender = (changed and 3) != 2
                val impl = composer as DefaultComposer
                if (impl.shouldExecute(shouldRender, changed and 1)) {
                    // Emits a padded row node and places the shared content inside it
                    val startPadding = SheetRowDefaults.startPadding
                    val startPadded = androidx.compose.foundation.layout.b.q(EmptyModifier.INSTANCE, startPadding, 0.0f, 0.0f, 14)
                    val padded = PaddingModifiers.padding(SheetRowDefaults.horizontalPadding, 0.0f, 2, startPadded)
                    val arrangement = Arrangements.rowArrangement
                    val alignment = Alignments.rowAlignment
                    val content = SheetRowContent.content
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = CompositeKeyHashes.currentCompositeKeyHash(composer)
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materializeModifier(composer, padded)
                    val factory = UiNodeSetters.nodeFactory
                    // Starting a reusable node must come before the setters. A new node is created
                    // while inserting; otherwise the existing node is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on first insertion or when the
                    // remembered hash differs, which avoids a redundant update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                    // The content runs inside the open node, before end(true) closes it.
                    content.invoke(RowScopeImpl.INSTANCE, composer, 6)
                    impl.end(true)
                } else {
                    // When execution is skipped, the group is jumped over and the previously
                    // emitted node stays as it is.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val first = p1 as PairEntry
                val second = p2 as PairEntry
                return Pair(first, second)
            }
        }
    }
    companion object {
        /**
         * The shared instance uses kind 0, the colour-reading branch.
         */
        @JvmField
        val Instance = SwitchableLambda(0)
    }
}
