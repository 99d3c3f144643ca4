/*
 * Builds dropdown menu UI by driving a composer handle by hand. DropDownMenuAnimated turns an
 * expanded transition into scale and alpha animations, applies them through a graphics layer, and
 * draws the menu column inside a surface. DropDownMenuSurface emits one row node for a menu item
 * and renders its content under the label text style. Both functions cast composer to
 * DefaultComposer, fold per-parameter change checks into a dirty mask, and skip their body when
 * nothing changed. Each opens a restart group, closes it at the end, and registers a block that
 * replays the call with the same arguments.
 */
package unnamed

object DropDownMenus {
    /**
     * Plain float sizes; DropDownMenuSurface reads itemMinHeight, menuWidth and maxMenuHeight.
     */
    val minItemHeight = 48f
    /**
     * Alias that always holds the same value as minItemHeight, since both are fixed vals.
     */
    val itemMinHeight = minItemHeight
    val horizontalPadding = 12f
    val iconSpacing = 8f
    val menuWidth = 112f
    val maxMenuHeight = 280f

    /**
     * The menu scales between 0.8 and 1 on the fast spatial spec and fades between 0 and 1 on the
     * fast effects spec. A null or non-DefaultComposer composer makes the first cast fail.
     */
    fun DropDownMenuAnimated(
        modifier: ChainableElement,
        expandedState: MenuTransitionState,
        transformOriginState: TransformOriginHolder,
        scrollState: ScrollHolder,
        shape: SurfaceShape,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: ComposeKey,
        composer: ComposerHandle?,
        changed: Int
    ) {
        val impl = composer as DefaultComposer
        impl.startRestartGroup(848986741)
        // Two bits per parameter record whether its value changed since the last composition.
        val dirty = changed or
            (if (impl.changed(modifier)) 4 else 2) or
            (if (impl.changed(expandedState)) 32 else 16) or
            (if (impl.changed(scrollState)) 2048 else 1024) or
            (if (impl.changed(shape)) 16384 else 8192) or
            (if (impl.changedLong(containerColor)) 131072 else 65536) or
            (if (impl.changedFloat(tonalElevation)) 1048576 else 524288) or
            (if (impl.changedFloat(shadowElevation)) 8388608 else 4194304) or
            (if (impl.changed(null)) 67108864 else 33554432) or
            (if (impl.changedInstance(content)) 536870912 else 268435456)
        // The mask keeps bit 0 and each slot's unchanged bit; the result matches the all-unchanged
        // pattern only when no slot reports a change and bit 0 is clear, otherwise the body runs.
        if (impl.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            val transition = TransitionSupport.rememberTransition(
                expandedState, "DropDownMenu", impl, ((dirty shr 3) and 0xe) or 0x30
            )
            val targetState = transition.targetState
            val spatialSpec = MotionSchemes.spec(MotionSchemeKey.FastSpatial, impl)
            val effectsSpec = MotionSchemes.spec(MotionSchemeKey.FastEffects, impl)
            val converter = VectorConverters.floatConverter
            // Initial and target values are read separately, so each animation runs from the
            // transition's current state toward its target.
            val currentExpanded = transition.currentState() as Boolean
            impl.startReplaceGroup(143964305)
            // A collapsed menu maps to 0.8, so on opening it grows from 80% to full size.
            val initialScale = if (currentExpanded) 1.0f else 0.8f
            impl.end(false)
            val targetExpanded = targetState.value as Boolean
            impl.startReplaceGroup(143964305)
            val targetScale = if (targetExpanded) 1.0f else 0.8f
            impl.end(false)
            transition.segment()
            impl.startReplaceGroup(-745957716)
            impl.end(false)
            val scale = TransitionSupport.createAnimation(
                transition, initialScale, targetScale, spatialSpec, converter, impl, 0
            )
            val currentVisible = transition.currentState() as Boolean
            impl.startReplaceGroup(892761509)
            // Alpha follows the same current/target pattern as scale, from 0 when hidden to 1 when
            // shown.
            val initialAlpha = if (currentVisible) 1.0f else 0.0f
            impl.end(false)
            val targetVisible = targetState.value as Boolean
            impl.startReplaceGroup(892761509)
            val targetAlpha = if (targetVisible) 1.0f else 0.0f
            impl.end(false)
            transition.segment()
            impl.startReplaceGroup(2839488)
            impl.end(false)
            val alpha = TransitionSupport.createAnimation(
                transition, initialAlpha, targetAlpha, effectsSpec, converter, impl, 0
            )
            val inspectionMode = impl.consume(InspectionModeLocal.local) as Boolean
            // (dirty and 0x70) == 32 holds when expandedState was marked changed; any of these
            // changes, or the empty sentinel on first composition, rebuilds the layer block, and
            // otherwise the remembered block is reused.
            val invalid = impl.changedBoolean(inspectionMode) or impl.changed(scale) or
                ((dirty and 0x70) == 32) or impl.changed(alpha)
            var layerBlock = impl.rememberedValue()
            if (invalid || layerBlock === ComposerSentinel.empty) {
                val created = MenuLayerBlock(inspectionMode, expandedState, transformOriginState, scale, alpha)
                impl.updateRememberedValue(created)
                layerBlock = created
            }
            @Suppress("UNCHECKED_CAST")
            val layered = LayerModifiers.graphicsLayer(ModifierRoot.root, layerBlock as (Any?) -> Unit)
            val menuContent = ComposableLambdas.rememberLambda(
                -1463404422,
                MenuColumnContent(modifier, scrollState, content),
                impl
            )
            // Shifting realigns this function's slots with Surface's slots: for example,
            // tonalElevation changed sets 1048576, and 1048576 shr 6 = 16384, which falls inside
            // 0xe000 as the changed value of Surface's fifth slot.
            val shifted9 = dirty shr 9
            val shifted6 = dirty shr 6
            Surfaces.surface(
                layered,
                shape,
                containerColor,
                0L,
                tonalElevation,
                shadowElevation,
                null,
                menuContent,
                impl,
                (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
                8
            )
        } else {
            // Nothing changed and nothing forces a rerun, so the composer keeps the output from
            // the previous composition.
            impl.skipToGroupEnd()
        }
        // A non-null scope means this group can recompose on its own; the stored block calls the
        // function again with the same arguments and the original changed flags.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MenuContentRestart(
                modifier,
                expandedState,
                transformOriginState,
                scrollState,
                shape,
                containerColor,
                tonalElevation,
                shadowElevation,
                content,
                changed
            ))
        }
    }

    /**
     * Emits one row node. trackWidthXr is wrapped together with a ripple, the tonalElevation flag
     * and the expanded callback, then passed with menuWidth, itemMinHeight and maxMenuHeight and
     * padded by shadowElevation. The row is start-arranged and vertically centered, and
     * MenuItemRowContent fills it.
     */
    fun DropDownMenuSurface(
        modifier: ComposeKey,
        expanded: () -> Unit,
        trackWidthXr: ChainableElement,
        shape: Function2<*, *, *>,
        tonalElevation: Boolean,
        containerColor: MenuItemPalette,
        shadowElevation: InsetProvider,
        composer: ComposerHandle?,
        changed: Int
    ) {
        val impl = composer as DefaultComposer
        impl.startRestartGroup(-1325192924)
        // Two bits per parameter record whether its value changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changedInstance(modifier)) 4 else 2) or changed
        } else {
            // The caller already settled this slot's bits, so they pass through without a composer
            // check.
            changed
        }
        // Each slot is checked only when the caller left its bits at 0; for example, changed =
        // 0x30 skips the expanded check and keeps those bits as given.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(expanded)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(trackWidthXr)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(shape)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedBoolean(tonalElevation)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(containerColor)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(shadowElevation)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(null)) 67108864 else 33554432)
        }
        // Applies the same skip test as DropDownMenuAnimated, over nine slots plus bit 0.
        if (impl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            val clickable = androidx.compose.foundation.layout.b.e(
                androidx.compose.foundation.b.b(
                    trackWidthXr,
                    null, Ripples.ripple(0.0f, 6, 0L, true), tonalElevation, null, expanded, 24
                ),
                1f
            )
            val minHeight = itemMinHeight
            val sized = PaddingModifiers.padding(
                androidx.compose.foundation.layout.b.q(clickable, menuWidth, minHeight, maxMenuHeight, 8),
                shadowElevation
            )
            val alignment = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, impl, 48)
            // The key hash, local map and materialized modifier are gathered before the node
            // opens, because they are written into it right after.
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, sized)
            val factory = UiNodeOps.nodeFactory
            impl.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and its properties are updated below.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(impl, locals, UiNodeOps.setLocals)
            val setKeyHash = UiNodeOps.setKeyHash
            // The key hash is written only on insert or when it differs from the remembered one.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                NodeKeyHelper.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            NodeUpdater.set(impl, materialized, UiNodeOps.setModifier)
            // Renders the row content with the label style from the current typography.
            TextStyles.provideTextStyle(
                (impl.consume(TypographyLocal.local) as TypeScale).labelStyle,
                ComposableLambdas.rememberLambda(
                    865999929,
                    MenuItemRowContent(shape, containerColor, tonalElevation, modifier),
                    impl
                ),
                impl,
                48
            )
            // end(true) closes the node opened by startReusableNode and must come before
            // endRestartGroup.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // Replays this call with the same arguments and the original changed flags.
            scope.updateScope(MenuItemRestart(
                modifier,
                expanded,
                trackWidthXr,
                shape,
                tonalElevation,
                containerColor,
                shadowElevation,
                changed
            ))
        }
    }
}
