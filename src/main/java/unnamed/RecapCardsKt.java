/*
 * Draws a recap card with Jetpack Compose: a bordered, clipped box holding a background image
 * layer, a swipe indicator, a world-map frame, a route overlay, a gradient title and a column of
 * statistic sections. ShareCard is the entry point: WorldMapFrame reports the map area's size into
 * remembered state, RoutesMap is composed only once that size is non-zero, and CardContent fills
 * the lower part through SpacedColumn. The section composables (airlines, countries, distance,
 * flights with StatLabel) each pair a large number with an upper-cased plural label drawn in one
 * text color. Every composable opens a restart group, packs per-argument change flags, skips its
 * body when nothing changed, and registers a lambda that re-invokes it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the shared sizes, colors and text styles plus every composable of the card. Sections
 * receive their text color as a packed long and derive dimmer shades from it with
 * ColorValue2.withAlpha (0.6 or 0.7), so one argument drives a whole section.
 */
public abstract class RecapCardsKt {
    public static final float cardPadding = 14;
    /**
     * Despite its name this value is also used as a padding size: CountriesSection assigns it to
     * labelPadding and passes it to FlowUtils.paddingDefaults for both upper-cased captions.
     */
    public static final float halfAlpha = (float) 0.5;
    public static final float hairlineWidth = 1;
    public static final float iconSpacing = 3;
    public static final float lineSpacing = (float) 1.2;
    public static final float smallSpacing = 2;
    /**
     * Used twice with one meaning in the layout: as the height argument of WorldMapFrame's header
     * box and as the top padding passed to RoutesMap. Changing it moves the route overlay together
     * with the header, so both stay aligned.
     */
    public static final float spacingLarge = 66;
    /**
     * ShareCard picks accentColor for the route overlay when its dark flag z is true and
     * backgroundColor otherwise; the two brightTextColor/highlightColor fields and the two
     * highlightColorDark/highlightColorLight fields are chosen the same way for the title
     * gradient's start and end colors.
     */
    public static final long accentColor = ResultUtils.colorOf(4294922851L);
    public static final long backgroundColor = Colors.accent;
    public static final long brightTextColor = Colors.neutral;
    public static final long highlightColor = ResultUtils.colorOf(4281677710L);
    public static final long highlightColorDark = ResultUtils.colorOf(4287403235L);
    public static final long highlightColorLight = ResultUtils.colorOf(4280690799L);
    /**
     * Three gradient stops whose alphas fall from 0.414 at offset 0 through 0.306 at 0.2 to 0.0 at
     * 0.52, so anything drawn with them fades to fully transparent just past the halfway point.
     */
    public static final Pair[] gradientStops = new Pair[]{
            new Pair<>(Float.valueOf(0.0f), new ColorValue2(ColorValue2.withAlpha(0.414f, ResultUtils.colorOf(4293520383L)))),
            new Pair<>(Float.valueOf(0.2f), new ColorValue2(ColorValue2.withAlpha(0.306f, ResultUtils.colorOf(4291811583L)))),
            new Pair<>(Float.valueOf(0.52f), new ColorValue2(ColorValue2.withAlpha(0.0f, ResultUtils.colorOf(4289179647L)))),
    };

    /**
     * Draws the background layer of the card: CardTheme.GuillocheLayer first, then a full image
     * placed with the background alignment and horizontal padding. z true selects the drawable
     * whose name ends in _dark, and j is the color handed to both the layer and
     * CardTheme.cardBackgroundSized.
     */
    public static final void GuillocheBackground(boolean z, long j, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-353968198);
        ModifierFactory modifierFactory = ModifierFactory.instance;
        int i2;
        // Compose change flags use three bits per argument starting at bit 1; 4 (or 32, 256) means
        // "different", 2 (or 16, 128) means "same". The composer is asked only when the caller
        // left a slot unset, e.g. i = 0 makes every slot get queried here.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifierFactory) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(j) ? 256 : 128;
        }
        // The body runs unless the masked flags equal 146, meaning all three slots reported "same"
        // and bit 0 (force recomposition) is clear; in that case skipToGroupEnd keeps the
        // previously emitted nodes.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            CardTheme.GuillocheLayer(i2 & 1022, 0, j, composerImpl, z);
            Modifier align = modifierFactory.align(Modifier.Companion, Alignment.backgroundAlignment);
            AppThemeKt.dimensions(composerImpl).getClass();
            Modifier padded = FlowUtils.paddingDefaults(Dimens.huge, 0.0f, 2, align);
            // The AlphaLayerLambda is created only on first composition (the slot still holds the
            // empty marker) and reused afterwards, so pointerHandler keeps receiving the same
            // instance across recompositions.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AlphaLayerLambda(1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier cardBackgroundSized = CardTheme.cardBackgroundSized(FlowConverter.pointerHandler(padded, (Function1) rememberedValue), z, j);
            // The last two integers are the Image change and default masks; 120 marks the
            // parameters after the modifier slot as defaulted, leaving painter, description and
            // modifier as passed.
            ImageKt.Image(AppCompatResources.painterResource(z ? R.drawable.img_guilloche_dark : R.drawable.img_guilloche, 0, composerImpl), null, cardBackgroundSized, null, null, 0.0f, null, composerImpl, 56, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state inside the group; otherwise the
        // captured lambda re-invokes this composable with the same i, j and z when it must
        // recompose.
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GuillocheUpdate(i, j, z));
        }
    }

    /**
     * Lays out a full-width row with two equal-weight columns: the left lists each LocalizedString
     * from list (value plus optional dimmed subtitle) above an upper-cased caption, the right
     * shows the count i above its upper-cased plural label. All text uses color j.
     */
    public static final void AirlinesSection(ArrayList list, int i, long j, Modifier modifier3, Composer composer, int i2) {
        HorizontalBias horizontalBias = Alignment.horizontalStart;
        VerticalBias verticalBias = Alignment.verticalCenter;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-545229169);
        // Packs the change flags: list in slot 0, i in slot 1, j in slot 2; 3072 sets slot 3 to
        // the static state. The later check mask 1171 covers bit 0 and the low bit of each of the
        // four slots.
        int i3 = i2 | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(j) ? 256 : 128) | 3072;
        Modifier modifier32;
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
            // Each node below follows the same order: obtain measure policy, composite key hash,
            // current locals and materialized modifier, then start or reuse the node and set
            // policy, locals, key hash and modifier. Swapping these steps breaks the node/slot
            // pairing the composer expects.
            RowMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.arrangementTop, verticalBias, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = DelayKt.ComposeModifierUtil(composerImpl, fillWidth);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.set(composerImpl, columnPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocals;
            ParcelReader.set(composerImpl, currentCompositionLocalScope, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.set(composerImpl, hashCode, flowErrorPolicy3);
            UpdateBlock updateBlock = ComposeNodeFunctions.applyUpdate;
            ParcelReader.init(composerImpl, updateBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            ParcelReader.set(composerImpl, materialize, flowErrorPolicy4);
            // Row weights must be positive; with the constant 1.0 the failure branch and the clamp
            // to Float.MAX_VALUE never trigger, and both columns take equal shares of the row
            // width.
            float f = 1.0f;
            if (!(f > 0.0f)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            if (f > Float.MAX_VALUE) {
                f = Float.MAX_VALUE;
            }
            WeightModifier weightModifier = new WeightModifier(f, true);
            ColumnMeasurePolicy rememberStyle = StyleCache.rememberStyle(Arrangements.arrangementStart, horizontalBias, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier materialize2 = DelayKt.ComposeModifierUtil(composerImpl, weightModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rememberStyle, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope2, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode2, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            SpecialActionHelper.applyBorder(composerImpl, materialize2, flowErrorPolicy4, composerImpl);
            // Names are stacked with spacing Dimens.small between entries; each entry below uses
            // Dimens.tiny between its value and subtitle.
            RowMeasurePolicy columnPolicy2 = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Dimens.small), verticalBias, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
            Modifier materialize3 = DelayKt.ComposeModifierUtil(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, columnPolicy2, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope3, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode3, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize3, flowErrorPolicy4);
            composerImpl.startReplaceGroup(1014307716);
            // One child node per list element; the surrounding replace group keeps the slot table
            // consistent when the list length changes. An empty list emits no entries and leaves
            // only the caption under the column.
            for (LocalizedString localizedString : (ArrayList<LocalizedString>) list) {
                ProviderAdapter providerAdapter = Arrangements.arrangementTop;
                AppThemeKt.dimensions(composerImpl).getClass();
                RowMeasurePolicy columnPolicy3 = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Dimens.tiny), verticalBias, composerImpl, 0);
                int hashCode4 = Long.hashCode(composerImpl.compositeKey);
                ComposeScope currentCompositionLocalScope4 = composerImpl.currentCompositionLocalScope();
                Modifier materialize4 = DelayKt.ComposeModifierUtil(composerImpl, modifierCompanion);
                ComposeNodeInfo.nodeInfo.getClass();
                ComposeNodeApplier composeNodeApplier2 = ComposeNodeFunctions.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNodeApplier2);
                } else {
                    composerImpl.useNode();
                }
                ParcelReader.set(composerImpl, columnPolicy3, ComposeNodeFunctions.setMeasurePolicy);
                ParcelReader.set(composerImpl, currentCompositionLocalScope4, ComposeNodeFunctions.setLocals);
                ParcelReader.set(composerImpl, hashCode4, ComposeNodeFunctions.setCompositeKeyHash);
                ParcelReader.init(composerImpl, ComposeNodeFunctions.applyUpdate);
                ParcelReader.set(composerImpl, materialize4, ComposeNodeFunctions.setModifier);
                AlignmentLine baseline = FontFamilies.DEFAULT;
                FontFamilyWrapper fontFamilyWrapper = new FontFamilyWrapper(baseline);
                TextComposable.Text(localizedString.getValue(), fontFamilyWrapper, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle(composerImpl), composerImpl, i3 & 896, 0, 131064);
                String subtitle = localizedString.getSubtitle();
                // Both branches open and close a replace group with distinct keys, so switching a
                // subtitle between null and non-null replaces only that group instead of shifting
                // later slots.
                if (subtitle != null) {
                    composerImpl.startReplaceGroup(1354460439);
                    FontFamilyWrapper fontFamilyWrapper2 = new FontFamilyWrapper(baseline);
                    TextStyleOverride bodyText = TypographyKt.typography(composerImpl).bodyText;
                    TextComposable.Text(subtitle, fontFamilyWrapper2, ColorValue2.withAlpha(0.7f, j), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, composerImpl, 0, 0, 131064);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1354765882);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(true);
            }
            modifier32 = modifierCompanion;
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            // Locale.ROOT keeps upper-casing independent of the device locale, so characters such
            // as "i" are not converted with language-specific rules.
            String title = StringUtils_androidKt.stringResource(composerImpl, R.string.recap_summary_time_in_the_air);
            Locale locale = Locale.ROOT;
            String uppercase = title.toUpperCase(locale);
            TextStyleOverride captionStyle = captionStyle(composerImpl);
            int i4 = i3 & 896;
            TextComposable.Text(uppercase, null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, i4, 0, 131066);
            composerImpl.endGroup(true);
            float f2 = 1.0f;
            if (!(f2 > 0.0f)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            if (f2 > Float.MAX_VALUE) {
                f2 = Float.MAX_VALUE;
            }
            // The right-hand column gets the same weight 1.0 as the left, so the count and its
            // label always start at the row's midpoint regardless of how long the airline names
            // are.
            WeightModifier weightModifier2 = new WeightModifier(f2, true);
            ColumnMeasurePolicy rememberStyle2 = StyleCache.rememberStyle(Arrangements.arrangementStart, horizontalBias, composerImpl, 0);
            int hashCode5 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope5 = composerImpl.currentCompositionLocalScope();
            Modifier materialize5 = DelayKt.ComposeModifierUtil(composerImpl, weightModifier2);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier3 = ComposeNodeFunctions.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier3);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rememberStyle2, ComposeNodeFunctions.setMeasurePolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope5, ComposeNodeFunctions.setLocals);
            ParcelReader.set(composerImpl, hashCode5, ComposeNodeFunctions.setCompositeKeyHash);
            ParcelReader.init(composerImpl, ComposeNodeFunctions.applyUpdate);
            ParcelReader.set(composerImpl, materialize5, ComposeNodeFunctions.setModifier);
            // i4 carries j's slot-2 flags straight into Text's color slot, which is also slot 2;
            // the count text is String.valueOf(i), so 0 renders as "0" with the plural form chosen
            // for 0.
            TextComposable.Text(String.valueOf(i), null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle(composerImpl), composerImpl, i4, 0, 131066);
            TextComposable.Text(StringUtils_androidKt.pluralStringResource(R.plurals.plural_airlines_no_arg, i, composerImpl).toUpperCase(locale), null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle(composerImpl), composerImpl, i4, 0, 131066);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            modifier32 = modifier3;
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AirlinesUpdate(list, i, j, modifier32, i2));
        }
    }

    /**
     * Builds the card's lower content by passing a composable lambda (MessageContent capturing
     * swipeState, an accent color, z and j) to SpacedColumn, which emits a node and invokes that
     * lambda inside it.
     */
    public static final void CardContent(SwipeState swipeState, boolean z, long j, Modifier modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-77522847);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(swipeState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(j) ? 256 : 128;
        }
        int i3 = (i & 3072) == 0 ? i2 | (composerImpl.changed(modifier3) ? 2048 : 1024) : i2;
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // z true selects CardTheme.accentLight, otherwise accentDark; this is the same choice
            // ShareCard makes for the swipe indicator color.
            long accent = z ? CardTheme.accentLight : CardTheme.accentDark;
            // (i3 >> 9) & 14 moves modifier3's flags from slot 3 (bits 10–12) down to slot 0,
            // where SpacedColumn expects its modifier; 48 marks the lambda slot as static because
            // the lambda is remembered by key.
            SpacedColumn(modifier3, ComposableLambdas.composableLambda(-2052059756, new MessageContent(swipeState, accent, z, j), composerImpl), composerImpl, (i3 >> 9) & 14 | 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiCaseComposeLambda(swipeState, z, j, modifier3, i, 3));
        }
    }

    /**
     * Shows text str with an upper-cased "destinations" caption, a globe icon tinted through
     * ProjectionLambda(5, j), then the count i with its plural caption, all in one row drawn at
     * 60% opacity. Its own change flags arrive in i2, not in the last parameter.
     */
    public static final void CountriesSection(int i, int i2, long j, Composer composer, Modifier modifier3, String str) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1362610155);
        // str fills slot 0, i slot 1, j slot 2; 3072 sets slot 3 to static, matching the modifier
        // parameter.
        int i3 = i2 | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(j) ? 256 : 128) | 3072;
        Modifier modifier32;
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            // The alpha applies to the whole row node, so the icon and all texts are dimmed
            // together on top of any alpha already in color j.
            Modifier faded = DrawModifiers.alpha(modifierCompanion, 0.6f);
            VerticalBias verticalBias = Alignment.verticalTop;
            ProviderAdapter providerAdapter = Arrangements.arrangementTop;
            AppThemeKt.dimensions(composerImpl).getClass();
            RowMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Dimens.small), verticalBias, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = DelayKt.ComposeModifierUtil(composerImpl, faded);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.set(composerImpl, columnPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocals;
            ParcelReader.set(composerImpl, currentCompositionLocalScope, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.set(composerImpl, hashCode, flowErrorPolicy3);
            UpdateBlock updateBlock = ComposeNodeFunctions.applyUpdate;
            ParcelReader.init(composerImpl, updateBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            SpecialActionHelper.applyBorder(composerImpl, materialize, flowErrorPolicy4, composerImpl);
            float tiny = Dimens.tiny;
            RowMeasurePolicy columnPolicy2 = ColumnPolicies.columnPolicy(Arrangements.spacedBy(tiny), verticalBias, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier materialize2 = DelayKt.ComposeModifierUtil(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, columnPolicy2, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope2, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode2, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize2, flowErrorPolicy4);
            TextStyleOverride subtitleStyle = subtitleStyle(composerImpl);
            int i4 = i3 & 896;
            // 910 is 896 | 14, forwarding both str's slot-0 flags and j's slot-2 flags to Text,
            // whose text and color slots line up with them.
            TextComposable.Text(str, null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, i3 & 910, 0, 131066);
            float labelPadding = halfAlpha;
            Modifier padded = FlowUtils.paddingDefaults(0.0f, labelPadding, 1, modifierCompanion);
            String title = StringUtils_androidKt.stringResource(composerImpl, R.string.recap_destinations_of_the_world);
            Locale locale = Locale.ROOT;
            String uppercase = title.toUpperCase(locale);
            TextStyleOverride captionStyle = captionStyle(composerImpl);
            // 48 sets Text's slot 1 (the modifier) to static because padded is rebuilt from
            // constants each time and need not be compared.
            int i5 = i4 | 48;
            TextComposable.Text(uppercase, padded, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, i5, 0, 131064);
            composerImpl.endGroup(true);
            Modifier iconSize = androidx.compose.foundation.layout.b.n(modifierCompanion, cardPadding);
            // The image is given the globe drawable and a ProjectionLambda built from j, so the
            // icon follows the same color as the texts; 440 and 56 are the change and default
            // masks for this Image call.
            ImageKt.Image(AppCompatResources.painterResource(R.drawable.ic_svg_map_globe, 0, composerImpl), null, iconSize, null, null, 0.0f, new ProjectionLambda(5, j), composerImpl, 440, 56);
            AppThemeKt.dimensions(composerImpl).getClass();
            RowMeasurePolicy columnPolicy3 = ColumnPolicies.columnPolicy(Arrangements.spacedBy(tiny), verticalBias, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
            Modifier materialize3 = DelayKt.ComposeModifierUtil(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, columnPolicy3, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope3, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode3, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize3, flowErrorPolicy4);
            TextComposable.Text(String.valueOf(i), null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle(composerImpl), composerImpl, i4, 0, 131066);
            Modifier padded2 = FlowUtils.paddingDefaults(0.0f, labelPadding, 1, modifierCompanion);
            TextComposable.Text(StringUtils_androidKt.pluralStringResource(R.plurals.plural_countries_no_arg, i, composerImpl).toUpperCase(locale), padded2, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle(composerImpl), composerImpl, i5, 0, 131064);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            modifier32 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier32 = modifier3;
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpecialAction(i, i2, j, modifier32, str));
        }
    }

    /**
     * Shows the distance as value str followed by unit str2 (baseline-aligned, unit at 70% alpha)
     * over an upper-cased distance caption, and beside it the count i with its plural airport
     * caption. Both halves take weight 1.0 of the full-width row.
     */
    public static final void DistanceSection(String str, String str2, int i, long j, Modifier modifier3, Composer composer, int i2) {
        Modifier modifier32;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1926381208);
        // Flags: str slot 0, str2 slot 1, i slot 2, j slot 3; 24576 marks slot 4 static. The check
        // mask 9363 covers bit 0 and the low bit of all five slots.
        int i3 = i2 | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changed(j) ? 2048 : 1024) | 24576;
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
            ProviderAdapter providerAdapter = Arrangements.arrangementTop;
            VerticalBias verticalBias = Alignment.verticalCenter;
            RowMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(providerAdapter, verticalBias, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = DelayKt.ComposeModifierUtil(composerImpl, fillWidth);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.set(composerImpl, columnPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocals;
            ParcelReader.set(composerImpl, currentCompositionLocalScope, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.set(composerImpl, hashCode, flowErrorPolicy3);
            UpdateBlock updateBlock = ComposeNodeFunctions.applyUpdate;
            ParcelReader.init(composerImpl, updateBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            ParcelReader.set(composerImpl, materialize, flowErrorPolicy4);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // rowScope.weight is applied here instead of constructing WeightModifier by hand as
            // the other sections do; both give each column an equal share.
            Modifier weighted = rowScope.weight(modifierCompanion, 1.0f);
            ColumnArrangement columnArrangement = Arrangements.arrangementStart;
            HorizontalBias horizontalBias = Alignment.horizontalStart;
            ColumnMeasurePolicy rememberStyle = StyleCache.rememberStyle(columnArrangement, horizontalBias, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier materialize2 = DelayKt.ComposeModifierUtil(composerImpl, weighted);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rememberStyle, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope2, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode2, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            SpecialActionHelper.applyBorder(composerImpl, materialize2, flowErrorPolicy4, composerImpl);
            RowMeasurePolicy columnPolicy2 = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Dimens.tiny), verticalBias, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
            Modifier materialize3 = DelayKt.ComposeModifierUtil(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, columnPolicy2, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope3, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode3, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize3, flowErrorPolicy4);
            // Aligning both texts on their first baseline keeps the smaller unit text sitting on
            // the same line as the larger value despite the different font sizes.
            Modifier baseline = rowScope.alignByBaseline();
            TextStyleOverride headlineStyle = headlineStyle(composerImpl);
            // Shifting right by 3 moves every slot down by one: j moves from slot 3 to slot 2 (i5)
            // for Text's color, and str2 moves from slot 1 to slot 0 (i4 & 14) for Text's text.
            int i4 = i3 >> 3;
            int i5 = i4 & 896;
            TextComposable.Text(str, baseline, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, i3 & 14 | i5, 0, 131064);
            Modifier baseline2 = rowScope.alignByBaseline();
            TextStyleOverride bodyText = TypographyKt.typography(composerImpl).bodyText;
            TextComposable.Text(str2, baseline2, ColorValue2.withAlpha(0.7f, j), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, composerImpl, i4 & 14, 0, 131064);
            composerImpl.endGroup(true);
            String title = StringUtils_androidKt.stringResource(composerImpl, R.string.common_distance_title);
            Locale locale = Locale.ROOT;
            TextComposable.Text(title.toUpperCase(locale), null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle(composerImpl), composerImpl, i5, 0, 131066);
            composerImpl.endGroup(true);
            Modifier weighted2 = rowScope.weight(modifierCompanion, 1.0f);
            ColumnMeasurePolicy rememberStyle2 = StyleCache.rememberStyle(columnArrangement, horizontalBias, composerImpl, 0);
            int hashCode4 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope4 = composerImpl.currentCompositionLocalScope();
            Modifier materialize4 = DelayKt.ComposeModifierUtil(composerImpl, weighted2);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rememberStyle2, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope4, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode4, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize4, flowErrorPolicy4);
            // Count and caption reuse i5 because each takes color j in slot 2; the plural resource
            // form is chosen by i, e.g. 1 gives the singular entry.
            TextComposable.Text(String.valueOf(i), null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle(composerImpl), composerImpl, i5, 0, 131066);
            TextComposable.Text(StringUtils_androidKt.pluralStringResource(R.plurals.plural_airports_no_arg, i, composerImpl).toUpperCase(locale), null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle(composerImpl), composerImpl, i5, 0, 131066);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            modifier32 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier32 = modifier3;
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchedFunction2(i, i2, j, modifier32, str, str2));
        }
    }

    /**
     * Splits a full-width row into two equal halves: the left shows flight count i in a bold 44 sp
     * display style above its plural caption, the right is a StatLabel fed the four strings, the
     * color j, the flag z and the second color j2.
     */
    public static final void FlightSection(int i, String str, String str2, String str3, String str4, long j, boolean z, long j2, Modifier modifier3, Composer composer, int i2) {
        Modifier modifier32;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-577091579);
        // Flags occupy slots 0–7 (i, str, str2, str3, str4, j, z, j2); 100663296 puts slot 8
        // (modifier) in the static state. Mask 38347923 checks bit 0 plus the low bit of all nine
        // slots.
        int i3 = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changed(str2) ? 256 : 128) | (composerImpl.changed(str3) ? 2048 : 1024) | (composerImpl.changed(str4) ? 16384 : 8192) | (composerImpl.changed(j) ? 131072 : 65536) | (composerImpl.changed(z) ? 1048576 : 524288) | (composerImpl.changed(j2) ? 8388608 : 4194304) | 100663296;
        if (composerImpl.shouldExecute((38347923 & i3) != 38347922, i3 & 1)) {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            // The row's modifier is wrapped with ArrangementAlign.Max, and both halves below also
            // receive a height fraction of 1.0, so the two halves can stretch to the same height.
            Modifier wrap = Alignment0Helper.wrap(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), ArrangementAlign.Max);
            VerticalBias verticalBias = Alignment.verticalTop;
            RowMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.arrangementTop, verticalBias, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = DelayKt.ComposeModifierUtil(composerImpl, wrap);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.set(composerImpl, columnPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocals;
            ParcelReader.set(composerImpl, currentCompositionLocalScope, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.set(composerImpl, hashCode, flowErrorPolicy3);
            UpdateBlock updateBlock = ComposeNodeFunctions.applyUpdate;
            ParcelReader.init(composerImpl, updateBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            ParcelReader.set(composerImpl, materialize, flowErrorPolicy4);
            float f = 1.0f;
            if (!(f > 0.0f)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            if (f > Float.MAX_VALUE) {
                f = Float.MAX_VALUE;
            }
            Modifier weighted = androidx.compose.foundation.layout.b.c(new WeightModifier(f, true), 1.0f);
            ColumnMeasurePolicy rememberStyle = StyleCache.rememberStyle(Arrangements.arrangementStart, Alignment.horizontalStart, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier materialize2 = DelayKt.ComposeModifierUtil(composerImpl, weighted);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rememberStyle, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope2, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode2, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize2, flowErrorPolicy4);
            String valueOf = String.valueOf(i);
            // Copies the theme's display style with bold weight and 44 sp size; 16646139 is the
            // copy's default mask, leaving every other style field as the theme defines it.
            TextStyleOverride displayStyle = TextStyleOverride.copy(TypographyKt.typography(composerImpl).displayText, 0L, 0L, FontWeight.bold, null, 0L, 0, ComposeHelpers.sp(44), null, null, 16646139);
            // j sits in slot 5 (bits 16–18); shifting right by 9 moves it to bits 7–9, slot 2,
            // which is Text's color slot, so both texts get j's change state.
            int i4 = (i3 >> 9) & 896;
            TextComposable.Text(valueOf, null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, displayStyle, composerImpl, i4, 0, 131066);
            TextComposable.Text(StringUtils_androidKt.pluralStringResource(R.plurals.plural_flights_no_arg, i, composerImpl).toUpperCase(Locale.ROOT), null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle(composerImpl), composerImpl, i4, 0, 131066);
            composerImpl.endGroup(true);
            float f2 = 1.0f;
            if (!(f2 > 0.0f)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            if (f2 > Float.MAX_VALUE) {
                f2 = Float.MAX_VALUE;
            }
            // (i3 >> 3) moves str..j2 from slots 1–7 to slots 0–6 in StatLabel's parameter order,
            // and 4194302 (bits 1–21) keeps exactly those seven slots while dropping bit 0 and
            // leaving StatLabel's modifier slot for it to compare itself.
            StatLabel(str, str2, str3, str4, j, z, j2, androidx.compose.foundation.layout.b.c(new WeightModifier(f2, true), 1.0f), composerImpl, (i3 >> 3) & 4194302);
            composerImpl.endGroup(true);
            modifier32 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier32 = modifier3;
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionUpdate(i, str, str2, str3, str4, j, z, j2, modifier32, i2));
        }
    }

    /**
     * Draws the route overlay: it collects route geometry for list at the pixel size packed in j,
     * runs a keyed effect that receives state plus the two colors j2 and j3, and fades the drawing
     * in once state holds a non-null BitmapHolder2. z picks a non-animated spec for that fade.
     */
    public static final void RoutesMap(ArrayList list, long j, long j2, long j3, Modifier modifier3, boolean z, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1551993279);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(j2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(j3) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(z) ? 131072 : 65536;
        }
        boolean z1 = true;
        if (composerImpl.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            ImageList imageList = ((LocalSource) composerImpl.consume(MapOverlayComposablesKt.darkPalette)).resolve(composerImpl);
            Density density = (Density) composerImpl.consume(LocalDensity.densityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(LocalDensity.layoutDirectionLocal);
            // j packs width in the high 32 bits and height in the low 32, e.g. width 1080 and
            // height 516 arrive as (1080L << 32) | 516, giving width 1080 and height 516 here.
            int height = (int) (j & 4294967295L);
            int width = (int) (j >> 32);
            // Only list's own change flags (i2 & 14) are forwarded; the geometry is read
            // immediately with getValue, so this composable re-reads whenever that state changes.
            RouteGeometry routes = (RouteGeometry) RouteStates.collectRoutes(list, width, height, imageList, composerImpl, i2 & 14).getValue();
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = Composer.Companion.getEmpty();
            // The nullable state is created once and kept for the composable's lifetime; it is
            // handed to the effect below and read by the alpha animation and the draw callback.
            if (rememberedValue == emptyComposerKey) {
                rememberedValue = ParcelReader.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableFlag state = (MutableFlag) rememberedValue;
            // These four values are the effect's keys: a change in routes, size or either color
            // restarts the effect, while density and layout direction only force the lambda to be
            // rebuilt.
            Object[] objArr = {routes, new PackedSize(j), new ColorValue2(j2), new ColorValue2(j3)};
            // When the caller reported j as different (i2 & 48 == 32) no query is needed; when its
            // state is uncertain or unstable the composer is asked. E.g. i2 & 112 == 16 gives 16 ^
            // 48 = 32, not above 32, so this is false without calling changed(j).
            boolean z2 = (((i2 & 112) ^ 48) > 32 && composerImpl.changed(j) || (i2 & 48) == 32) | composerImpl.changed(routes);
            boolean z3 = (((i2 & 896) ^ 384) > 256 && composerImpl.changed(j2) || (i2 & 384) == 256) | z2
                    | ((((i2 & 7168) ^ 3072) <= 2048 || !composerImpl.changed(j3)) && (i2 & 3072) != 2048 ? false : z1) | composerImpl.changed(density)
                    | composerImpl.changed(layoutDirection.ordinal());
            Object rememberedValue2 = composerImpl.rememberedValue();
            Density density2;
            // The ResizeFetchCoroutine is rebuilt only when size, routes, a color, density or
            // layout direction changed, or on first composition; otherwise the remembered instance
            // is reused. density2 merely holds density for the size conversion below.
            if (!z3 && rememberedValue2 != emptyComposerKey) {
                density2 = density;
            } else {
                density2 = density;
                ResizeFetchCoroutine fetchJob = new ResizeFetchCoroutine(j, state, routes, j2, j3, density, layoutDirection, null);
                composerImpl.updateRememberedValue(fetchJob);
                rememberedValue2 = fetchJob;
            }
            // objArr is passed as the effect's keys, and the remembered lambda as its block; the
            // effect restarts only when one of the four keys changes, not when the lambda is
            // rebuilt for density or direction.
            InstrumentationUtils.launchedEffect(objArr, (Function2) rememberedValue2, composerImpl);
            // Target alpha is 1.0 once state holds a value and 0.0 while it is null; with z false
            // the change animates over a 500 ms tween, with z true it uses the spec from
            // ConstantSpecProvider.
            MapViewState alphaState = AnimationHelpers.animateFloat((BitmapHolder2) state.getValue() != null ? 1.0f : 0.0f, z ? new ConstantSpecProvider() : ComposeHelpers.tween(500, 0, null, 6), "CardMapRoutesAlpha", null, composerImpl, 3072, 20);
            // The pixel size is converted back to dp with the current density, e.g. 1080 px at
            // density 3.0 becomes 360 dp, so the overlay occupies the same area the map frame
            // reported.
            long packedSize = FlowConverter.packSize(density2.pxIntToDp(width), density2.pxIntToDp(height));
            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            Modifier sized = androidx.compose.foundation.layout.b.o(modifier3, DpUtils.getWidth(packedSize), DpUtils.getHeight(packedSize));
            boolean changed = composerImpl.changed(alphaState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The alpha lambda is rebuilt only when the animated state object itself changes;
            // reading the value inside the lambda avoids recomposing on every frame of the fade.
            if (changed || rememberedValue3 == emptyComposerKey) {
                rememberedValue3 = new StateValueLambda(alphaState, 9);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Modifier layered = FlowConverter.pointerHandler(sized, (Function1) rememberedValue3);
            boolean changed2 = composerImpl.changed(state);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // The draw callback is keyed on state so routeCanvas always reads the current state
            // holder.
            if (changed2 || rememberedValue4 == emptyComposerKey) {
                rememberedValue4 = new PointerEventHandler(state, 9);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            InstrumentationUtils.routeCanvas(0, composerImpl, layered, (Function1) rememberedValue4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RoutesMapUpdate(list, j, j2, j3, modifier3, z, i));
        }
    }

    /**
     * Assembles the full card. z chooses dark or light resources and colors, j is the color passed
     * to the background, map frame and content, and z2 removes the shadow and is forwarded to
     * RoutesMap as its z flag. i holds change flags; i2 marks which of j and z2 take defaults.
     */
    public static final void ShareCard(SwipeState swipeState, boolean z, Modifier modifier3, long j, boolean z2, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-503811817);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(swipeState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        // Default mask bits follow parameter positions: bit 3 (8) for j, bit 4 (16) for z2. A
        // defaulted argument is marked static in the change flags and replaced below by 0L or
        // false before use.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(j) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImpl.changed(z2) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            if (i4 != 0) {
                j = 0L;
            }
            if (i5 != 0) {
                z2 = false;
            }
            int i6 = i3 >> 3;
            int i7 = i6 & 14;
            PaddingHolder chromeFor = CardTheme.chromeFor(z, composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = Composer.Companion.getEmpty();
            // On first composition the size holder comes from
            // LocalCompositionHolder.rememberSize(0L); later compositions reuse the stored holder.
            // Its zero size is what keeps RoutesMap out of the tree until a size arrives.
            MutableFlag flag = (MutableFlag) (rememberedValue == emptyComposerKey ? LocalCompositionHolder.rememberSize(0L, composerImpl) : rememberedValue);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier shadow;
            // With z2 true the card gets no shadow; otherwise shadow color, blur and Y offset come
            // from CardTheme.chromeFor(z) and the X offset from CardTheme.shadowOffsetX.
            if (z2) {
                shadow = modifierCompanion;
            } else {
                shadow = DrawModifiers.shadow(modifierCompanion, chromeFor.shadowColor, CardTheme.shadowOffsetX, chromeFor.shadowBlurRadius, chromeFor.shadowOffsetY);
            }
            Modifier then = modifier3.then(shadow);
            ShapeSpec shapeSpec = CardTheme.shapeSpec;
            // Modifier order matters: shadow before the clip so it falls outside the shape, then
            // the clip, background and a 1-unit border drawn on the same CardTheme.shapeSpec.
            Modifier background = BaseHandle.automaticTouchPadding(ClipKt.clip(then, shapeSpec), chromeFor.backgroundColor, FlowConverter.defaultSpacing);
            Modifier bordered = BorderKt.border(1, chromeFor.borderColor, background, shapeSpec);
            ColorRole boxAlignment = Alignment.boxAlignment;
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.boxMeasure(boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = DelayKt.ComposeModifierUtil(composerImpl, bordered);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.set(composerImpl, boxMeasurePolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocals;
            ParcelReader.set(composerImpl, currentCompositionLocalScope, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.set(composerImpl, hashCode, flowErrorPolicy3);
            UpdateBlock updateBlock = ComposeNodeFunctions.applyUpdate;
            ParcelReader.init(composerImpl, updateBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            ParcelReader.set(composerImpl, materialize, flowErrorPolicy4);
            int i8 = i6 & 896;
            // 6 sets slot 0 static for the layer's scope argument, i3 & 112 passes z's slot 1
            // unchanged, and i8 moves j from slot 3 into GuillocheBackground's slot 2.
            GuillocheBackground(z, j, composerImpl, 6 | i3 & 112 | i8);
            ColorRole centerEnd = Alignment.centerEnd;
            ModifierFactory modifierFactory = ModifierFactory.instance;
            Modifier indicatorAlign = modifierFactory.align(modifierCompanion, centerEnd);
            // Both the indicator color choice and CardContent's accent use the same z test, so the
            // indicator matches the content accent.
            CardTheme.SwipeIndicator(swipeState.indicatorState, z ? CardTheme.accentLight : CardTheme.accentDark, indicatorAlign, false, composerImpl, 0, 8);
            Modifier matchParentSize = modifierFactory.matchParentSize(modifierCompanion);
            ColumnMeasurePolicy rememberStyle = StyleCache.rememberStyle(Arrangements.arrangementStart, Alignment.horizontalStart, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier materialize2 = DelayKt.ComposeModifierUtil(composerImpl, matchParentSize);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rememberStyle, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope2, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode2, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize2, flowErrorPolicy4);
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
            MeasurePolicy boxMeasurePolicy2 = BoxMeasurePolicy.boxMeasure(boxAlignment, false);
            int hashCode3 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
            Modifier materialize3 = DelayKt.ComposeModifierUtil(composerImpl, fillWidth);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, boxMeasurePolicy2, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope3, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode3, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize3, flowErrorPolicy4);
            Modifier fillWidth2 = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyComposerKey) {
                rememberedValue2 = new PointerEventHandler(flag, 8);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            MapViewState sizeState = flag;
            // i7 moves z from slot 1 to slot 0, (i3 >> 6) & 112 moves j from slot 3 to slot 1, and
            // 3456 (384 | 3072) marks the modifier and the remembered callback as static. That
            // callback, built around flag, is what WorldMapFrame hands to onSizeChanged.
            WorldMapFrame(z, j, fillWidth2, function1, composerImpl, i7 | 3456 | (i3 >> 6) & 112);
            // RoutesMap is composed only after flag holds a non-zero packed size; before the first
            // measurement a placeholder replace group keeps the slot structure stable.
            if (!PackedSize.sameSize(((PackedSize) sizeState.getValue()).packed, 0L)) {
                composerImpl.startReplaceGroup(1390445375);
                Modifier paddingValues = DpConvert.padding(0.0f, spacingLarge, 0.0f, 0.0f, 13, modifierCompanion);
                // Routes are drawn in accentColor when z is true and backgroundColor otherwise,
                // with Colors.neutral as the second color. 458752 & (i3 << 3) moves z2 from slot 4
                // to RoutesMap's slot 5; 24576 marks its modifier static.
                RoutesMap(swipeState.routes, ((PackedSize) sizeState.getValue()).packed, z ? accentColor : backgroundColor, Colors.neutral, paddingValues, z2, composerImpl, 458752 & (i3 << 3) | 24576);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1390845709);
                composerImpl.endGroup(false);
            }
            Modifier align = modifierFactory.align(modifierCompanion, boxAlignment);
            AppThemeKt.dimensions(composerImpl).getClass();
            float huge = Dimens.huge;
            AppThemeKt.dimensions(composerImpl).getClass();
            Modifier titlePadding = DpConvert.padding(huge, Dimens.large, 0.0f, 0.0f, 12, align);
            String stringResource = StringUtils_androidKt.stringResource(composerImpl, R.string.stats_share_byair_id_title);
            TextStyleOverride textStyleOverride = TypographyKt.typography(composerImpl).headlineText;
            FontWeight fontWeight = FontWeight.bold;
            long j7;
            // The title gradient runs from j7 to j8: with z true, brightTextColor to
            // highlightColorDark; with z false, highlightColor to highlightColorLight.
            if (z) {
                j7 = brightTextColor;
            } else {
                j7 = highlightColor;
            }
            long j8 = z ? highlightColorDark : highlightColorLight;
            ChartFactory companion = ClickAction.Companion;
            // Stops at 0 and 0.6 both use j7 and stops at 0.92 and 1.0 both use j8, so the first
            // 60% is solid j7, the blend happens between 0.6 and 0.92, and the last 8% is solid
            // j8.
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair<>(Float.valueOf(0.0f), new ColorValue2(j7));
            pairs[1] = new Pair<>(Float.valueOf(0.6f), new ColorValue2(j7));
            pairs[2] = new Pair<>(Float.valueOf(0.92f), new ColorValue2(j8));
            pairs[3] = new Pair<>(Float.valueOf(1.0f), new ColorValue2(j8));
            // 131068 marks Text's color slot as defaulted too, so the brush in the copied style
            // colors the title instead of the 0L color argument.
            TextComposable.Text(stringResource, titlePadding, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleOverride.copyWithBrush(textStyleOverride, ChartFactory.fromPairsWithMax(companion, pairs, 0.0f, 14), fontWeight, 0L, 33554422), composerImpl, 0, 0, 131068);
            composerImpl.endGroup(true);
            Modifier fillWidth3 = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
            AppThemeKt.dimensions(composerImpl).getClass();
            // i3 & 126 forwards swipeState and z in slots 0–1, and i8 puts j in slot 2, matching
            // CardContent's parameter order.
            CardContent(swipeState, z, j, DpConvert.paddingSymmetric(huge, 0.0f, 2, fillWidth3), composerImpl, i3 & 126 | i8);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConfigUpdateLambda(swipeState, z, modifier3, j, z2, i, i2));
        }
    }

    /**
     * Emits one layout node measured by a remembered SpacedMeasurePolicy(10) and invokes the
     * content lambda navDestination inside it. The policy is recreated when any of the six theme
     * dimension values reports a change, or on first composition.
     */
    public static final void SpacedColumn(Modifier modifier3, NavDestination navDestination, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1960457029);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(navDestination) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            AppThemeKt.dimensions(composerImpl).getClass();
            float extraSmall = Dimens.extraSmall;
            AppThemeKt.dimensions(composerImpl).getClass();
            float small = Dimens.small;
            AppThemeKt.dimensions(composerImpl).getClass();
            float medium = Dimens.medium;
            AppThemeKt.dimensions(composerImpl).getClass();
            float large = Dimens.large;
            AppThemeKt.dimensions(composerImpl).getClass();
            float extraLarge = Dimens.extraLarge;
            AppThemeKt.dimensions(composerImpl).getClass();
            float huge = Dimens.huge;
            // All six lookups feed the key set with bitwise OR rather than ||, so each changed()
            // call runs every time and the composer's slot reads stay in the same order.
            boolean changed = composerImpl.changed(extraLarge);
            boolean z = composerImpl.changed(large) | changed | composerImpl.changed(huge);
            boolean z1 = composerImpl.changed(small) | z;
            boolean z2 = composerImpl.changed(extraSmall) | z1 | composerImpl.changed(medium);
            Object rememberedValue = composerImpl.rememberedValue();
            if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SpacedMeasurePolicy(10);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = DelayKt.ComposeModifierUtil(composerImpl, modifier3);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.nodeFactory;
            // Only (i2 >> 3) & 14 survives the masking: e.g. i2 = 32 (content reported different)
            // yields 4, and the lambda then receives 4, content's flags moved to slot 0, via (i3
            // >> 6) & 14.
            int i3 = ((i2 << 3) & 112 | (i2 >> 3) & 14) << 6 & 896 | 6;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope, ComposeNodeFunctions.setLocals);
            ParcelReader.set(composerImpl, hashCode, ComposeNodeFunctions.setCompositeKeyHash);
            ParcelReader.init(composerImpl, ComposeNodeFunctions.applyUpdate);
            ParcelReader.set(composerImpl, materialize, ComposeNodeFunctions.setModifier);
            navDestination.invoke(composerImpl, Integer.valueOf((i3 >> 6) & 14));
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UpdateRequest(modifier3, navDestination, i, 5));
        }
    }

    /**
     * Draws a box with a share-sign image aligned to the center end and a column of up to three
     * texts in color j at 60% alpha: str, optional str2, and str3 joined with str4 by a bullet
     * when str4 is not null. z picks the dark image and j2 colors the image's background.
     */
    public static final void StatLabel(String str, String str2, String str3, String str4, long j, boolean z, long j2, Modifier modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1876857649);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(str3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(str4) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(j) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(z) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changed(j2) ? 1048576 : 524288;
        }
        // Eight slots are packed (str, str2, str3, str4, j, z, j2, modifier3); mask 4793491 checks
        // bit 0 and the low bit of each, so the body is skipped only when all eight report "same".
        int i4 = (12582912 & i) == 0 ? i2 | (composerImpl.changed(modifier3) ? 8388608 : 4194304) : i2;
        if (composerImpl.shouldExecute((i4 & 4793491) != 4793490, i4 & 1)) {
            // One derived color is computed once per composition and shared by all three texts, so
            // changing j recolors every line together.
            long withAlpha = ColorValue2.withAlpha(0.6f, j);
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.boxMeasure(Alignment.boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = DelayKt.ComposeModifierUtil(composerImpl, modifier3);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.set(composerImpl, boxMeasurePolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocals;
            ParcelReader.set(composerImpl, currentCompositionLocalScope, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.set(composerImpl, hashCode, flowErrorPolicy3);
            UpdateBlock updateBlock = ComposeNodeFunctions.applyUpdate;
            ParcelReader.init(composerImpl, updateBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            ParcelReader.set(composerImpl, materialize, flowErrorPolicy4);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier fillHeight = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f);
            ColorRole colorRole = Alignment.centerEnd;
            ModifierFactory modifierFactory = ModifierFactory.instance;
            Modifier align = modifierFactory.align(fillHeight, colorRole);
            AppThemeKt.dimensions(composerImpl).getClass();
            Modifier cardBackgroundSized = CardTheme.cardBackgroundSized(DpConvert.padding(Dimens.large, 0.0f, 0.0f, 0.0f, 14, align), z, j2);
            // EventLogger2.BYTES_ADAPTER goes into the Image's fifth slot, alongside the mask 104
            // marking the other trailing parameters as defaulted.
            ImageKt.Image(AppCompatResources.painterResource(z ? R.drawable.img_share_sign_dark : R.drawable.img_share_sign, 0, composerImpl), null, cardBackgroundSized, null, EventLogger2.BYTES_ADAPTER, 0.0f, null, composerImpl, 24632, 104);
            Modifier align2 = modifierFactory.align(modifierCompanion, colorRole);
            ColumnMeasurePolicy rememberStyle = StyleCache.rememberStyle(Arrangements.arrangementStart, Alignment.horizontalStart, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier materialize2 = DelayKt.ComposeModifierUtil(composerImpl, align2);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rememberStyle, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope2, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode2, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize2, flowErrorPolicy4);
            TextComposable.Text(str, null, withAlpha, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CardTheme.bodyStyle(composerImpl), composerImpl, i4 & 14, 0, 131066);
            // A null str2 drops the second line entirely; distinct group keys in the two branches
            // let the slot table switch cleanly when str2 appears or disappears.
            if (str2 != null) {
                composerImpl.startReplaceGroup(-977396402);
                TextComposable.Text(str2, null, withAlpha, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CardTheme.bodyStyle(composerImpl), composerImpl, (i4 >> 3) & 14, 0, 131066);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-977314283);
                composerImpl.endGroup(false);
            }
            // With str3 "A" and str4 "B" the line reads "A • B"; with str4 null only str3 is
            // shown. A null str3 with non-null str4 goes to NodeUpdaters.concat unchanged.
            TextComposable.Text(str4 != null ? NodeUpdaters.concat(str3, " \u2022 ", str4) : str3, null, withAlpha, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, CardTheme.bodyStyle(composerImpl), composerImpl, 0, 0, 131066);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionUpdate(str, str2, str3, str4, j, z, j2, modifier3, i));
        }
    }

    /**
     * Builds a column with a fixed-height header showing an id mark at the top end, then a box
     * held at a fixed aspect ratio that reports its size through function1 and shows the world map
     * image. z false adds a padded, half-transparent copy of the map behind the main image.
     */
    public static final void WorldMapFrame(boolean z, long j, Modifier modifier3, Function1 function1, Composer composer, int i) {
        ContentScaleMode scaleMode = EventLogger2.LENIENT_ADAPTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2024530040);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            int i3 = i2 & 14;
            int i4 = i2 & 112;
            // The two remembered WorldMapLambda instances are rebuilt only when z (slot 0 == 4) or
            // j (slot 1 == 32) was reported as different, or on first composition.
            int i5 = (i3 == 4 ? 1 : 0) | (i4 == 32 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = Composer.Companion.getEmpty();
            if (i5 != 0 || rememberedValue == emptyComposerKey) {
                rememberedValue = new WorldMapLambda(1, j, z);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Both lambdas capture j and z; the first goes to pointerHandler and the second to
            // onPositioned, so the outer column uses them during drawing and positioning.
            Modifier layered = FlowConverter.pointerHandler(modifier3, (Function1) rememberedValue);
            int i6 = (i4 == 32 ? 1 : 0) | (i3 == 4 ? 1 : 0);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (i6 != 0 || rememberedValue2 == emptyComposerKey) {
                rememberedValue2 = new WorldMapLambda(2, j, z);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Modifier positioned = ParcelReader.onPositioned(layered, (Function1) rememberedValue2);
            ColumnMeasurePolicy rememberStyle = StyleCache.rememberStyle(Arrangements.arrangementStart, Alignment.horizontalStart, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = DelayKt.ComposeModifierUtil(composerImpl, positioned);
            ComposeNodeInfo.nodeInfo.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFunctions.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeNodeFunctions.setMeasurePolicy;
            ParcelReader.set(composerImpl, rememberStyle, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeNodeFunctions.setLocals;
            ParcelReader.set(composerImpl, currentCompositionLocalScope, flowErrorPolicy2);
            FlowErrorPolicy flowErrorPolicy3 = ComposeNodeFunctions.setCompositeKeyHash;
            ParcelReader.set(composerImpl, hashCode, flowErrorPolicy3);
            UpdateBlock updateBlock = ComposeNodeFunctions.applyUpdate;
            ParcelReader.init(composerImpl, updateBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeNodeFunctions.setModifier;
            ParcelReader.set(composerImpl, materialize, flowErrorPolicy4);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            // The header height is spacingLarge, the same value ShareCard uses as RoutesMap's top
            // padding, so the overlay starts right below this header.
            Modifier headerSize = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), spacingLarge);
            ColorRole colorRole = Alignment.boxAlignment;
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.boxMeasure(colorRole, false);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            Modifier materialize2 = DelayKt.ComposeModifierUtil(composerImpl, headerSize);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, boxMeasurePolicy, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope2, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode2, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize2, flowErrorPolicy4);
            ColorRole end = Alignment.end;
            ModifierFactory modifierFactory = ModifierFactory.instance;
            Modifier align = modifierFactory.align(modifierCompanion, end);
            AppThemeKt.dimensions(composerImpl).getClass();
            float huge = Dimens.huge;
            AppThemeKt.dimensions(composerImpl).getClass();
            Modifier markSize = androidx.compose.foundation.layout.b.o(DpConvert.padding(0.0f, huge, huge, 0.0f, 9, align), CardTheme.idMarkWidth, CardTheme.idMarkHeight);
            ImageKt.Image(AppCompatResources.painterResource(R.drawable.ic_svg_share_byair_id_mark, 0, composerImpl), null, markSize, null, null, 0.0f, null, composerImpl, 56, 120);
            composerImpl.endGroup(true);
            // The aspect ratio ties height to width: a 624 px wide frame is 624 / 2.0939598 ≈ 298
            // px tall. onSizeChanged then passes that size to function1, which in ShareCard is
            // what RoutesMap's visibility depends on.
            Modifier mapFrame = LayoutModifiers.onSizeChanged(AspectRatioKt.aspectRatio(modifierCompanion, 2.0939598f, false), function1);
            MeasurePolicy boxMeasurePolicy2 = BoxMeasurePolicy.boxMeasure(colorRole, false);
            int hashCode3 = Long.hashCode(composerImpl.compositeKey);
            ComposeScope currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
            Modifier materialize3 = DelayKt.ComposeModifierUtil(composerImpl, mapFrame);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeApplier);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, boxMeasurePolicy2, flowErrorPolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalScope3, flowErrorPolicy2);
            NodeUpdaters.updateKeyHash(hashCode3, composerImpl, flowErrorPolicy3, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, materialize3, flowErrorPolicy4);
            // Only in the light case (z false) an extra map copy is drawn first, inset by
            // hairlineWidth on each side and at 0.5 alpha, beneath the full-size image drawn
            // afterwards.
            if (!z) {
                composerImpl.startReplaceGroup(1759156661);
                Modifier outlineSize = modifierFactory.matchParentSize(modifierCompanion);
                float hairline = hairlineWidth;
                Modifier outline = DrawModifiers.alpha(FlowUtils.padding(outlineSize, hairline, hairline), 0.5f);
                ImageKt.Image(AppCompatResources.painterResource(R.drawable.img_world_map, 0, composerImpl), null, outline, null, scaleMode, 0.0f, null, composerImpl, 24632, 104);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1759593389);
                composerImpl.endGroup(false);
            }
            Modifier mapSize = modifierFactory.matchParentSize(modifierCompanion);
            // The main map image fills the box via matchParentSize, so the box's size comes from
            // the aspect-ratio modifier rather than from the image.
            ImageKt.Image(AppCompatResources.painterResource(R.drawable.img_world_map, 0, composerImpl), null, mapSize, null, scaleMode, 0.0f, null, composerImpl, 24632, 104);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiCaseComposeLambda(z, j, modifier3, function1, i));
        }
    }

    /**
     * Returns the theme's caption style unchanged; every upper-cased label in the sections uses
     * it.
     */
    public static final TextStyleOverride captionStyle(Composer composer) {
        return TypographyKt.typography(composer).captionText;
    }

    /**
     * Bold 24 sp copy of the theme headline style, used for the large values and counts in the
     * airline and distance sections.
     */
    public static final TextStyleOverride headlineStyle(Composer composer) {
        return TextStyleOverride.copy(TypographyKt.typography(composer).headlineText, 0L, 0L, FontWeight.bold, null, 0L, 0, ComposeHelpers.sp(24), null, null, 16646139);
    }

    /**
     * Bold 16 sp copy of the theme title style, used for the country text and its count.
     */
    public static final TextStyleOverride subtitleStyle(Composer composer) {
        return TextStyleOverride.copy(TypographyKt.typography(composer).titleText, 0L, 0L, FontWeight.bold, null, 0L, 0, ComposeHelpers.sp(16), null, null, 16646139);
    }
}
