/*
 * Composable selector rows: ProfileItem draws a clickable card row with avatar, title, subtitle
 * and arrow; DetailStatsList lays out a chip row above a lazy column; DetailStatsItem draws a card
 * row with a title and a toggle. Both row functions take their corners from rowShape by position
 * and draw a divider only when showDivider is set. Each composable opens a restart group, derives
 * change bits, runs or skips its body, and registers a restart lambda with its own arguments.
 * Nodes are emitted the same way each time: start, create or reuse, then apply setters.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SelectorRowsKt {
    /**
     * Fixed sizes are avatarSize 56, arrowIconSize 24 and profileRowHeight 72; detailRowHeight
     * copies avatarSize.
     */
    public static final float avatarSize;
    public static final float arrowIconSize;
    public static final float profileRowHeight;
    public static final float detailRowHeight;

    static {
        avatarSize = 56;
        arrowIconSize = 24;
        profileRowHeight = 72;
        // Must stay after avatarSize is assigned, since it reads that field; the result is 56.
        detailRowHeight = avatarSize;
    }

    /**
     * Renders one profile row whose click runs a remembered handler built from function1 and the
     * state. The modifier's bits (128) come only from i2, since modifier itself is never compared
     * here.
     */
    public static final void ProfileItem(ProfileItemState profileItemState, Function1 function1, Modifier modifier, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-509487021);
        // Unlike DetailStatsList, this always asks the composer. The state contributes 4 if
        // changed and 2 if not; function1 contributes 32 or 16.
        int i5 = i2 | (composerImpl.changed(profileItemState) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16);
        // Skips only when the state reads unchanged (2), the callback unchanged (16), the caller
        // set 128 and the force bit is clear, giving 146. A changed state gives 4|16|128 = 148,
        // which masks to 144, so the body runs.
        if (composerImpl.shouldExecute((i5 & 0x93) != 146, i5 & 1)) {
            RowPosition position = profileItemState.position;
            Subtitle subtitle = profileItemState.subtitle;
            // Clips to the position's shape before painting the card color, so the background
            // follows the flattened corners.
            Modifier backgroundModifier = ComposableUtils.background(ClipModifiers.clip(modifier, rowShape(position, composerImpl)), ComposerGroups.cardColor(composerImpl), BasicShapes.rectangle);
            // The click handler is rebuilt only when the state or callback is reported changed
            // (bits 4 or 32), or when nothing was remembered yet.
            int invalid = ((i5 & 0xe) == 4 ? 1 : 0) | ((i5 & 0x70) == 32 ? 1 : 0);
            Object objT = composerImpl.rememberedValue();
            if (invalid != 0 || objT == EmptyComposerKey.VALUE) {
                objT = new SwitchInvoker(9, function1, profileItemState);
                composerImpl.updateRememberedValue(objT);
            }
            // Clickable wraps the clipped background, so the whole card column takes the click.
            Modifier clickableModifier = KeyBase.clickable(backgroundModifier, false, null, null, (Function0) objT, composerImpl, 0, 31);
            VerticalArrangement top = AlignmentHolder.top;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            Modifier modifierH = ModifierMaterializer.materialize(composerImpl, clickableModifier);
            UiNode.COMPANION.getClass();
            ComposeNodeFactory factory = UiNodeSetters.constructor;
            // Emits the outer column node. While inserting, the node is created from the factory;
            // otherwise the existing node is reused. The setters then apply measure policy,
            // locals, key hash, reuse and modifier in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            BlockSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            BlockSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            BlockSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            ReuseSetter reuse = UiNodeSetters.reuse;
            NodeUpdater.applyReuse(composerImpl, reuse);
            BlockSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, modifierH, setModifier);
            ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
            // The row inside the column uses profileRowHeight, 72.
            Modifier rowModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier2, 1.0F), SelectorRowsKt.profileRowHeight);
            ThemeValues.spacing(composerImpl).getClass();
            float horizontal3 = Dimens.large;
            // Dimens.large is kept in horizontal3 and reused for the avatar spacer and the divider
            // padding.
            Modifier paddedRowModifier = PaddingModifiers.paddingDefault(horizontal3, 0.0F, 2, rowModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(AlignmentHolder.start, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap rowLocals = composerImpl.currentLocals();
            Modifier modifierH2 = ModifierMaterializer.materialize(composerImpl, paddedRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            ComposeHelpers.setKeyHashAndReuse(rowKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
            NodeUpdater.set(composerImpl, modifierH2, setModifier);
            // The avatar is sized with avatarSize (56) and clipped to a circle.
            Modifier avatarModifier = ClipModifiers.clip(androidx.compose.foundation.layout.b.n(modifier2, SelectorRowsKt.avatarSize), RoundShapes.circle);
            String avatarUrl = profileItemState.avatarUrl;
            ScaleMode crop = ImageScaling.crop;
            PainterRef fallbackPainter = Painters.resource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl);
            PainterRef errorPainter = Painters.resource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl);
            // The same placeholder drawable is loaded for each of the three painter arguments
            // passed with avatarUrl, and the image uses crop scaling.
            ImageComposable.image(Painters.remote(avatarUrl, Painters.resource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl), errorPainter, fallbackPainter, null, composerImpl, 12587584, 368),
                    null, avatarModifier, null, crop, 0.0F, null, composerImpl, 24624, 104);
            ComposerGroups.horizontalSpacer(horizontal3, composerImpl, composerImpl, modifier2);
            // The weight is the constant 1.0, so this guard never fires.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weighted column holding the title and subtitle, placed between the avatar spacer and
            // the arrow.
            WeightModifier element = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap textLocals = composerImpl.currentLocals();
            Modifier modifierH3 = ModifierMaterializer.materialize(composerImpl, element);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, textColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, textLocals, setLocals);
            ComposeHelpers.setKeyHashAndReuse(textKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
            NodeUpdater.set(composerImpl, modifierH3, setModifier);
            TextComposable.styledText(profileItemState.title.resolve(null, composerImpl, 1), null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).body,
                    composerImpl, 0, 0, 262138);
            // The subtitle text is resolved before the color branch, so both subtypes share it.
            StyledText secondaryText = subtitle.getText().resolve(null, composerImpl, 1);
            long secondaryColor;
            // DefaultSubtitle uses the theme's secondary color and MutedSubtitle the disabled
            // color. Any other subtype throws through ComposeErrors.invalidBranch.
            if (subtitle instanceof DefaultSubtitle) {
                composerImpl.startReplaceGroup(-532974389);
                secondaryColor = ColorAccess.theme(composerImpl).colors().secondary();
                composerImpl.end(false);
            } else {
                if (!(subtitle instanceof MutedSubtitle)) {
                    throw ComposeErrors.invalidBranch(-532977026, composerImpl, false);
                }
                composerImpl.startReplaceGroup(-532971386);
                secondaryColor = ColorAccess.theme(composerImpl).colors().disabled();
                composerImpl.end(false);
            }
            TextComposable.styledText(secondaryText, null, secondaryColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).caption, composerImpl, 0, 0, 262138);
            // Closes the text column node; the spacer and arrow that follow belong to the row
            // again.
            ComposerGroups.endNode(composerImpl, true, composerImpl);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifier2, Dimens.medium));
            Modifier arrowModifier = androidx.compose.foundation.layout.b.n(modifier2, arrowIconSize);
            PainterRef arrowPainter = Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
            long arrowTint = ComposeHelpers.iconTint(composerImpl);
            // The arrow icon is sized with arrowIconSize (24) and tinted with
            // ComposeHelpers.iconTint.
            ImageComposable.image(arrowPainter, null, arrowModifier, null, null, 0.0F, new TintFilter(5, arrowTint), composerImpl, 440, 56);
            // Closes the row node, so the divider below is a child of the outer column.
            composerImpl.end(true);
            // Without a divider, an empty replace group is still emitted, keeping the group layout
            // consistent when showDivider flips.
            if (profileItemState.showDivider) {
                ComposerGroups.startGroup(composerImpl, -2080379127, composerImpl);
                ComposerGroups.divider(composerImpl, 0.7F, androidx.compose.foundation.layout.b.e(PaddingModifiers.paddingDefault(horizontal3, 0.0F, 2, modifier2), 1.0F), composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2080107815);
                composerImpl.end(false);
            }
            // Closes the outer column node opened at the top of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a scope, it is given a lambda that calls ProfileItem again
        // with the same arguments and i2.
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(profileItemState, function1, modifier, i2, 29));
        }
    }

    /**
     * Renders the stats screen: a chip row fed from the state's items above a lazy column whose
     * content lambda is remembered from the state and callback.
     */
    public static final void DetailStatsList(DetailStatsState detailStatsState, Function1 function1, Modifier modifier, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1730994553);
        int i5;
        // An argument is compared only when the caller left its bits zero: i2 & 6 for the state,
        // 0x30 for the callback and 0x180 for modifier. Otherwise the caller's bits are kept as
        // given.
        if ((i2 & 6) == 0) {
            i5 = (composerImpl.changed(detailStatsState) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i5 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        int i6 = (i2 & 0x180) == 0 ? i5 | (composerImpl.changed(modifier) ? 256 : 128) : i5;
        // Same skip rule as the rows: with i6 at 146 under mask 0x93, nothing changed and the body
        // is skipped.
        if (composerImpl.shouldExecute((i6 & 0x93) != 146, i6 & 1)) {
            // One list state is remembered and passed to both chipRow and lazyColumn, so both
            // receive the same instance.
            ListState listState = ListStates.remember(0, 3, composerImpl);
            // The background is applied first, then insets padding, both on top of the caller's
            // modifier.
            Modifier screenModifier = InsetModifiers.insetsPadding(ComposableUtils.background(modifier, ComposerGroups.backgroundColor(composerImpl), BasicShapes.rectangle), composerImpl, 1);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(AlignmentHolder.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            Modifier modifierH = ModifierMaterializer.materialize(composerImpl, screenModifier);
            UiNode.COMPANION.getClass();
            ComposeNodeFactory factory = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, UiNodeSetters.setLocals);
            NodeUpdater.set(composerImpl, keyHash, UiNodeSetters.setKeyHash);
            NodeUpdater.applyReuse(composerImpl, UiNodeSetters.reuse);
            NodeUpdater.set(composerImpl, modifierH, UiNodeSetters.setModifier);
            // Shifting i6 left by 3 moves the callback bits from 0x70 into 0x380 for chipRow, so
            // 32 becomes 256. The state bits land in 0x70 and are masked off, and 0x6000 is ORed
            // on as is.
            SharedComponents.chipRow(detailStatsState.items, listState, function1, null, true, composerImpl, i6 << 3 & 0x380 | 0x6000, 8);
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            ThemeValues.spacing(composerImpl).getClass();
            float horizontal = Dimens.large;
            ThemeValues.spacing(composerImpl).getClass();
            // Uses Dimens.large for both horizontal sides, zero at the top, and the bottom inset
            // from Insets.
            PaddingSpec contentPadding = PaddingModifiers.paddingValuesDefault(horizontal, 0.0F, horizontal, Insets.bottomInset(composerImpl), 2);
            // The item content lambda is rebuilt only when the state or callback changed, or on
            // first composition.
            int invalid = ((i6 & 0xe) == 4 ? 1 : 0) | ((i6 & 0x70) == 32 ? 1 : 0);
            Object objT = composerImpl.rememberedValue();
            if (invalid != 0 || objT == EmptyComposerKey.VALUE) {
                objT = new MultiCaseFunction1(16, detailStatsState, function1);
                composerImpl.updateRememberedValue(objT);
            }
            ComposableUtils.lazyColumn(fillElement, listState, contentPadding, null, null, null, false, null, (Function1) objT, composerImpl, 6, 504);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that repeats the call with the same arguments and i2.
            endRestartGroup.updateScope(new ArgsInvoker(detailStatsState, function1, modifier, i2, 0));
        }
    }

    /**
     * Renders one stats row with a weighted title and a toggle. The row click and the toggle each
     * use a remembered handler built from function1 and the state.
     */
    public static final void DetailStatsItem(DetailStatsItemState detailStatsItemState, Function1 function1, Modifier modifier, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-547076121);
        // Same change bits as ProfileItem: 4 or 2 for the state and 32 or 16 for the callback,
        // always queried from the composer.
        int i5 = i2 | (composerImpl.changed(detailStatsItemState) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16);
        if (composerImpl.shouldExecute((i5 & 0x93) != 146, i5 & 1)) {
            Modifier backgroundModifier = ComposableUtils.background(ClipModifiers.clip(modifier, rowShape(detailStatsItemState.position, composerImpl)), ComposerGroups.cardColor(composerImpl), BasicShapes.rectangle);
            // These two masked values feed both remembered handlers below, so both rebuild under
            // the same conditions.
            int callbackBits = i5 & 0x70;
            int stateBits = i5 & 0xe;
            int invalid = (callbackBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object objT = composerImpl.rememberedValue();
            EmptyValue empty = EmptyComposerKey.VALUE;
            if (invalid != 0 || objT == empty) {
                objT = new SwitchInvoker(8, function1, detailStatsItemState);
                composerImpl.updateRememberedValue(objT);
            }
            // Clickable wraps the clipped card background, as in ProfileItem.
            Modifier clickableModifier = KeyBase.clickable(backgroundModifier, false, null, null, (Function0) objT, composerImpl, 0, 31);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(AlignmentHolder.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            Modifier modifierH = ModifierMaterializer.materialize(composerImpl, clickableModifier);
            UiNode.COMPANION.getClass();
            ComposeNodeFactory factory = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            BlockSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            BlockSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            BlockSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            ReuseSetter reuse = UiNodeSetters.reuse;
            NodeUpdater.applyReuse(composerImpl, reuse);
            BlockSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, modifierH, setModifier);
            ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
            // The row height is detailRowHeight, 56.
            Modifier rowModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier2, 1.0F), SelectorRowsKt.detailRowHeight);
            ThemeValues.spacing(composerImpl).getClass();
            float horizontal = Dimens.large;
            // Padded by Dimens.large; the same value pads the divider below.
            Modifier paddedRowModifier = PaddingModifiers.padding(rowModifier, horizontal);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(AlignmentHolder.start, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap rowLocals = composerImpl.currentLocals();
            Modifier modifierH2 = ModifierMaterializer.materialize(composerImpl, paddedRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            ComposeHelpers.setKeyHashAndReuse(rowKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
            NodeUpdater.set(composerImpl, modifierH2, setModifier);
            // The weight is the constant 1.0, so this guard never fires.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier element = new WeightModifier(1.0F, true);
            // The title takes the weighted element as its modifier, and the spacer and toggle
            // follow it in the row.
            TextComposable.styledText(detailStatsItemState.title.resolve(null, composerImpl, 1), element, ComposerGroups.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).body,
                    composerImpl, 0, 0, 262136);
            ThemeValues.spacing(composerImpl).getClass();
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifier2, Dimens.medium));
            ToggleState toggle = detailStatsItemState.toggle;
            // Same invalidation as the click handler: state bit 4 or callback bit 32, or nothing
            // remembered yet.
            int toggleInvalid = (stateBits == 4 ? 1 : 0) | (callbackBits == 32 ? 1 : 0);
            Object objT2 = composerImpl.rememberedValue();
            if (toggleInvalid != 0 || objT2 == empty) {
                objT2 = new MultiCaseFunction1(17, function1, detailStatsItemState);
                composerImpl.updateRememberedValue(objT2);
            }
            Toggles.toggle(toggle, (Function1) objT2, null, null, composerImpl, 0);
            // Closes the row node before the optional divider, which belongs to the outer column.
            composerImpl.end(true);
            // As in ProfileItem, the no-divider branch still opens and closes an empty replace
            // group.
            if (detailStatsItemState.showDivider) {
                ComposerGroups.startGroup(composerImpl, -912010155, composerImpl);
                ComposerGroups.divider(composerImpl, 0.7F, androidx.compose.foundation.layout.b.e(PaddingModifiers.paddingDefault(horizontal, 0.0F, 2, modifier2), 1.0F), composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-911738843);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(detailStatsItemState, function1, modifier, i2, 28));
        }
    }

    // Card shape with the corners flattened according to the row's position in its group.
    public static final CornerShape rowShape(RowPosition position, Composer composer) {
        // Starts from SizeConstants.cardShape. Ordinal 0 passes zero sizes as the third and fourth
        // corner arguments of copy, and ordinal 1 passes them as the first two. Ordinal 2 builds a
        // shape with all four at zero, and ordinal 3 returns cardShape unchanged. Any other
        // ordinal throws via ComposeErrors.invalidBranch. Each branch opens and closes its own
        // replace group.
        int iOrdinal = position.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        throw ComposeErrors.invalidBranch(-1921913294, (ComposerImpl) composer, false);
                    }
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    composerImpl3.startReplaceGroup(-1921911600);
                    ((SizeConstants) ShapeAccess.shapes(composer)).getClass();
                    CornerShape padding = SizeConstants.cardShape;
                    composerImpl3.end(false);
                    return padding;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-1921899935);
                ((SizeConstants) ShapeAccess.shapes(composer)).getClass();
                CornerShape padding2 = SizeConstants.cardShape;
                CornerSizeDp zero = new CornerSizeDp(0);
                // padding2 is only null-checked here; the returned shape does not use its corners.
                padding2.getClass();
                CornerShape shape2 = new CornerShape(zero, zero, zero, zero);
                composerImpl2.end(false);
                return shape2;
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1921904514);
            ((SizeConstants) ShapeAccess.shapes(composer)).getClass();
            CornerShape padding = SizeConstants.cardShape;
            float zero = 0;
            CornerShape shape = CornerShape.copy(padding, new CornerSizeDp(zero), new CornerSizeDp(zero), null, null, 12);
            composerImpl.end(false);
            return shape;
        }
        ComposerImpl composerImpl4 = (ComposerImpl) composer;
        composerImpl4.startReplaceGroup(550350622);
        ((SizeConstants) ShapeAccess.shapes(composer)).getClass();
        CornerShape padding3 = SizeConstants.cardShape;
        float zero = 0;
        CornerSizeDp bottomEnd = new CornerSizeDp(zero);
        CornerShape shape3 = CornerShape.copy(padding3, null, null, new CornerSizeDp(zero), bottomEnd, 3);
        composerImpl4.end(false);
        return shape3;
    }
}
