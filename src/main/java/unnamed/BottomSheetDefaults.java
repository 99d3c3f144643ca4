/*
 * Composable card helpers built as three layers, each running inside a ComposerImpl restart group.
 * CardContent resolves theme defaults for shape, container and content colors and the four
 * elevations, then calls CardContentWithIcon with a fixed slot lambda. CardContentWithIcon fills
 * any defaulted color or elevation, resolves the label typography and calls CardLabel. CardLabel
 * remembers an interaction source and an elevation animator, starts two effects that drive the
 * animator, and draws through SurfaceRenderer.surface. Each layer packs per-parameter change flags
 * into an int, shifts them to match the next layer's parameter positions, and registers a restart
 * lambda with its own arguments so the composer can rerun it alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BottomSheetDefaults {

    public static final float horizontalPadding;
    public static final float minHeight;

    static {
        int spacingBase = SpacingTokens.base;
        TextStyleToken bodyLarge = TextStyleToken.BodyLarge;
        int depthBase = DepthTokens.base;
        horizontalPadding = 20;
        minHeight = 80;
    }

    /**
     * Outer layer that compares only onClick itself. When defaults are not being skipped, the
     * modifier, colors and elevations are replaced by theme values, so the values passed in are
     * used only on the skip paths.
     */
    public static final void CardContent(Function0 onClick, ChainableElement modifier, TaskFactory cardColors, long containerColor, long contentColor, ElevationSet cardPaddings, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1039585610);
        // onClick's field gets 4 if its instance changed and 2 if not; 0x1924B0 sets fixed flags
        // for the other parameters without comparing them.
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | 0x1924B0;
        ChainableElement modifier1;
        TaskFactory cardColors1;
        ElevationSet cardPaddings1;
        // 4793490 is the sum of the unchanged flags 2, 16, 128, 1024, 8192, 65536, 524288 and
        // 4194304. The body therefore runs unless every field masked by 0x492493 reads unchanged
        // and bit 0 is clear.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            int maskedDirty;
            // Bit 0 of changed together with valid defaults means the caller's arguments are kept
            // as given; otherwise every defaulted argument is recomputed from the theme tokens.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears bits 7 through 18 so that stale comparison results are not forwarded.
                maskedDirty = dirty & ~0x7FF80;
                modifier1 = modifier;
                cardColors1 = cardColors;
                cardPaddings1 = cardPaddings;
            } else {
                // Content color is derived from the resolved container color, so containerColor
                // must be assigned before the next line runs.
                cardColors1 = ShapeLookup.resolve(CardStyleTokens.containerShape, composerImpl);
                containerColor = ColorLookup.resolveColor(CardSpecTokens.containerColor, composerImpl);
                contentColor = ColorLookup.contentColorFor(containerColor, composerImpl);
                float defaultElevation = CardSpecTokens.defaultElevation;
                float pressedElevation = CardSpecTokens.pressedElevation;
                float focusedElevation = CardSpecTokens.focusedElevation;
                float hoveredElevation = CardSpecTokens.hoveredElevation;
                // Builds the elevation set from the four card spec tokens.
                cardPaddings1 = new ElevationSet(defaultElevation, pressedElevation, focusedElevation, hoveredElevation);
                maskedDirty = dirty & ~0x7FF80;
                modifier1 = BaseModifier.EMPTY;
            }
            composerImpl.endDefaults();
            // Only onClick's field (mask 0xE) is forwarded, and 0xD80030 supplies fixed flags for
            // the other positions. A defaults mask of 0 makes CardContentWithIcon use every
            // argument as passed.
            CardContentWithIcon(onClick, modifier1, cardColors1, containerColor, contentColor, cardPaddings1,
                    ComposableLambdas.composableLambda(-1233936436, new SlotLambda(1), composerImpl), composerImpl,
                    0xD80030 | maskedDirty & 0xE, 0);
        } else {
            // A skipped composition keeps the caller's arguments, so the restart lambda below
            // reruns with them.
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
            cardColors1 = cardColors;
            cardPaddings1 = cardPaddings;
        }
        // A null scope means there is nothing to register a rerun with.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardContentRestart(onClick, modifier1, cardColors1, containerColor, contentColor, cardPaddings1, changed));
        }
    }

    /**
     * Middle layer. Bit 0x10 of defaults asks for a default content color, 0x20 for default
     * elevations, and 0x40 marks the seventh parameter, passed here as null, as defaulted.
     */
    public static final void CardContentWithIcon(Function0 onClick, ChainableElement modifier, TaskFactory cardColors, long containerColor, long contentColor, ElevationSet cardPaddings, ComposeKey content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(748201188);
        int dirty;
        // Each block compares a parameter only when the caller left its field empty; otherwise the
        // caller's flags are trusted. For example, changed 0 with a new onClick instance gives
        // dirty 4, and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(cardColors) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composerImpl.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int flag;
            // A defaulted content color is not compared, since it is recomputed below from
            // containerColor.
            if ((defaults & 0x10) == 0 && composerImpl.changedLong(contentColor)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        ElevationSet cardPaddings1;
        if ((0x30000 & changed) == 0) {
            int flag;
            if ((defaults & 0x20) == 0) {
                cardPaddings1 = cardPaddings;
                if (composerImpl.changed(cardPaddings)) {
                    flag = 131072;
                } else {
                    flag = 65536;
                }
            } else {
                cardPaddings1 = cardPaddings;
                flag = 65536;
            }
            dirty |= flag;
        } else {
            cardPaddings1 = cardPaddings;
        }
        // The null seventh argument is compared with changed(null) only when it is not marked as
        // defaulted.
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(null) ? 1048576 : 524288;
        }
        if ((0xC00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // A defaulted field is cleared because the value actually used may differ from the
                // one that was compared.
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xE000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // contentColor follows the possibly new containerColor, so it must be computed
                // after containerColor is final.
                if ((defaults & 0x10) != 0) {
                    contentColor = ColorLookup.contentColorFor(containerColor, composerImpl);
                    dirty &= ~0xE000;
                }
                if ((defaults & 0x20) != 0) {
                    float defaultElevation = CardSpecTokens.defaultElevation;
                    float pressedElevation = CardSpecTokens.pressedElevation;
                    float focusedElevation = CardSpecTokens.focusedElevation;
                    float hoveredElevation = CardSpecTokens.hoveredElevation;
                    cardPaddings1 = new ElevationSet(defaultElevation, pressedElevation, focusedElevation, hoveredElevation);
                    dirty &= ~0x70000;
                }
            }
            composerImpl.endDefaults();
            TextStyleOverride textStyle = TypographyLookup.resolve(CardStyleTokens.labelFont, composerImpl);
            float labelSpacing = ShapeTokens.labelSpacing;
            // CardLabel inserts textStyle, f and contentPadding before modifier, which is three
            // fields of three bits each. Shifting by 9 therefore moves modifier's field from 0x70
            // to 0xE000, cardPaddings' from 0x70000 to 0xE000000, and the seventh field into
            // 0x70000000.
            int shifted = dirty << 9;
            // 0xD80 sets both bits of the f and contentPadding fields so CardLabel skips comparing
            // them. dirty >> 21 & 0xE moves content's field from bits 22 to 24 into the first
            // field of changed1.
            CardLabel(onClick, textStyle, labelSpacing, modifier, cardColors, containerColor, contentColor, cardPaddings1, content, composerImpl,
                    shifted & 0x70000000
                    | (dirty & 0xE | 0xD80 | 0xE000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1C00000 & shifted | 0xE000000 & shifted),
                    dirty >> 21 & 0xE);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Passes the original defaults mask, so a rerun recomputes the defaulted values
            // instead of trusting these ones.
            scope.updateScope(new CardContentWithIconRestart(onClick, modifier, cardColors, containerColor, contentColor, cardPaddings1, content, changed, defaults));
        }
    }

    /**
     * Inner layer. changed holds ten three-bit parameter fields and changed1 holds content's
     * field; contentPadding is read from ShapeTokens rather than passed, yet it is still compared
     * like a parameter.
     */
    public static final void CardLabel(Function0 onClick, TextStyleOverride textStyle, float f, ChainableElement modifier, TaskFactory cardColors, long containerColor, long contentColor, ElevationSet cardPaddings, ComposeKey content, Composer composer, int changed, int changed1) {
        float contentPadding = ShapeTokens.contentPadding;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(121669932);
        int instanceFlag = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedFloat(f) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composerImpl.changedFloat(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(cardColors) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedLong(containerColor) ? 1048576 : 524288;
        }
        if ((0xC00000 & changed) == 0) {
            dirty |= composerImpl.changedLong(contentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(cardPaddings) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changed(null) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composerImpl.changedInstance(content) ? 2 : instanceFlag) : changed1;
        boolean changedFlag = true;
        // 306783378 adds 33554432 and 268435456 to the 4793490 sum, so it covers all ten fields;
        // content is checked separately through dirty1.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Remembered values are read by position, so the calls below must keep the same order
            // on every composition.
            composerImpl.startReplaceGroup(-282833393);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // Reuses the stored interaction source; only an empty slot, marked by the EMPTY
            // sentinel, leads to creating one.
            InteractionTracker interactionSource = (InteractionTracker) (remembered == empty ? StringBuilderHelpers.rememberInteractionSource(composerImpl) : remembered);
            composerImpl.endGroup(false);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == empty) {
                // The semantics block has no inputs, so it is created once and then kept.
                semanticsBlock = new PropertyLambda(11);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            ChainableElement semanticsModifier = SemanticsModifier.semantics(modifier, false, (Function1) semanticsBlock);
            // The resting default elevation is passed to surface alongside the animated value.
            float elevation = cardPaddings.defaultElevation;
            // dirty >> 21 brings cardPaddings' field down from bits 25 to 27 to bits 4 to 6, which
            // the 0x70 and 0x30 tests below read.
            int shiftedDirty = dirty >> 21;
            int elevationBits = shiftedDirty & 0x70;
            boolean sourceChanged = composerImpl.changed(interactionSource);
            Object animatorValue = composerImpl.rememberedValue();
            // A new interaction source gets a new animator built from the default, pressed,
            // hovered and focused elevations.
            if (sourceChanged || animatorValue == empty) {
                animatorValue = new ElevationAnimator(cardPaddings.defaultElevation, cardPaddings.pressedElevation, cardPaddings.hoveredElevation, cardPaddings.focusedElevation);
                composerImpl.updateRememberedValue(animatorValue);
            }
            ElevationAnimator animator = (ElevationAnimator) animatorValue;
            // The target effect is rebuilt when the animator instance changes or cardPaddings is
            // found changed. It uses the caller's flag when that flag is set and a composer
            // comparison otherwise.
            boolean targetChanged = composerImpl.changedInstance(animator) | (((elevationBits ^ 0x30) <= 32 || !composerImpl.changed(cardPaddings)) && (shiftedDirty & 0x30) != 32 ? false : changedFlag);
            Object targetEffect = composerImpl.rememberedValue();
            if (targetChanged || targetEffect == empty) {
                targetEffect = new EffectLambda(animator, cardPaddings, null, 15);
                composerImpl.updateRememberedValue(targetEffect);
            }
            // Keyed on cardPaddings, so new elevation values restart the effect that receives the
            // animator and the elevation set.
            InstrumentationUtils.launchedEffect(composerImpl, cardPaddings, (Function2) targetEffect);
            boolean interactionChanged = composerImpl.changed(interactionSource) | composerImpl.changedInstance(animator);
            Object interactionEffect = composerImpl.rememberedValue();
            if (interactionChanged || interactionEffect == empty) {
                interactionEffect = new CollectLambda(interactionSource, animator, null, 16);
                composerImpl.updateRememberedValue(interactionEffect);
            }
            // Keyed on the interaction source, so a new source restarts the effect that feeds
            // interactions to the animator.
            InstrumentationUtils.launchedEffect(composerImpl, interactionSource, (Function2) interactionEffect);
            // Reading the animated state here makes this group recompose while the elevation
            // animates.
            float currentElevation = ((DpValue) animator.animatable.state.valueState.getValue()).value;
            ComposeKey labelContent = ComposableLambdas.composableLambda(-1779603465, new CardLabelContent(contentColor, textStyle, f, content), composerImpl);
            int shifted = dirty >> 6;
            // dirty >> 6 aligns the fields for surface: cardColors 0x30000 becomes 0xC00 in mask
            // 0x1C00, containerColor 0x180000 becomes 0x6000 in 0xE000, and contentColor 0xC00000
            // becomes 0x30000 in 0x70000. onClick keeps mask 0xE.
            SurfaceRenderer.surface(onClick, semanticsModifier, false, cardColors, containerColor, contentColor, elevation, currentElevation, null, interactionSource, labelContent, composerImpl,
                    dirty & 0xE | shifted & 0x1C00 | 0xE000 & shifted | shifted & 0x70000, 260);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps both change masks, so a rerun sees the same caller flags.
            scope.updateScope(new CardLabelRestart(onClick, textStyle, f, modifier, cardColors, containerColor, contentColor, cardPaddings, content, changed, changed1));
        }
    }
}
