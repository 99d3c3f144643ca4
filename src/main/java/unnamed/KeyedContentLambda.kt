/*
 * Composable content lambda that emits one reusable layout node, gives it a remembered layout
 * policy, the current composition locals and a modifier, then runs holder.content inside it with
 * the String argument. The Compose change-flag int is first completed for p0, and then decides
 * whether the body runs or the group is skipped. The node calls must stay in this order:
 * startReusableNode, create or reuse, the updates, the child content, then endNode.
 */
package unnamed

class KeyedContentLambda(
    val key: Long,
    val holder: LambdaHolder,
    val modifier: Density,
    val stateSource: MutableFlag
) : Function3<String, Composer, Int, Unit> {

    override fun invoke(
        p0: String,
        p1: Composer,
        p2: Int
    ) {
        var realP2 = p2
        // Bits 1..2 of the flags describe whether p0 changed; compute them if the caller did not.
        if (p2 and 6 == 0) {
            realP2 = p2 or if ((p1 as ComposerImpl).changed(p0)) 4 else 2
        }
        val composerImpl = p1 as ComposerImpl
        if (composerImpl.shouldExecute(realP2 and 19 != 18, realP2 and 1)) {
            val keyChanged = composerImpl.changedLong(key)
            var remembered = composerImpl.rememberedValue()
            // The policy holder is rebuilt only when key changed or nothing has been remembered
            // yet. Otherwise the remembered one is reused, so a new stateSource on its own does
            // not replace it.
            if (keyChanged || remembered === SlotMarkers.empty) {
                remembered = DelegatedKeyHolder(
                    key,
                    stateSource
                )
                composerImpl.updateRememberedValue(remembered)
            }
            val factory = remembered as LayoutPolicy
            val hashKey = ViewUtils.hashKey(p1)
            val currentCompositionLocalMap = composerImpl.currentCompositionLocalScope()
            val materializeModifierScoped = ModifierComposeUtil.materializeModifierScoped(
                p1,
                EmptyModifier
            )
            val factory2 = ComposeUiNodeFields.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory2)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeFunctions.update(
                p1,
                factory,
                ComposeUiNodeFields.setLayoutPolicy
            )
            ComposeNodeFunctions.update(
                p1,
                currentCompositionLocalMap,
                ComposeUiNodeFields.setLocalMap
            )
            val updatableFunction3 = ComposeUiNodeFields.setKeyHash
            // The key hash is written only on insert, or when the slot value differs from hashKey.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashKey) {
                ComposerGroups.applyKeyHash(
                    hashKey,
                    composerImpl,
                    hashKey,
                    updatableFunction3
                )
            }
            ComposeNodeFunctions.update(
                p1,
                materializeModifierScoped,
                ComposeUiNodeFields.setModifier
            )
            // The child's flags carry p0's change bits shifted three places and masked to 0x70.
            // For example, realP2 = 4 gives (4 shl 3) and 0x70 = 32.
            holder.content.invoke(
                modifier,
                p0,
                p1,
                0x70 and (realP2 shl 3)
            )
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
