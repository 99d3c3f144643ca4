/*
 * Compose UI for flight details: a card for a flight list item, a header shown on manually added
 * flights, and a notifications settings row. Each composable follows one pattern. It opens a
 * restart group and folds the changed state of its parameters into an int of flags. It skips the
 * body when nothing changed, or otherwise builds a layout node and its children. It then registers
 * a restart scope that re-invokes it with the same arguments. The static float fields are the
 * sizes these composables pass to layout helpers.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;

public abstract class ManualFlightComponents {
    public static final float arrowSize;
    public static final float iconSpacing;
    public static final float minHeight;
    public static final float rowHeight;
    public static final float rowWeight;

    static {
        // The header passes this to b.g together with its full-width modifier.
        rowHeight = 46;
        // Passed as the first argument to the divider at the top of the notifications row.
        rowWeight = 1;
        // Passed to b.n for the trailing arrow icon in the notifications row.
        arrowSize = 24;
        // Passed to b.g on the clickable notifications row.
        minHeight = 48;
        // Passed to b.n for the leading notifications icon.
        iconSpacing = 20;
    }

    /**
     * Draws a centered box that holds the manual-flight header (only when the item is a manual
     * flight) and the flight card. function0 and function02 are forwarded to FlightCardLayout,
     * function03 is the header's click, and function04 goes into the card content.
     */
    public static final void ManualFlightCard(final FlightDetailsFlightListItemState flightDetailsFlightListItemState, Function0 function0, Function0 function02, final Function0 function03, final Function0 function04, ChainableElement chainableElement, ComposeContext composer, final int i) {
        final boolean z = flightDetailsFlightListItemState.isManualFlight;
        ComposeContextImpl composer2 = (ComposeContextImpl) composer;
        composer2.startRestartGroup(2133295931);
        // Each parameter adds one of two bits depending on whether it changed; for example a
        // changed state adds 4 and an unchanged one adds 2, and an unchanged modifier adds 65536.
        int i2 = i | (composer2.changed(flightDetailsFlightListItemState) ? 4 : 2)
                | (composer2.changedInstance(function0) ? 32 : 16)
                | (composer2.changedInstance(function02) ? 256 : 128)
                | (composer2.changedInstance(function03) ? 2048 : 1024)
                | (composer2.changedInstance(function04) ? 16384 : 8192)
                | (composer2.changed(chainableElement) ? 131072 : 65536);
        // All six "unchanged" bits sum to 74898, and the mask also covers bit 0, so the body can
        // be skipped only when every parameter is unchanged and bit 0 of the flags is clear.
        if (composer2.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource currentCompositionLocalScope = composer2.currentCompositionLocalScope();
            ChainableElement materializeModifier = ComposeModifierUtil.materializeModifier(composer2, chainableElement);
            UiNodeScope.SCOPE_UPDATE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.constructor;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below then update it.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            // The measure policy, locals, key hash, node state and modifier are set after the node
            // is created or reused, so they apply to the current node.
            NodeUpdater.set(composer2, boxPolicy, ComposeUiNodeFields.SetMeasurePolicy);
            NodeUpdater.set(composer2, currentCompositionLocalScope, ComposeUiNodeFields.SetDensity);
            NodeUpdater.set(composer2, Integer.valueOf(compoundKeyHash), ComposeUiNodeFields.SetCompoundKeyHash);
            NodeUpdater.update(composer2, ComposeUiNodeFields.SetNodeState);
            NodeUpdater.set(composer2, materializeModifier, ComposeUiNodeFields.SetModifier);
            // The else branch opens and closes an empty replaceable group, so both branches leave
            // a group in the same position of the slot table.
            if (z) {
                composer2.startReplaceableGroup(895444441);
                // Shifting right by 9 moves function03's flag bits down: a changed function03
                // (2048) becomes 4, the changed value the header checks for its first slot.
                ManualFlightHeader((i2 >> 9) & 14, composer2, null, function03);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(895513633);
                composer2.endGroup(false);
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement topPadding;
            // Only manual flights get top padding of spacingLarge, which keeps the card below the
            // header; other items use the bare modifier.
            if (z) {
                composer2.startReplaceableGroup(895572316);
                AppTheme2.spacings(composer2);
                topPadding = ImageLoadingRunner.padding(0.0f, Dimens.spacingLarge, 0.0f, 0.0f, 13, emptyModifier);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(895645569);
                composer2.endGroup(false);
                topPadding = emptyModifier;
            }
            ChainableElement cardModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f).then(topPadding);
            FlightListItemBase base = flightDetailsFlightListItemState.base;
            ComposeKey cardKey = KeyUtil.cardKey;
            // The card content is a remembered composable lambda that captures the item state and
            // function04.
            ComposeKey content = Phrase.composableLambda(1952210531, new SwitchedContentLambda(26, flightDetailsFlightListItemState, function04), composer2);
            // Shifting left by 15 moves function0's flags (32 or 16) into 0x380000 and
            // function02's flags (256 or 128) into 0x1c00000, and both are ORed with 0xd80.
            int i3 = i2 << 15;
            FlightCardLayout.Layout(base, cardModifier, cardKey, content, function0, function02, composer2, (0x380000 & i3) | 0xd80 | (i3 & 0x1c00000));
            composer2.endGroup(true);
        } else {
            // When nothing changed, the stored output of this group is kept and the body is not
            // run.
            composer2.skipToGroupEnd();
        }
        RestartScope m2 = composer2.endRestartGroup();
        if (m2 != null) {
            // The restart callback captures the original arguments and flags, so a later
            // recomposition repeats this call unchanged.
            m2.updateScope(new FlightCardRestart(flightDetailsFlightListItemState, function0, function02, function03, function04, chainableElement, i, 1));
        }
    }

    /**
     * Draws the clickable header row of a manual flight: an external-link icon in the primary
     * accent color, a small spacer, and the manual-flight label. function0 runs on click. The
     * modifier argument is only handed back through the restart scope.
     */
    public static final void ManualFlightHeader(int i, ComposeContext composer, ChainableElement chainableElement, final Function0 function0) {
        ComposeContextImpl composer2 = (ComposeContextImpl) composer;
        composer2.startRestartGroup(-1468840675);
        // When the caller already supplied flags for function0 (bits 4 or 2), they are used as
        // they are; otherwise function0 is compared here. 0x30 is ORed in every time.
        int i2 = ((i & 6) == 0 ? i | (composer2.changedInstance(function0) ? 4 : 2) : i) | 0x30;
        ChainableElement chainableElement2;
        // Since 0x30 always sets bit 16, the body is skipped only when function0 reports unchanged
        // (2) and bit 0 is clear.
        if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement g = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), rowHeight);
            ((SizeConstants) ThemeLocals.current(composer2)).getClass();
            CornerShape cornerShape = SizeConstants.spacing16;
            float f = 0;
            // The shared shape is copied with its third and fourth corner arguments set to zero,
            // and the row is given the surface color as background before click handling is
            // attached.
            ChainableElement clickable = KeyBase.clickable(ComposableUtils.background(BaseHandle.applyStyle(g, CornerShape.copy(cornerShape, null, null, new DpValue(f), new DpValue(f), 3)), ScopeKt.currentTheme(composer2).getColors().getSurface(), CoroutineUtils2.DefaultShape), false, null, function0, composer2, 3);
            AppTheme2.spacings(composer2);
            // Padding of spacingMedium is applied outside the clickable background.
            ChainableElement padding = ImageLoadingRunner.padding(0.0f, Dimens.spacingMedium, 0.0f, 0.0f, 13, clickable);
            AlignmentBias alignment = Alignments.centerVertically;
            RowPolicy rowMeasurePolicy = RowColumnPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer2, 54);
            int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource currentCompositionLocalScope = composer2.currentCompositionLocalScope();
            ChainableElement materializeModifier = ComposeModifierUtil.materializeModifier(composer2, padding);
            UiNodeScope.SCOPE_UPDATE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, rowMeasurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
            NodeUpdater.set(composer2, currentCompositionLocalScope, ComposeUiNodeFields.SetDensity);
            NodeUpdater.set(composer2, Integer.valueOf(compoundKeyHash), ComposeUiNodeFields.SetCompoundKeyHash);
            NodeUpdater.update(composer2, ComposeUiNodeFields.SetNodeState);
            NodeUpdater.set(composer2, materializeModifier, ComposeUiNodeFields.SetModifier);
            PainterHandle painter = PainterResources.painterResource(R.drawable.ic_svg_external_link, 0, composer2);
            long primaryColor = ScopeKt.currentTheme(composer2).getAccents().getPrimary();
            AnimationUtils2.icon(painter, null, null, null, null, 0.0f, new ColorTint(5, primaryColor), composer2, 56, 60);
            AppTheme2.spacings(composer2);
            ParcelWriter.Spacer(composer2, androidx.compose.foundation.layout.b.r(emptyModifier, Dimens.spacingSmall));
            TextComposable.text(CoroutineLauncher.stringResource(composer2, R.string.common_manual_flight), null, ComposerGroups.textColor(composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.currentTypography(composer2).headline, composer2, 0, 0, 131066);
            composer2.endGroup(true);
            // After a full run the restart scope receives the empty modifier, not the caller's
            // argument; after a skip it receives the argument back.
            chainableElement2 = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
            chainableElement2 = chainableElement;
        }
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeUpdate(i, 3, chainableElement2, function0));
        }
    }

    /**
     * Draws a full-width divider followed by a clickable settings row that opens with function0.
     * The row holds the preference's icon, the notifications title with weight 1, the preference's
     * resolved text and a right arrow.
     */
    public static final void NotificationsSection(final NotificationsPreferences notificationsPreferences, final Function0 function0, ChainableElement chainableElement, ComposeContext composer, final int i) {
        ComposeContextImpl composer2 = (ComposeContextImpl) composer;
        composer2.startRestartGroup(2074831204);
        // 384 is always ORed in for the modifier slot, so only the preferences and function0 are
        // really compared.
        int i5 = i | (composer2.changed(notificationsPreferences) ? 4 : 2) | (composer2.changedInstance(function0) ? 32 : 16) | 384;
        ChainableElement chainableElement2;
        // 147 covers bits 1, 2, 16 and 128, and 384 always supplies 128; the row is therefore
        // skipped only when both real parameters are unchanged and bit 0 is clear.
        if (composer2.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement dividerModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            long dividerColor = ComposerGroups.dividerColor(composer2);
            ComposeRenderer.divider(rowWeight, 432, dividerColor, composer2, dividerModifier);
            ChainableElement e = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            ((SizeConstants) ThemeLocals.current(composer2)).getClass();
            CornerShape cornerShape = SizeConstants.spacing16;
            float f = 0;
            // Here the corner copy zeroes the first two corner arguments, unlike the header.
            // function0's flags are moved by a shift of 15 into 0x380000 for the click handler,
            // and minHeight is applied through b.g.
            ChainableElement g = androidx.compose.foundation.layout.b.g(KeyBase.clickableWithDefaults(ComposableUtils.background(BaseHandle.applyStyle(e, CornerShape.copy(cornerShape, new DpValue(f), new DpValue(f), null, null, 12)), ComposerGroups.surfaceColor(composer2), CoroutineUtils2.DefaultShape), false, null, null, function0, composer2, (i5 << 15) & 0x380000, 31), minHeight);
            AppTheme2.spacings(composer2);
            float f2 = Dimens.spacingTop;
            AppTheme2.spacings(composer2);
            // The padding arguments take spacingTop first and spacingBottom third, with the other
            // two left at zero.
            ChainableElement padding = ImageLoadingRunner.padding(f2, 0.0f, Dimens.spacingBottom, 0.0f, 10, g);
            AlignmentBias alignment = Alignments.top;
            RowPolicy rowMeasurePolicy = RowColumnPolicies.rowMeasurePolicy(Arrangements.top, alignment, composer2, 48);
            int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource currentCompositionLocalScope = composer2.currentCompositionLocalScope();
            ChainableElement materializeModifier = ComposeModifierUtil.materializeModifier(composer2, padding);
            UiNodeScope.SCOPE_UPDATE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, rowMeasurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
            NodeUpdater.set(composer2, currentCompositionLocalScope, ComposeUiNodeFields.SetDensity);
            NodeUpdater.set(composer2, Integer.valueOf(compoundKeyHash), ComposeUiNodeFields.SetCompoundKeyHash);
            NodeUpdater.update(composer2, ComposeUiNodeFields.SetNodeState);
            NodeUpdater.set(composer2, materializeModifier, ComposeUiNodeFields.SetModifier);
            ChainableElement n = androidx.compose.foundation.layout.b.n(emptyModifier, iconSpacing);
            AnimationUtils2.icon(PainterResources.painterResource(notificationsPreferences.iconRes, 0, composer2), null, n, null, null, 0.0f, null, composer2, 440, 120);
            AppTheme2.spacings(composer2);
            ParcelWriter.Spacer(composer2, androidx.compose.foundation.layout.b.r(emptyModifier, Dimens.spacingMedium));
            if (!(1.0f > 0.0)) {
                InlineMarker.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The title gets weight 1.0 with the fill flag set, and the value text and arrow
            // follow it in the row.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            TextComposable.text(CoroutineLauncher.stringResource(composer2, R.string.common_notifications_title), weightModifier, ComposerGroups.labelColor(composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.currentTypography(composer2).title, composer2, 0, 0, 131064);
            AppTheme2.spacings(composer2);
            ParcelWriter.Spacer(composer2, androidx.compose.foundation.layout.b.r(emptyModifier, Dimens.spacingSmall));
            // The preference text is resolved in this composition before it is shown in the title
            // typography.
            TextComposable.textValue(notificationsPreferences.text.resolve(null, composer2, 1), null, ComposerGroups.textColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.currentTypography(composer2).title, composer2, 0, 0, 262138);
            AppTheme2.spacings(composer2);
            ParcelWriter.Spacer(composer2, androidx.compose.foundation.layout.b.r(emptyModifier, Dimens.spacingXs));
            ChainableElement n2 = androidx.compose.foundation.layout.b.n(emptyModifier, arrowSize);
            PainterHandle arrowPainter = PainterResources.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composer2);
            long arrowColor = ComposerGroups.arrowColor(composer2);
            AnimationUtils2.icon(arrowPainter, null, n2, null, null, 0.0f, new ColorTint(5, arrowColor), composer2, 440, 56);
            composer2.endGroup(true);
            chainableElement2 = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
            chainableElement2 = chainableElement;
        }
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the preferences, the click, the modifier chosen above
            // and the original flags.
            restartScope.updateScope(new DispatchLambda(notificationsPreferences, function0, chainableElement2, i, 17));
        }
    }
}
