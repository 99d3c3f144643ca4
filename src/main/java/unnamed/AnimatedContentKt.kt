/*
 * Drives an animated swap between content for successive states of a transition inside one layout
 * node. AnimatedContent resolves defaulted arguments, builds a remembered transition from
 * targetState and label, remaps its change flags and hands everything to AnimatedContentImpl. The
 * implementation keeps three remembered objects: a list of the states on screen, a map from each
 * state to a composable lambda, and a holder shared by the transition spec, the size modifier and
 * the measure policy. It then composes each listed state's lambda in a movable group. Both
 * functions read remembered slots in a fixed order, and each re-registers itself for recomposition
 * with bit 0 of flags set.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier3
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier.Companion as EmptyModifier

@JvmField
val Zero: Int = 0

// Int.MIN_VALUE packed into both 32-bit halves
@JvmField
val Unset: Long = (Int.MIN_VALUE.toLong() and 0xFFFFFFFFL) or (Int.MIN_VALUE.toLong() shl 32)

/**
 * Bits of flags come in groups, one per parameter: 6 for transition, 48 for modifier, 384 for
 * transitionSpec, 3072 for alignment, 24576 for contentAlignment and 196608 for contentKey. Within
 * a group the higher bit means changed, the lower bit means unchanged, and zero means not yet
 * known. In flagsAdd, bit 4 defaults alignment and bit 8 defaults contentAlignment. composable is
 * cast to ActiveComposer, so a null or any other composer throws.
 */
@Suppress("UNCHECKED_CAST")
fun AnimatedContentImpl(
    transition: StateTransition,
    modifier: Modifier3,
    transitionSpec: Function1<Any?, Any?>,
    alignment: AlignmentResolver,
    contentAlignment: Function1<Any?, Any?>,
    contentKey: ComposeKey,
    composable: Composer?,
    flags: Int,
    flagsAdd: Int
) {
    // These are vars so that the defaults resolved below are what the recomposition lambda at the
    // end captures.
    var alignment = alignment
    var contentAlignment = contentAlignment
    val n = composable as ActiveComposer
    n.startRestartGroup(511725103)
    // Record for each parameter whether it changed since the last composition
    var flags2: Int
    // Zero in a group means the caller passed no change state, so the composer is asked; for
    // transition, 4 means changed and 2 means unchanged.
    if (flags and 6 == 0) {
        flags2 = (if (n.changed(transition)) 4 else 2) or flags
    } else {
        flags2 = flags
    }
    if (flags and 48 == 0) {
        flags2 = flags2 or if (n.changed(modifier)) 32 else 16
    }
    if (flags and 384 == 0) {
        flags2 = flags2 or if (n.changedInstance(transitionSpec)) 256 else 128
    }
    // A defaulted parameter gets both bits of its group, for example 3072 for alignment, and the
    // skip test below reads that the same as unchanged.
    val alignmentDefault = flagsAdd and 4
    if (alignmentDefault != 0) {
        flags2 = flags2 or 3072
    } else if (flags and 3072 == 0) {
        flags2 = flags2 or if (n.changed(alignment)) 2048 else 1024
    }
    val keyDefault = flagsAdd and 8
    if (keyDefault != 0) {
        flags2 = flags2 or 24576
    } else if (flags and 24576 == 0) {
        flags2 = flags2 or if (n.changedInstance(contentAlignment)) 16384 else 8192
    }
    if (196608 and flags == 0) {
        flags2 = flags2 or if (n.changedInstance(contentKey)) 131072 else 65536
    }
    // The mask keeps bit 0 and the unchanged bit of each group, and the result equals 74898 only
    // when every parameter is unchanged or defaulted and bit 0 is clear. If only modifier changed,
    // its group is 32 and the 16 bit is missing, so the masked value is 74882 and the first
    // argument is true.
    if (n.shouldExecute(flags2 and 74899 != 74898, flags2 and 1)) {
        if (alignmentDefault != 0) {
            alignment = Alignments.defaultAlignment
        }
        val empty = SlotDefaults.Empty
        if (keyDefault != 0) {
            // The default selector is stored in a remembered slot the first time, and later passes
            // read it back.
            var keyValue = n.rememberedValue()
            if (keyValue === empty) {
                keyValue = DialogState2.defaultKeySelector
                n.updateRememberedValue(keyValue)
            }
            contentAlignment = keyValue as Function1<Any?, Any?>
        }
        val layoutDirection = n.consume(Locals.layoutDirection)
        // This is true only when the transition bits 2, 4 and 8 read exactly 4, that is, a new
        // transition was reported. It forces the three remembered objects below to be rebuilt.
        val transitionChanged = flags2 and 14 == 4
        // Remembered slots are read in call order, so these rememberedValue calls must keep the
        // same sequence on every pass, or each would read another's value.
        var holderValue = n.rememberedValue()
        if (transitionChanged || holderValue === empty) {
            holderValue = ProxyStateHolder(transition, alignment)
            n.updateRememberedValue(holderValue)
        }
        val proxyStateHolder = holderValue as ProxyStateHolder<Any?>
        // The list starts with only the transition's current state.
        var listValue = n.rememberedValue()
        if (transitionChanged || listValue === empty) {
            val transitionArr = arrayOf<Any?>(transition.currentState())
            val newList = ItemList<Any?>()
            listValue = newList
            newList.addAll(ArrayUtils.asList(transitionArr))
            n.updateRememberedValue(listValue)
        }
        val itemList = listValue as ItemList<Any?>
        var keysValue = n.rememberedValue()
        if (transitionChanged || keysValue === empty) {
            val emptyGroup = HashDefaults.EmptyGroup
            keysValue = FloatHolder2<Any?, Any?>()
            n.updateRememberedValue(keysValue)
        }
        val currentKeys = keysValue as FloatHolder2<Any?, Any?>
        val value = transition.currentState()
        val target = transition.target
        // If the current state has dropped out of the list, the list restarts from that state
        // alone.
        if (!itemList.contains(value)) {
            itemList.clear()
            itemList.add(transition.currentState())
        }
        // Current equal to target means the transition has settled. The list then collapses to the
        // current state, and the holder takes the latest alignment. The lambda map is cleared
        // unless it holds exactly one entry that is not keyed by the current state, and clearing
        // it forces the lambdas to be rebuilt below.
        if (transition.currentState() == target.value) {
            if (itemList.size != 1 || itemList[0] != transition.currentState()) {
                itemList.clear()
                itemList.add(transition.currentState())
            }
            if (currentKeys.entryCount != 1 || currentKeys.containsKey(transition.currentState())) {
                currentKeys.clear()
            }
            proxyStateHolder.alignment = alignment
        }
        // Put the new target in place of the entry with the same key, or append it
        if (transition.currentState() != target.value && !itemList.contains(target.value)) {
            // Items are compared by what contentAlignment returns for them. With list [A] and a
            // target B whose result equals A's, the list becomes [B]; otherwise it becomes [A, B].
            // Only the first match is replaced.
            val iterator = itemList.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 marks that no item matched, so the target is appended.
                    index = -1
                    break
                }
                if (contentAlignment.invoke(iterator.next()) == contentAlignment.invoke(target.value)) {
                    break
                }
                index++
            }
            if (index == -1) {
                itemList.add(target.value)
            } else {
                itemList[index] = target.value
            }
        }
        // If both the target and the current state already have lambdas, the map is kept;
        // otherwise it is rebuilt with one lambda per listed state. The two replace groups have
        // different keys, so each branch keeps its own slots.
        if (currentKeys.containsKey(target.value) && currentKeys.containsKey(transition.currentState())) {
            n.startReplaceGroup(1968995539)
            n.end(false)
        } else {
            n.startReplaceGroup(1966410449)
            currentKeys.clear()
            val size = itemList.size
            for (index in 0 until size) {
                val key = itemList[index]
                currentKeys.put(
                    key,
                    ComposableLambdaKt.composableLambda(n, -23915175, true, AnimatedItemContent(transition, key, transitionSpec, proxyStateHolder, itemList, contentKey))
                )
            }
            n.end(false)
        }
        // transitionSpec is invoked again only when the segment or the holder changes. Its result
        // must be a MapOverlayState, or the cast throws.
        val tei = transition.segment()
        val holderChanged = n.changed(proxyStateHolder)
        val specChanged = n.changed(tei) or holderChanged
        var specValue = n.rememberedValue()
        if (specChanged || specValue === empty) {
            specValue = transitionSpec.invoke(proxyStateHolder) as MapOverlayState
            n.updateRememberedValue(specValue)
        }
        val contentTransform = specValue as MapOverlayState
        val scopeTransition = proxyStateHolder.transition
        val flagChanged = n.changed(proxyStateHolder)
        var flagValue = n.rememberedValue()
        // The flag is remembered per holder, so a new holder starts it at false.
        if (flagChanged || flagValue === empty) {
            flagValue = ParcelReader.mutableStateOf(false)
            n.updateRememberedValue(flagValue)
        }
        val sizeAnimating = flagValue as MutableFlag<Boolean>
        val sizeTransformState = ParcelReader.rememberUpdatedState(contentTransform.sizeTransform, n)
        // The flag turns off once the holder's transition has settled, and turns on while the
        // transition is moving with a non-null sizeTransform. In any other case it keeps its last
        // value.
        if (scopeTransition.currentState() == scopeTransition.target.value) {
            sizeAnimating.value = false
        } else if (sizeTransformState.value != null) {
            sizeAnimating.value = true
        }
        val booleanValue = sizeAnimating.value
        var mods: Modifier3 = EmptyModifier
        // A deferred size animation exists only while the flag is set. The other branch still
        // opens and closes its own replace group, so the group structure matches in both cases.
        val deferredAnimation = if (booleanValue) {
            n.startReplaceGroup(1353077497)
            val animation = ViewUtils.createDeferredAnimation(
                proxyStateHolder.transition, VectorConverters.sizeConverter, null, n, 0, 2
            )
            val animationChanged = n.changed(animation)
            var modsValue = n.rememberedValue()
            // The clip is recomputed only when the animation object changes, and it is applied
            // when the size transform value is null or its clip is true. mods starts as the empty
            // modifier on every pass.
            if (animationChanged || modsValue === empty) {
                val myObj = sizeTransformState.value as FlowConfig?
                if (myObj == null || myObj.clip) {
                    mods = ClipModifiers.clipToBounds(mods)
                }
                n.updateRememberedValue(mods)
                modsValue = mods
            }
            mods = modsValue as Modifier3
            n.end(false)
            animation
        } else {
            n.startReplaceGroup(1353343539)
            n.end(false)
            null
        }
        // The caller's modifier comes first, then any clip, then an element carrying the deferred
        // animation, the size transform state and the holder.
        val modifier2 = modifier.then(mods.then(ElementHolder(deferredAnimation, sizeTransformState, proxyStateHolder)))
        var policyValue = n.rememberedValue()
        // It is remembered without a key, so the measure policy is built only when its slot is
        // empty.
        if (policyValue === empty) {
            policyValue = LayoutMeasurePolicy(proxyStateHolder)
            n.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as LayoutMeasurePolicy
        val compositeKeyHash = n.compositeKeyHash.hashCode()
        val currentCompositionLocals = n.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(n, modifier2)
        val factory = ComposeNodeFunctions.nodeFactory
        // The layout node is created when inserting and reused otherwise. The updates that follow
        // push the measure policy, the composition locals, the key hash, an update step and the
        // materialized modifier to it.
        n.startReusableNode()
        if (n.inserting) {
            n.createNode(factory)
        } else {
            n.useNode()
        }
        ParcelReader.update(n, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
        ParcelReader.update(n, currentCompositionLocals, ComposeNodeFunctions.setLocalMap)
        ParcelReader.updateKeyHash(n, compositeKeyHash, ComposeNodeFunctions.setKeyHash)
        ParcelReader.applyUpdater(n, ComposeNodeFunctions.nodeUpdate)
        ParcelReader.update(n, materialized, ComposeNodeFunctions.setModifier)
        n.startReplaceGroup(-860173498)
        val itemCount = itemList.size
        for (index in 0 until itemCount) {
            val key = itemList[index]
            // Each state sits in a movable group keyed by contentAlignment's result for it, so its
            // composed content can follow it when the list order changes.
            n.startMovableGroup(-2026002954, contentAlignment.invoke(key))
            // A state with no lambda in the map gets an empty replace group with its own key.
            val content = currentKeys.get(key) as ((Composer, Int) -> Unit)?
            if (content == null) {
                n.startReplaceGroup(1618454323)
            } else {
                n.startReplaceGroup(-2026001778)
                content.invoke(n, 0)
            }
            n.end(false)
            n.end(false)
        }
        // Closes the group around the items, then the layout node opened above.
        n.end(false)
        n.end(true)
    } else {
        n.skipToGroupEnd()
    }
    // The recompose lambda calls this function again with the same arguments and bit 0 of flags
    // set, which makes the first argument of the skip test true.
    val recomposeScope = n.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { composer: Composer, _: Int ->
                AnimatedContentImpl(
                    transition,
                    modifier,
                    transitionSpec,
                    alignment,
                    contentAlignment,
                    contentKey,
                    composer,
                    flags or 1,
                    flagsAdd
                )
            }
    }
}

/**
 * Flag groups are 6 for targetState (bit 8 picks changedInstance over changed), 48 for modifier,
 * 384 for transitionSpec, 3072 for alignment, 24576 for label, 196608 for contentAlignment and
 * 1572864 for contentKey. flagsAdd bits 2, 4, 8, 16 and 32 default modifier, transitionSpec,
 * alignment, label and contentAlignment.
 */
@Suppress("UNCHECKED_CAST")
fun AnimatedContent(
    targetState: Any?,
    modifier: Modifier3,
    transitionSpec: Function1<Any?, Any?>,
    alignment: AlignmentResolver,
    label: String?,
    contentAlignment: Function1<Any?, Any?>,
    contentKey: ComposeKey,
    composable: Composer?,
    flags: Int,
    flagsAdd: Int
) {
    var modifier = modifier
    var transitionSpec = transitionSpec
    var alignment = alignment
    var label = label
    var contentAlignment = contentAlignment
    val n = composable as ActiveComposer
    n.startRestartGroup(1501828832)
    // Record for each parameter whether it changed since the last composition
    var flags2: Int
    if (flags and 6 == 0) {
        val changed = if (flags and 8 == 0) n.changed(targetState) else n.changedInstance(targetState)
        flags2 = (if (changed) 4 else 2) or flags
    } else {
        flags2 = flags
    }
    val modifierDefault = flagsAdd and 2
    if (modifierDefault != 0) {
        flags2 = flags2 or 48
    } else if (flags and 48 == 0) {
        flags2 = flags2 or if (n.changed(modifier)) 32 else 16
    }
    val specDefault = flagsAdd and 4
    if (specDefault != 0) {
        flags2 = flags2 or 384
    } else if (flags and 384 == 0) {
        flags2 = flags2 or if (n.changedInstance(transitionSpec)) 256 else 128
    }
    val alignmentDefault = flagsAdd and 8
    if (alignmentDefault != 0) {
        flags2 = flags2 or 3072
    } else if (flags and 3072 == 0) {
        flags2 = flags2 or if (n.changed(alignment)) 2048 else 1024
    }
    val labelDefault = flagsAdd and 16
    if (labelDefault != 0) {
        flags2 = flags2 or 24576
    } else if (flags and 24576 == 0) {
        flags2 = flags2 or if (n.changed(label)) 16384 else 8192
    }
    // A defaulted key selector is replaced by the remembered one, so it is marked as static
    val keyDefault = flagsAdd and 32
    var flags6 = flags2
    if (keyDefault != 0) {
        flags6 = flags6 or 196608
    } else if (flags and 196608 == 0) {
        flags6 = flags6 or if (n.changedInstance(contentAlignment)) 131072 else 65536
    }
    // contentKey has no default, so its group is read from the composer whenever the caller left
    // it at zero.
    if (1572864 and flags == 0) {
        flags6 = flags6 or if (n.changedInstance(contentKey)) 1048576 else 524288
    }
    // This is the same skip test as in AnimatedContentImpl with a wider mask: 599186 is the
    // pattern of all seven groups unchanged with bit 0 clear.
    if (n.shouldExecute(flags6 and 599187 != 599186, flags6 and 1)) {
        if (modifierDefault != 0) {
            modifier = EmptyModifier
        }
        val empty = SlotDefaults.Empty
        if (specDefault != 0) {
            var specValue = n.rememberedValue()
            if (specValue === empty) {
                specValue = DialogState2.defaultTransitionSpec
                n.updateRememberedValue(specValue)
            }
            transitionSpec = specValue as Function1<Any?, Any?>
        }
        if (alignmentDefault != 0) {
            alignment = Alignments.defaultAlignment
        }
        if (labelDefault != 0) {
            label = "AnimatedContent"
        }
        if (keyDefault != 0) {
            var keyValue = n.rememberedValue()
            if (keyValue === empty) {
                keyValue = DialogState2.keySelector
                n.updateRememberedValue(keyValue)
            }
            contentAlignment = keyValue as Function1<Any?, Any?>
        }
        // rememberTransition gets targetState's group as it is, and label's group shifted down 9
        // bits into the second slot, so a changed label, 16384, arrives as 32.
        val rememberedTransition =
            ViewUtils.rememberTransition(targetState, label, n, (flags6 and 14) or (flags6 shr 9 and 112))
        val shifted = flags6 shr 3
        // Flags are remapped for AnimatedContentImpl. The 8176 mask keeps modifier, transitionSpec
        // and alignment in place, and a 3-bit right shift moves contentAlignment from 196608 to
        // 24576 and contentKey from 1572864 to 196608. For example, a changed contentKey, 1048576,
        // becomes 131072. The transition group and bit 0 are left at zero, so the transition
        // change is checked there, and flagsAdd is 0 because defaults are already resolved.
        AnimatedContentImpl(
            rememberedTransition,
            modifier,
            transitionSpec,
            alignment,
            contentAlignment,
            contentKey,
            n,
            flags6 and 8176 or (57344 and shifted) or (shifted and 458752),
            0
        )
    } else {
        n.skipToGroupEnd()
    }
    val recomposeScope = n.endRestartGroup()
    if (recomposeScope != null) {
        // Recomposition re-enters with the resolved arguments, flags with bit 0 set, and the
        // original flagsAdd.
        recomposeScope.updateScope { composer: Composer, _: Int ->
                AnimatedContent(
                    targetState,
                    modifier,
                    transitionSpec,
                    alignment,
                    label,
                    contentAlignment,
                    contentKey,
                    composer,
                    flags or 1,
                    flagsAdd
                )
            }
    }
}
