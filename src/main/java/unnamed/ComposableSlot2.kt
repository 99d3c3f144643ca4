/*
 * A composable lambda object whose kind picks one of three bodies. Each body runs only when the
 * composer's shouldRun accepts the incoming flags; otherwise the group is skipped. Kind 1 calls
 * the optional primary and then secondary inside a keyed group. Kind 0 emits a sized, aligned
 * layout node and renders secondary into it. Any other kind lays out a slot whose content is a
 * remembered kind-1 instance sharing the same two lambdas.
 */
package unnamed

class ComposableSlot2(
    val primary: Function2<Any?, Any?, Any?>?,
    val secondary: Function2<Any?, Any?, Any?>,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val xr = o as UiComposer
        val flags = (o1 as Number).toInt()
        // Only the low two bits matter. Flags 2 gives changed false, while 0, 1 or 3 give true.
        // Bit 0 is passed to shouldRun separately.
        val changed = (flags and 3) != 2
        val n = xr as UiComposerImpl
        when {
            kind == 1 -> {
                val integer = 0
                if (n.shouldRun(flags and 1, changed)) {
                    val primary = this.primary
                    // The two branches start groups with different keys, so a present primary and
                    // an absent one occupy distinct groups. Both are closed by the single endGroup
                    // below.
                    if (primary == null) {
                        n.startGroup(-1102039173)
                    } else {
                        n.startGroup(795734342)
                        primary.invoke(xr, integer)
                    }
                    n.endGroup(false)
                    secondary.invoke(xr, integer)
                } else {
                    n.skipGroup()
                }
            }
            kind == 0 -> {
                if (n.shouldRun(flags and 1, changed)) {
                    val sized = Modifiers.applyDimension(BaseModifier.empty, SlotLayout.size)
                    // Alignment depends only on whether primary is present. This kind never calls
                    // primary itself.
                    val alignment = if (primary == null) Alignments.noLeadingAlignment else Alignments.leadingAlignment
                    val modifier = sized.then(AlignmentModifier(alignment))
                    val measureRule = BoxPolicies.policyFor(Alignments.contentAlignment, false)
                    val keyHash = CompositionKeys.currentKeyHash(xr)
                    val locals = n.currentLocals()
                    val materialized = ModifierMaterializer.materialize(xr, modifier)
                    val factory = UiNodeOps.factory
                    n.startNode()
                    if (n.inserting) {
                        n.createNode(factory)
                    } else {
                        n.reuseNode()
                    }
                    Updaters.set(xr, measureRule, UiNodeOps.setMeasureRule)
                    Updaters.set(xr, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is applied only on insert or when the remembered value differs
                    // from it.
                    if (n.inserting || n.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, n, keyHash, setKeyHash)
                    }
                    Updaters.set(xr, materialized, UiNodeOps.setModifier)
                    SlotRenderer.render(0, secondary, xr, n, true)
                } else {
                    n.skipGroup()
                }
            }
            else -> {
                if (n.shouldRun(flags and 1, changed)) {
                    // A kind-1 instance is given to remember, so the slot's content runs the
                    // kind-1 body with the same primary and secondary.
                    SlotLayout.layout(SlotLayout.width, SlotLayout.height, ComposableLambdas.remember(-459506658, ComposableSlot2(primary, secondary, 1), xr), xr, 438)
                } else {
                    n.skipGroup()
                }
            }
        }
        return Unit
    }
}
