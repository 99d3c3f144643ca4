/*
 * Draws a flight statistics card with Compose. FlightStatsCard lays out a column: an optional
 * flying-since number with an uppercase caption, a weighted spacer, then one LevelSection per
 * stats row. Each LevelSection shows the row's value, kind label and description in a row, then a
 * row of equally weighted LevelChip boxes, one per level. LevelChip draws a bordered box whose
 * colour depends on the level ordinal and the active flag, with an optional label inside. All
 * three follow the same restart-group steps: compute dirty bits, run or skip the body, then
 * register a lambda that can rerun them with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public abstract class StatsComposables {

    /**
     * Created once at class load and applied to every chip's modifier through
     * StyleCache.withTextStyle.
     */
    public static final PaddingKey defaultStyle;

    static {
        defaultStyle = PaddingKeys.create();
    }

    /**
     * Spacing between chips in LevelSection's chip row.
     */
    public static final float smallPadding = 3;

    /**
     * Passed to ComposerGroups.paddingOf when building the chip row's modifier.
     */
    public static final float mediumPadding = 8;

    /**
     * Spacing between LevelSection entries in FlightStatsCard's inner column.
     */
    public static final float largePadding = 16;

    /**
     * Each level has an active and an inactive colour; LevelChip picks one by level ordinal and
     * isActive.
     */
    public static final long levelZeroColor = RuntimeHelpers.Color(4283453614L);
    public static final long levelZeroDisabledColor = RuntimeHelpers.Color(4292927723L);

    public static final long levelOneColor = RuntimeHelpers.Color(4285953736L);
    public static final long levelOneDisabledColor = RuntimeHelpers.Color(4284577279L);
    public static final long levelTwoColor = RuntimeHelpers.Color(4289440738L);
    public static final long levelTwoDisabledColor = RuntimeHelpers.Color(4281810662L);

    public static final long levelThreeColor = RuntimeHelpers.Color(4293125119L);
    public static final long levelThreeDisabledColor = RuntimeHelpers.Color(4281348231L);
    /**
     * Built from the same argument as levelThreeDisabledColor. It is used only for active label
     * text on levels other than Level0 and Level1.
     */
    public static final long levelDisabledAccentColor = RuntimeHelpers.Color(4281348231L);

    /**
     * i holds the caller's flags in three-bit slots: level under mask 6, isActive under 48 and
     * aModifier under 384. A zero slot means the caller gave no information, so the composer's
     * changed check fills it in.
     */
    public static final void LevelChip(final LevelItem level, final boolean isActive, Modifier aModifier, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group under a fixed key; endRestartGroup at the end pairs with it on
        // both the run and skip paths.
        composerImpl.startRestartGroup(704532070);
        int dirty;
        if ((i & 6) == 0) {
            // Each slot gets 4 when changed reports a difference and 2 when it does not, ORed onto
            // the caller's flags.
            dirty = (composerImpl.changed(level) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(isActive) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(aModifier) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low two bits of each slot. Only when all three slots read
        // unchanged (2 + 16 + 128 = 146) may the body be skipped. Example: a changed level gives 4
        // | 16 | 128 = 148, and 148 & 147 = 144, which is not 146, so the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The caller's modifier passes through ParcelWriter.alpha with 0.6 and then gets
            // defaultStyle before the border step.
            Modifier clippedModifier = StyleCache.withTextStyle(ParcelWriter.alpha(aModifier, 0.6F, false), defaultStyle);
            // Ordinals 3 and 4 share the level-three colours, and any other ordinal throws
            // NoWhenBranchMatchedException. textColor starts as levelThreeColor and serves both as
            // the active colour for those ordinals and as the label colour's starting value.
            int ordinal = level.level.ordinal();
            long textColor = levelThreeColor;
            long usedTextColor;
            switch (ordinal) {
                case 0:
                    usedTextColor = isActive ? levelZeroColor : levelZeroDisabledColor;
                    break;
                case 1:
                    usedTextColor = isActive ? levelOneColor : levelOneDisabledColor;
                    break;
                case 2:
                    usedTextColor = isActive ? levelTwoColor : levelTwoDisabledColor;
                    break;
                case 3:
                case 4:
                    usedTextColor = isActive ? textColor : levelThreeDisabledColor;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The chosen colour is passed with a rectangle shape to ComposableUtils.border, so the
            // box's styling follows both level and active state.
            Modifier backgroundModifier = ComposableUtils.border(clippedModifier, usedTextColor, CoroutineUtils2.rectangleShape);
            BoxMeasurePolicy aBox = BoxLayout.measurePolicy(Alignment.Companion.getCenter(), false);
            // Long.hashCode folds the 64-bit compound key into an int as high XOR low 32 bits; for
            // example, 0x0000000100000002 becomes 3.
            int aCurrentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource aCompositionLocalMap = composerImpl.compositionContext();
            Modifier materializedModifier = CameraState2.materializeModifierScoped(composerImpl, backgroundModifier);
            // getClass only dereferences the singleton, throwing NullPointerException if it is
            // null; the result is discarded.
            ConstantsHolder3.INSTANCE.getClass();
            ComposeNodeFactory function0 = ComposeUiNode.Companion.getConstructor();
            // A reusable node is opened: created when the composer is inserting new content,
            // reused otherwise. Its measure policy, locals, key hash, init and modifier are then
            // applied in this order, and the node stays open for its children until end(true).
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, aBox, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, aCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            FlowBuilder.set(composerImpl, aCurrentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.init(composerImpl, ComposeUiNodeFields.initNode);
            FlowBuilder.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Both branches open a replaceable group under different keys, with the else branch
            // left empty, so the slot layout stays consistent when label switches between null and
            // non-null.
            if (level.label != null) {
                composerImpl.startReplaceableGroup(-1847257166);
                String label = level.label;
                TextStyleOverride preparedTextStyle = TextStyleOverride.copy(
                        AppTheme2.getThemeColors(composerImpl).captionStyle,
                        0L,
                        0L,
                        FontWeight.MediumWeight,
                        null,
                        0L,
                        0,
                        TextBlock.sp(24),
                        null,
                        null,
                        16646139
                );
                Level3 chipLevel = level.level;
                // Level0 and Level1 keep the default text color while active
                if (isActive) {
                    if (chipLevel != Level3.Level0 && chipLevel != Level3.Level1) {
                        // Result: active Level0 and Level1 chips keep levelThreeColor, other
                        // active chips use levelDisabledAccentColor at 0.8, and inactive chips use
                        // Colors.defaultColor at 0.8.
                        textColor = ColorValue.withAlpha(0.8F, levelDisabledAccentColor);
                    }
                } else {
                    textColor = ColorValue.withAlpha(0.8F, Colors.defaultColor);
                }
                TextComposable.Text(label, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, preparedTextStyle, composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1847078110);
                composerImpl.end(false);
            }
            // Closes the box node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            // All three slots reported unchanged and the composer allowed skipping, so the
            // previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a lambda holding the same arguments, so the composer can rerun
        // this chip on its own later.
        ScopeUpdateHolder scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LambdaWrapper3(level, isActive, aModifier, i, 6));
        }
    }

    /**
     * Renders one stats row as a full-width column. It holds a row with the value text, kind text,
     * a weighted spacer and the description, then a padded row with one chip per entry of
     * mastery.levels.
     */
    public static final void LevelSection(final GestureState mastery, final boolean isActive, final long accentColor, Modifier aModifier, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(637182993);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(mastery) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(isActive) ? 32 : 16;
        }
        // Slot 2 (accentColor) is filled like the other slots. 0xc00 then sets bits 1024 and 2048
        // of slot 3 unconditionally, so the modifier slot is never checked against the composer.
        int dirtyFlags = ((i & 384) == 0 ? dirty | (composerImpl.changed(accentColor) ? 256 : 128) : dirty) | 0xc00;
        Modifier aModifier2;
        // 0x493 = 1171 masks bit 0, the low bits of slots 0 to 2, and bit 1024. Because 0xc00 is
        // always set, skipping needs mastery, isActive and accentColor all unchanged. Example: 2 |
        // 16 | 128 | 3072 = 3218, and 3218 & 1171 = 1170, so the body may be skipped.
        if (composerImpl.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            EmptyModifier modifier = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.rememberMeasure(Arrangements.spacedByTop, Alignment.Companion.getStart(), composerImpl, 0);
            int aCurrentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource aCompositionLocalMap = composerImpl.compositionContext();
            Modifier materializedModifier = CameraState2.materializeModifierScoped(composerImpl, columnModifier);
            ConstantsHolder3.INSTANCE.getClass();
            ComposeNodeFactory function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            FlowBuilder.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            FlowBuilder.set(composerImpl, aCompositionLocalMap, setLocals);
            Integer keyHash = aCurrentCompositeKeyHash;
            ComposeNodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            FlowBuilder.set(composerImpl, keyHash, setKeyHash);
            ComposeNodeUpdater function2 = ComposeUiNodeFields.initNode;
            FlowBuilder.init(composerImpl, function2);
            ComposeNodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            FlowBuilder.set(composerImpl, materializedModifier, setModifier);
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            HorizontalArrangement arrangement = Arrangements.spacedByStart;
            VerticalAlignment top = Alignment.Companion.getTop();
            // The inner row reuses the column's node factory and setters; its key hash and init
            // are applied together through NodeUpdates.setKeyHashAndInit.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rememberMeasure(arrangement, top, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource rowCompositionLocalMap = composerImpl.compositionContext();
            Modifier rowMaterializedModifier = CameraState2.materializeModifierScoped(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, rowCompositionLocalMap, setLocals);
            NodeUpdates.setKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, function2);
            FlowBuilder.set(composerImpl, rowMaterializedModifier, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Modifier aModifier3 = columnScope.fillMaxWidth();
            int value = mastery.value;
            int kind = mastery.kind;
            String text = String.valueOf(value);
            TextStyleOverride valueTextStyle;
            // Kind 1 uses the display style with 40 sp size and line height; any other kind uses
            // the headline style at 28 sp. Each branch sits in its own keyed replaceable group, so
            // switching kind replaces the slots rather than reusing them.
            if (kind == 1) {
                composerImpl.startReplaceableGroup(-950677969);
                valueTextStyle = TextStyleOverride.copy(AppTheme2.getThemeColors(composerImpl).displayStyle, 0L, TextBlock.sp(40), FontWeight.Bold, null, 0L, 0, TextBlock.sp(40), null, null, 16646137);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-950612435);
                valueTextStyle = TextStyleOverride.copy(AppTheme2.getThemeColors(composerImpl).headlineStyle, 0L, TextBlock.sp(28), FontWeight.Bold, null, 0L, 0, TextBlock.sp(28), null, null, 16646137);
                composerImpl.end(false);
            }
            // dirtyFlags & 896 forwards accentColor's slot-2 flags into Text's slot 2, which holds
            // the colour argument, so Text need not recheck a colour already known to be
            // unchanged.
            TextComposable.Text(text, aModifier3, accentColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueTextStyle, composerImpl, dirtyFlags & 896, 0, 131064);
            Modifier kindModifier = columnScope.fillMaxWidth();
            ThemeConfig.current(composerImpl).getClass();
            Modifier paddedKindModifier = ImageLoadingRunner.padding(Dimens.smallSpacing, 0.0F, 0.0F, 0.0F, 14, kindModifier);
            // The kind label comes from ValueHelpers.concatInt with kind and "#", and is coloured
            // with ColorValue.withAlpha(0.5F, accentColor).
            String kindText = ValueHelpers.concatInt(kind, "#");
            TextStyleOverride kindTextStyle = TextStyleOverride.copy(
                    AppTheme2.getThemeColors(composerImpl).titleStyle, 0L,
                    TextBlock.sp(16), FontWeight.SemiBoldWeight, null, 0L,
                    0, 0L, null,
                    null, 16777209
            );
            TextComposable.Text(
                    kindText, paddedKindModifier, ColorValue.withAlpha(0.5F, accentColor), null,
                    0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, kindTextStyle,
                    composerImpl, 0, 0, 131064
            );
            ParcelWriter.spacer(composerImpl, columnScope.weight(modifier, 1.0F));
            Modifier aModifier4 = columnScope.fillMaxWidth();
            String s = mastery.description;
            TextStyleOverride preparedTextStyle = TextStyleOverride.copy(AppTheme2.getThemeColors(composerImpl).captionStyle, 0L, 0L, FontWeight.MediumWeight,
                    null, 0L, 0, TextBlock.sp(24), null,
                    null, 16646139
            );
            TextComposable.Text(s, aModifier4, ColorValue.withAlpha(0.5F, accentColor), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, preparedTextStyle, composerImpl, 0, 0, 131064);
            // Closes the inner row; the outer column stays open for the chip row.
            composerImpl.end(true);
            // The chip row's modifier is built by ComposerGroups.paddingOf from Modifier.Companion
            // and mediumPadding, and the chips are spaced by smallPadding.
            Modifier paddedAModifier = ComposerGroups.paddingOf(modifier, StatsComposables.mediumPadding, composerImpl, modifier, 1.0F);
            RowMeasurePolicy measurePolicy = RowLayout.rememberMeasure(Arrangements.spacedBy(smallPadding), top, composerImpl, 6);
            int chipsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource chipsCompositionLocalMap = composerImpl.compositionContext();
            Modifier chipsMaterializedModifier = CameraState2.materializeModifierScoped(composerImpl, paddedAModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, chipsCompositionLocalMap, setLocals);
            NodeUpdates.setKeyHashAndInit(chipsKeyHash, composerImpl, setKeyHash, composerImpl, function2);
            FlowBuilder.set(composerImpl, chipsMaterializedModifier, setModifier);
            composerImpl.startReplaceableGroup(1211098647);
            // Every chip gets the same weight of 1.0. dirtyFlags & 112 forwards only isActive's
            // flags, leaving LevelChip to check level and the modifier itself.
            for (LevelItem levelItem : (ArrayList<LevelItem>) mastery.levels) {
                LevelChip(levelItem, isActive, columnScope.weight(modifier, 1.0F), composerImpl, dirtyFlags & 112);
            }
            // Three groups are open here: the loop's replaceable group, the chip row and the outer
            // column. The false, true, true flags match them in that order.
            ValueHelpers.writeBooleans(composerImpl, false, true, true);
            aModifier2 = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            aModifier2 = aModifier;
        }
        ScopeUpdateHolder scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // If the body ran, the restart lambda receives Modifier.Companion as the modifier; if
            // the body was skipped, it receives the original aModifier.
            scopeUpdateScope.updateScope(new MultiCaseComposeLambda(mastery, isActive, accentColor, aModifier2, i, 2));
        }
    }

    /**
     * Renders the card for one StatsSection. flyingSince is read before the restart group opens,
     * so a null statsState throws at that point.
     */
    public static final void FlightStatsCard(final StatsSection statsState, final boolean isActive, Modifier aModifier, Composer composer, final int i) {
        Integer flyingSince = statsState.flyingSince;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2116171369);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(statsState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(isActive) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(aModifier) ? 256 : 128;
        }
        // Same skip test as LevelChip: 146 means all three slots are unchanged.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // This single accent colour, chosen by isActive, is passed to every number, caption
            // and LevelSection below.
            long accentColor = isActive ? StatsColors.activeAccent : StatsColors.inactiveAccent;
            // The caller's modifier is extended with layout.b.c and then passed through
            // ImageLoadingRunner.padding with Dimens.bottomSpacing to form the outer column's
            // modifier.
            Modifier filledModifier = aModifier.then(androidx.compose.foundation.layout.b.c);
            ThemeConfig.current(composerImpl).getClass();
            Modifier aModifier2 = ImageLoadingRunner.padding(0.0F, 0.0F, 0.0F, Dimens.bottomSpacing, 7, filledModifier);
            VerticalArrangement arrangement = Arrangements.spacedByTop;
            HorizontalAlignment start = Alignment.Companion.getStart();
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.rememberMeasure(arrangement, start, composerImpl, 0);
            int aCurrentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource aCompositionLocalMap = composerImpl.compositionContext();
            Modifier materializedModifier = CameraState2.materializeModifierScoped(composerImpl, aModifier2);
            ConstantsHolder3.INSTANCE.getClass();
            ComposeNodeFactory function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            FlowBuilder.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            FlowBuilder.set(composerImpl, aCompositionLocalMap, setLocals);
            Integer keyHash = aCurrentCompositeKeyHash;
            ComposeNodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            FlowBuilder.set(composerImpl, keyHash, setKeyHash);
            ComposeNodeUpdater function2 = ComposeUiNodeFields.initNode;
            FlowBuilder.init(composerImpl, function2);
            ComposeNodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            FlowBuilder.set(composerImpl, materializedModifier, setModifier);
            EmptyModifier modifier = Modifier.Companion;
            // When flyingSince is null, the else branch still opens an empty group under a
            // different key, so slots line up across both states.
            if (flyingSince != null) {
                ComposerGroups.startGroup(composerImpl, -886418805, composerImpl);
                ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(modifier, Dimens.gapSpacing));
                TextComposable.Text(String.valueOf(flyingSince.intValue()), null, accentColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleOverride.copy(AppTheme2.getThemeColors(composerImpl).numberStyle, 0L, 0L, FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777211), composerImpl, 0, 0, 131066);
                String flyingSinceText = StringResources.stringResource(composerImpl, R.string.stats_share_flying_since).toUpperCase(Locale.ROOT);
                TextStyleOverride preparedTextStyle = TextStyleOverride.copy(AppTheme2.getThemeColors(composerImpl).captionStyle, 0L,
                        0L, FontWeight.MediumWeight,
                        null, 0L,
                        0, TextBlock.sp(24), null,
                        null, 16646139
                );
                TextComposable.Text(flyingSinceText, null, ColorValue.withAlpha(0.5F, accentColor), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, preparedTextStyle, composerImpl, 0, 0,
                        131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-885984433);
                composerImpl.end(false);
            }
            // The weight is the constant 1.0, so this check passes; only a zero or negative weight
            // would reach PreconditionChecker.fail.
            if (!(1.0F > 0.0)) {
                PreconditionChecker.fail("invalid weight; must be greater than zero");
            }
            ComposerGroups.weightedSpacer(1.0F, true, composerImpl);
            // The inner column spaces sections by largePadding and uses a plain
            // Modifier.Companion.
            ColumnMeasurePolicy innerMeasurePolicy = ColumnLayout.rememberMeasure(Arrangements.spacedBy(largePadding), start, composerImpl, 6);
            int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource innerCompositionLocalMap = composerImpl.compositionContext();
            Modifier innerMaterializedModifier = CameraState2.materializeModifierScoped(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, innerMeasurePolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, innerCompositionLocalMap, setLocals);
            NodeUpdates.setKeyHashAndInit(innerKeyHash, composerImpl, setKeyHash, composerImpl, function2);
            FlowBuilder.set(composerImpl, innerMaterializedModifier, setModifier);
            composerImpl.startReplaceableGroup(1097020631);
            for (GestureState row : (ArrayList<GestureState>) statsState.rows) {
                // dirty & 112 forwards isActive's flags into LevelSection's slot 1. mastery and
                // accentColor are left for LevelSection to compare, and the modifier passed is
                // null.
                LevelSection(row, isActive, accentColor, null, composerImpl, dirty & 112);
            }
            // The false, true, true flags correspond to the three groups still open here: the loop
            // group, the inner column and the outer column.
            ValueHelpers.writeBooleans(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LambdaWrapper3(statsState, isActive, aModifier, i, 5));
        }
    }
}
