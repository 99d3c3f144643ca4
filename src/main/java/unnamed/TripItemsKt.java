/*
 * Jetpack Compose functions that draw the entries of a trip timeline: segment and transfer cards,
 * leg tiles, layover rows, change indicators, share and rename actions, a purpose row, an upsell
 * tile and a swipeable leg view over a lazy list. renderTripItem is the entry point for one list
 * entry. It picks a branch by the item's concrete type and passes the item, the callback and
 * bit-shifted change flags to the matching renderer. Every renderer follows the same runtime
 * protocol: open a restart group, fold each parameter's change state into a bit mask, skip when
 * nothing changed, otherwise emit layout nodes, and finally register a restart lambda with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static composables and the constants they share; nothing here creates an instance of
 * the class.
 */
public abstract class TripItemsKt {
    /**
     * Read only by the SpacerItem branch of renderTripItem, where it is applied together with the
     * full-entry modifier to size the painted gap between list entries.
     */
    public static final float ITEM_SPACING = 32;
    // Transitions shared by the animated sections of the swipe item
    public static final FlowSource ENTER_SOURCE = FlowFactory.source(SpecFactory.timed(450, 0, null, 6), 2);
    /**
     * Built from the same timed spec arguments as ENTER_SOURCE. renderSwipeItem passes this pair
     * to both of its animatedVisibility calls, so the list leaving and the overlay arriving share
     * one timing.
     */
    public static final FlowCollector5 EXIT_COLLECTOR = FlowFactory.collector(SpecFactory.timed(450, 0, null, 6), 2);

    /**
     * Draws one row with an icon and a caption that describe how a connection changes. Bit 2 of
     * defaults means the caller left modifier out; the companion modifier is then used and that
     * parameter's change bits are forced to static. Example: renderTripLeg passes a null modifier
     * with defaults 2, so modifierDefault is 2, dirty gains 0x30 and the row is laid out on the
     * companion instead of the null.
     */
    public static final void renderChangeIcon(TripChangeKind change, Modifier3 modifier, Composer composer, int flags, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1973007554);
        // Bits describing which arguments changed since the last composition
        int changedFlags = flags | (composerImpl.changed(change) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier3 currentModifier;
        if (modifierDefault != 0) {
            dirty = changedFlags | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Only a caller-supplied modifier is compared with the previous one: 32 marks it
            // changed and 16 unchanged, inside the second parameter's three-bit group.
            dirty = changedFlags | (composerImpl.changed(modifier) ? 32 : 16);
        }
        // Mask 0x13 keeps bit 0 (force) plus the 'same' bit of each parameter group, which is 2
        // for the first and 16 for the second. The body is skipped only when the masked value is
        // 18. A changed kind writes 4, whose 2 bit is clear, so the test fails and the body runs;
        // a static modifier (0x30) still contains 16 and counts as same.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The default is resolved only inside the executing branch; a skipped call keeps the
            // passed modifier when it hands itself to the restart lambda.
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // Each change kind chooses a tint, a caption string and whether the icon is turned.
            // City, airport and terminal changes keep the swap arrow, secondary text color and
            // rotation; only NoTerminalChange switches to the remove-circle icon, tertiary color
            // and no rotation. Each branch reads its color inside its own replaceable group, so
            // the slot table stays aligned when the kind changes between compositions.
            boolean isCityChange = change instanceof CityChange;
            int iconRes = R.drawable.ic_svg_arrow_swap;
            long color;
            int textRes;
            int rotated;
            if (isCityChange) {
                composerImpl.startReplaceableGroup(-1240315212);
                color = ScopeKt.themeOf(composerImpl).colors().secondaryText();
                composerImpl.endGroup(false);
                textRes = R.string.trip_city_change;
                rotated = 1;
            } else if (change instanceof AirportChange) {
                composerImpl.startReplaceableGroup(-1240048271);
                color = ScopeKt.themeOf(composerImpl).colors().secondaryText();
                composerImpl.endGroup(false);
                textRes = R.string.trip_airport_change;
                rotated = 1;
            } else if (!(change instanceof TerminalChange)) {
                if (!(change instanceof NoTerminalChange)) {
                    // Any other TripChangeKind ends composition by throwing the value
                    // Checks.unsupportedChange returns.
                    throw Checks.unsupportedChange(-1979674173, composerImpl, false);
                }
                composerImpl.startReplaceableGroup(-1239492503);
                color = ScopeKt.themeOf(composerImpl).colors().tertiaryText();
                composerImpl.endGroup(false);
                iconRes = R.drawable.ic_svg_remove_circle;
                textRes = R.string.layover_no_terminal_change;
                rotated = 0;
            } else {
                composerImpl.startReplaceableGroup(-1239777331);
                color = ScopeKt.themeOf(composerImpl).colors().secondaryText();
                composerImpl.endGroup(false);
                textRes = R.string.layover_terminal_change;
                rotated = 1;
            }
            VerticalBias centerVertical = Alignment.CENTER_VERTICAL;
            // Row-style policy with Alignments.CENTER_START for the horizontal axis and vertical
            // centering, so the icon, spacer and caption sit side by side on a common middle line.
            MeasurePolicy rowPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER_START, centerVertical, composerImpl, 48);
            // The composite key hash, the current composition locals and the materialized modifier
            // are all gathered before the node exists, because the setters below write them into
            // it straight away.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, currentModifier);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            // Layout node emission: a node is created only while the composer is inserting, which
            // is the first composition of this slot; on later passes the existing node is reused
            // and only the setters below update it.
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Setter order is measure policy, composition locals, composite key, update block,
            // then modifier last. The endGroup(true) further down closes the node that
            // startReusable opened.
            ParcelReader.set(composerImpl, rowPolicy, ComposeNodeFunctions.SET_MEASURE_POLICY);
            ParcelReader.set(composerImpl, localScope, ComposeNodeFunctions.SET_DENSITY);
            ParcelReader.set(composerImpl, keyHash, ComposeNodeFunctions.SET_COMPOSITE_KEY);
            ParcelReader.init(composerImpl, ComposeNodeFunctions.UPDATE_BLOCK);
            ParcelReader.set(composerImpl, materialized, ComposeNodeFunctions.SET_MODIFIER);
            // rotated is 1 for every kind except NoTerminalChange, which turns the swap arrow by
            // 90 degrees; the remove-circle icon stays upright.
            Modifier3 iconModifier = Modifier2.rotate(androidx.compose.foundation.layout.b.n(companion, 18), rotated != 0 ? 90.0F : 0.0F);
            ImageComposable.image(ImageResolver.painterFor(iconRes, 0, composerImpl), null, iconModifier, null, null, 0.0F, new ColorFilterHolder(5, color), composerImpl, 56, 56);
            Dimens.current(composerImpl).getClass();
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(companion, ConstantsHolder3.ICON_GAP));
            // The caption uses the same color value as the icon tint, so both parts of the
            // indicator change color together.
            TextComposable.text(BitmapUtils.stringResource(composerImpl, textRes), null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.typography(composerImpl).caption, composerImpl, 0, 0, 131066);
            composerImpl.endGroup(true);
        } else {
            // With no changed parameter and no force bit, the runtime keeps what it recorded for
            // this group last time.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group has no scope that can be invalidated.
        // Otherwise a lambda holding the same arguments and flags becomes the block the runtime
        // calls to recompose just this function.
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new RestartLambda(change, currentModifier, flags, defaults, 19));
        }
    }

    /**
     * Lays out a row with the segment header at the start and, for active segments, a small right
     * arrow tinted with color. Each parameter is compared only if the caller left its three-bit
     * group at zero, meaning uncertain; renderTripSegment passes the segment's bits, which saves
     * that comparison, while color and modifier are still checked here.
     */
    public static final void renderSegmentConnector(TripSegment segment, long color, Modifier3 modifier, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1930414564);
        int dirty;
        // 6 covers the 2 and 4 bits of the first group, so a zero result means the caller did not
        // know whether segment changed.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(segment) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the 'same' bits of the three parameters (2, 16 and 128);
        // the body is skipped only when the masked value equals 146, which is 128 + 16 + 2.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            VerticalBias centerVertical = Alignment.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER_START, centerVertical, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, modifier);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rowPolicy, ComposeNodeFunctions.SET_MEASURE_POLICY);
            ParcelReader.set(composerImpl, localScope, ComposeNodeFunctions.SET_DENSITY);
            ParcelReader.set(composerImpl, keyHash, ComposeNodeFunctions.SET_COMPOSITE_KEY);
            ParcelReader.init(composerImpl, ComposeNodeFunctions.UPDATE_BLOCK);
            ParcelReader.set(composerImpl, materialized, ComposeNodeFunctions.SET_MODIFIER);
            SegmentHeaders.header(segment.header, null, 0L, 0L, composerImpl, 0);
            // Guard on the weight handed to weightSpacer: Preconditions.fail is reached only for a
            // non-positive weight, which the constant 1 never is.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            ComposerGroups.weightSpacer(1.0F, true, composerImpl);
            // An inactive segment still opens and closes its own empty group, so switching between
            // active and inactive replaces a group instead of shifting the slots that follow it.
            if (segment.active) {
                composerImpl.startReplaceableGroup(1116890292);
                ImageComposable.image(ImageResolver.painterFor(R.drawable.ic_svg_arrow_right_small, 0, composerImpl), null, null, null, null, 0.0F,
                        new ColorFilterHolder(5, color), composerImpl, 56, 60);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1117119010);
                composerImpl.endGroup(false);
            }
            // Closes the row node opened by startReusable; the arrow, when present, is its last
            // child.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SegmentConnectorLambda(segment, color, modifier, flags, 3));
        }
    }

    /**
     * Draws a clickable segment card as a column: connector row, styled title and subtitle text, a
     * divider, the change indicator and the layover row. Clicks reach onClick only while
     * segment.active is true; an inactive card is drawn but not clickable. All three parameters
     * are compared on every call, whatever flags the caller passes.
     */
    public static final void renderTripSegment(TripSegment segment, Function0 onClick, Modifier3 modifier, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(57056600);
        int dirty = flags | (composerImpl.changed(segment) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ((SizeConstants) ColorScheme.shapes(composerImpl)).getClass();
            // The modifier is clipped to SizeConstants.CARD before the card color is painted, so
            // the color fills only the clipped area; clickable is added on top of that result.
            Modifier3 background = FoundationUi.background(UiElements.clip(modifier, SizeConstants.CARD), ComposerGroups.cardColor(composerImpl), GraphicsModifiers.RECTANGLE);
            boolean active = segment.active;
            String highlight = segment.highlight;
            TripChangeKind change = segment.change;
            String subtitle = segment.subtitle;
            // dirty << 15 & 0x380000 moves onClick's group (32 or 16) into the bits 0x380000, for
            // example 32 << 15 = 0x100000. clickable thereby learns whether the click lambda
            // changed without comparing it again.
            Modifier3 clickable = Modifier2.clickable(background, active, null, null, onClick, composerImpl, 0x380000 & dirty << 15, 27);
            Dimens.current(composerImpl).getClass();
            // edgePadding and rowGap are read once and reused for every child row below, so all
            // spacing inside the card comes from the same two values.
            float edgePadding = ConstantsHolder3.EDGE_PADDING;
            Dimens.current(composerImpl).getClass();
            float rowGap = ConstantsHolder3.ROW_GAP;
            Modifier3 padded = ComposeNodeUtils.padding(0.0F, edgePadding, 0.0F, rowGap, 5, clickable);
            BoxMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Alignments.TOP, Alignment.CENTER_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, padded);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, columnPolicy, ComposeNodeFunctions.SET_MEASURE_POLICY);
            ParcelReader.set(composerImpl, localScope, ComposeNodeFunctions.SET_DENSITY);
            ParcelReader.set(composerImpl, keyHash, ComposeNodeFunctions.SET_COMPOSITE_KEY);
            ParcelReader.init(composerImpl, ComposeNodeFunctions.UPDATE_BLOCK);
            ParcelReader.set(composerImpl, materialized, ComposeNodeFunctions.SET_MODIFIER);
            long titleColor;
            // Active segments color the title by the header's tone; inactive ones take the color
            // from groupColor, which gets its own group key, so the two branches keep separate
            // slots.
            if (segment.active) {
                composerImpl.startReplaceableGroup(112152966);
                titleColor = ThemeAccess.toneColor(segment.header.tone, composerImpl);
                composerImpl.endGroup(false);
            } else {
                // groupColor receives the composer and a distinct key, so the inactive color is
                // read under its own group rather than the active branch's.
                titleColor = ComposerGroups.groupColor(composerImpl, 112216330, composerImpl, false);
            }
            Dimens.current(composerImpl).getClass();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // dirty & 0xe forwards only the segment's bits, which also occupy the first slot of
            // renderSegmentConnector; the color and modifier groups stay 0 there, so the connector
            // compares those itself.
            renderSegmentConnector(segment, titleColor, androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(edgePadding, 0.0F, 2, companion), 1.0F),
                    composerImpl, dirty & 0xe);
            Dimens.current(composerImpl).getClass();
            Padding.gap(ConstantsHolder3.LINE_GAP, composerImpl, composerImpl, companion);
            Modifier3 textModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(edgePadding, 0.0F, 2, companion), 1.0F);
            // The group opened together with the builder is closed by the endGroup(false) after
            // the final build, so all text assembly happens inside one group.
            RichTextBuilder annotatedStringBuilder = ComposerGroups.textBuilderInGroup(composerImpl, -1658930651);
            // pushStyle returns an index; pop in the finally block restores the builder even if
            // append throws, so the title style cannot spill onto the subtitle.
            int titleStyle = annotatedStringBuilder.pushStyle(SpanStyleMerger.withColor(ThemeAccess.typography(composerImpl).title.spanStyle, titleColor, 65534));
            try {
                annotatedStringBuilder.append(segment.title);
                Unit unit = Unit.INSTANCE;
            } finally {
                annotatedStringBuilder.pop(titleStyle);
            }
            // The subtitle is optional. When present it starts on a new line of the same text, in
            // subtitle typography and tertiary text color; the empty else group keeps the slot
            // layout stable.
            if (subtitle != null) {
                composerImpl.startReplaceableGroup(1827252885);
                annotatedStringBuilder.append("\n");
                int subtitleStyle = annotatedStringBuilder.pushStyle(SpanStyleMerger.withColor(ThemeAccess.typography(composerImpl).subtitle.spanStyle,
                        ScopeKt.themeOf(composerImpl).colors().tertiaryText(), 65534));
                try {
                    annotatedStringBuilder.append(subtitle);
                } finally {
                    annotatedStringBuilder.pop(subtitleStyle);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1827581547);
                composerImpl.endGroup(false);
            }
            // highlightStart is used as an offset into the text built so far, and -1 means no
            // extra style is added. Example: if the call returns 1 for a highlight of length 3,
            // the title style is added over offsets 1 to 4.
            int highlightStart = StringsKt.D(annotatedStringBuilder.build().text, highlight, 0, false, 6);
            if (highlightStart != -1) {
                composerImpl.startReplaceableGroup(1827723589);
                // The added span reuses the title span style in titleColor, so the matched part
                // takes the title look even when it lies in the subtitle.
                annotatedStringBuilder.addStyle(SpanStyleMerger.withColor(ThemeAccess.typography(composerImpl).title.spanStyle, titleColor, 65534), highlightStart,
                        highlight.length() + highlightStart);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1828036875);
                composerImpl.endGroup(false);
            }
            RichText text = annotatedStringBuilder.build();
            // Closes the group opened with the builder; the finished text is built once more just
            // before this, after the highlight was added.
            composerImpl.endGroup(false);
            TextStyleOverride titleTextStyle = ThemeAccess.typography(composerImpl).title;
            // The whole text's base color is secondary; the pushed and added spans override it for
            // the title, the subtitle and the highlight.
            TextComposable.richText(text, textModifier, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    titleTextStyle, composerImpl, 0, 0, 262136);
            ComposerGroups.verticalSpacer(rowGap, composerImpl, composerImpl, companion);
            // Divider of thickness 0.5 in the theme outline color, spaced from the text above by
            // rowGap.
            Modifier3 dividerModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            BoxWithIconTheme.thinDivider(0.5F, 432, ScopeKt.themeOf(composerImpl).surfaces().outline(), composerImpl, dividerModifier);
            Padding.gapAfterRow(composerImpl, companion, rowGap, composerImpl, composerImpl);
            // The indicator gets start padding of edgePadding and flags 0, so it compares the
            // change kind itself and uses this modifier instead of its default.
            renderChangeIcon(change, ComposeNodeUtils.padding(edgePadding, 0.0F, 0.0F, 0.0F, 14, companion), composerImpl, 0, 0);
            Padding.gapAfterRow(composerImpl, companion, rowGap, composerImpl, composerImpl);
            Modifier3 layoverModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(edgePadding, 0.0F, 2, companion), 1.0F);
            LayoverInfo layoverInfo = segment.layover;
            int groupKey;
            long layoverColor;
            // The layover row is tinted by the change kind: city and airport changes get colors
            // from groupColor under separate group keys, while terminal and no-terminal changes
            // use tertiary text. Unknown kinds throw, the same rule renderChangeIcon applies.
            if (change instanceof CityChange) {
                groupKey = -1658864151;
                layoverColor = ComposerGroups.groupColor(composerImpl, groupKey, composerImpl, false);
            } else if (!(change instanceof AirportChange)) {
                if (change instanceof TerminalChange) {
                    composerImpl.startReplaceableGroup(-1658857845);
                    layoverColor = ScopeKt.themeOf(composerImpl).colors().tertiaryText();
                    composerImpl.endGroup(false);
                } else {
                    if (!(change instanceof NoTerminalChange)) {
                        throw Checks.unsupportedChange(-1658867330, composerImpl, false);
                    }
                    composerImpl.startReplaceableGroup(-1658854293);
                    layoverColor = ScopeKt.themeOf(composerImpl).colors().tertiaryText();
                    composerImpl.endGroup(false);
                }
            } else {
                groupKey = -1658861015;
                layoverColor = ComposerGroups.groupColor(composerImpl, groupKey, composerImpl, false);
            }
            // Flags 0 leave every parameter uncertain, so renderLayoverInfo compares the layover,
            // the color and the modifier on its own.
            renderLayoverInfo(layoverInfo, layoverColor, layoverModifier, composerImpl, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SwipeActionLambda(segment, onClick, modifier, flags, 28));
        }
    }

    /**
     * Shows an optional trip leg card above a lazy list inside one box, plus an overlay that
     * replaces the list while swipeItem.showOverlay is set. A remembered height is written by the
     * box's measure callback and drives the header offset animation, whose value moves the leg
     * card, the scroll indicator and the list through graphics layers. contentSlot and
     * contentSlot2 are handed on with their change bits shifted down by 6.
     */
    public static final void renderSwipeItem(SwipeItem swipeItem, Function1 function1, ContentSlot contentSlot, ContentSlot contentSlot2, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(45025159);
        // Four parameters are compared here: swipeItem (4/2), function1 (32/16), contentSlot
        // (256/128) and contentSlot2 (2048/1024).
        int iChanged = i | (composerImpl.changed(swipeItem) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16)
                | (composerImpl.changedInstance(contentSlot) ? 256 : 128) | (composerImpl.changedInstance(contentSlot2) ? 2048 : 1024);
        // 0x2493 keeps the force bit and the 'same' bit of five parameter groups; the body is
        // skipped only when the masked value equals 9362.
        if (composerImpl.shouldExecute((iChanged & 0x2493) != 9362, iChanged & 1)) {
            // The list state and the scroll state built from it are shared by the leg card
            // callbacks, the indicator, the list, the contentSlot handler and the effect at the
            // end.
            AnimationValues listState = ListStateFactory.remember(0, 3, composerImpl);
            ScrollState scrollState = ScrollStateHolder.create(listState, 0.0F, composerImpl, 2);
            TripLeg tripLeg = swipeItem.leg;
            boolean showOverlay = swipeItem.showOverlay;
            // Remember pattern: a stored value equal to the EMPTY sentinel means the slot is new,
            // so the initial object is created and stored; every later recomposition gets the same
            // instance back. The float holder starts at 0 until the first measurement writes it.
            Object objectRememberedValue = composerImpl.rememberedValue();
            ColorRole empty = ComposerSentinels.EMPTY;
            if (objectRememberedValue == empty) {
                objectRememberedValue = new ValueSetter(0.0F);
                composerImpl.updateRememberedValue(objectRememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) objectRememberedValue;
            float currentHeight = valueSetter.floatValue();
            float headerOffset = SizeConstants2.HEADER_OFFSET;
            // The offset animation reads the last measured height and HEADER_OFFSET; on the very
            // first composition the height is still 0.
            AnimatedOffset animatedOffset = AnimationSpecs.animateOffset(showOverlay, currentHeight, headerOffset, composerImpl, 0);
            Modifier3 background = FoundationUi.background(modifier, ComposerGroups.surfaceColor(composerImpl), GraphicsModifiers.RECTANGLE);
            Object objectRememberedValue2 = composerImpl.rememberedValue();
            // The measure callback is remembered without keys because all it captures is the
            // stable valueSetter instance.
            if (objectRememberedValue2 == empty) {
                objectRememberedValue2 = new OffsetCallback(valueSetter, 1);
                composerImpl.updateRememberedValue(objectRememberedValue2);
            }
            Modifier3 measuredModifier = LayoutCallbacks.onMeasured(background, (Function1) objectRememberedValue2);
            // Box-style policy centered horizontally; the leg card, indicator, list and overlay
            // are all children of this one box.
            MeasurePolicyHolder boxPolicy = BoxMeasurePolicy2.measurePolicy(Alignment.CENTER_HORIZONTAL, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, measuredModifier);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, boxPolicy, ComposeNodeFunctions.SET_MEASURE_POLICY);
            ParcelReader.set(composerImpl, localScope, ComposeNodeFunctions.SET_DENSITY);
            ParcelReader.set(composerImpl, keyHash, ComposeNodeFunctions.SET_COMPOSITE_KEY);
            ParcelReader.init(composerImpl, ComposeNodeFunctions.UPDATE_BLOCK);
            ParcelReader.set(composerImpl, materialized, ComposeNodeFunctions.SET_MODIFIER);
            // scrolledState is a remembered boolean state that starts false; the list content
            // lambda and the delayed effect receive it, and showLeftContent reads it.
            Object objectRememberedValue3 = composerImpl.rememberedValue();
            if (objectRememberedValue3 == empty) {
                objectRememberedValue3 = ParcelReader.newState(Boolean.FALSE);
                composerImpl.updateRememberedValue(objectRememberedValue3);
            }
            MutableValue scrolledState = (MutableValue) objectRememberedValue3;
            // Example: with a leg present, the overlay hidden and scrolledState true the result is
            // false; with the overlay shown it is true whatever the scroll; with no leg it is
            // always false.
            boolean showLeftContent = tripLeg != null && (showOverlay || !(Boolean) scrolledState.getValue());
            // Shifting by 6 moves contentSlot's bits (256/128) to 4/2 and contentSlot2's
            // (2048/1024) to 32/16. Masking with 0x70 passes contentSlot2's state as the second
            // parameter of bind, for example 2048 >> 6 = 32.
            int slotFlags = iChanged >> 6;
            ActionLinkHost.bind(showLeftContent, contentSlot2, composerImpl, slotFlags & 0x70);
            ScrollContext scrollContext = ScrollContextHolder.current(composerImpl);
            // The leg card and its scroll indicator exist only when a leg is present; the empty
            // else group keeps the slots aligned when the leg appears or disappears.
            if (tripLeg != null) {
                composerImpl.startReplaceableGroup(1105701154);
                FillElement fillElement = androidx.compose.foundation.layout.b.c;
                LegContent legContent = tripLeg.content;
                LegDetails legDetails = tripLeg.details;
                // The card gets the live measured height and the current animated offset value on
                // every composition in which this branch runs.
                float height = valueSetter.floatValue();
                Float offsetValue = animatedOffset.value();
                // Both callbacks are rebuilt only when their captured scroll state or animation
                // changed; otherwise the remembered lambdas are reused, so legCard keeps seeing
                // the same instances.
                boolean zChanged2 = composerImpl.changed(scrollState) | composerImpl.changed(animatedOffset);
                Object objectRememberedValue4 = composerImpl.rememberedValue();
                if (zChanged2 || objectRememberedValue4 == empty) {
                    objectRememberedValue4 = new ScrollLambda(scrollState, animatedOffset, 1);
                    composerImpl.updateRememberedValue(objectRememberedValue4);
                }
                Function0 function0 = (Function0) objectRememberedValue4;
                boolean zChanged3 = composerImpl.changed(animatedOffset);
                Object objectRememberedValue5 = composerImpl.rememberedValue();
                if (zChanged3 || objectRememberedValue5 == empty) {
                    objectRememberedValue5 = new ScrollLambda2(animatedOffset, 1);
                    composerImpl.updateRememberedValue(objectRememberedValue5);
                }
                // 1572864 is the flag word given to legCard here; it is passed through unchanged.
                SwipeTextHolder.legCard(legContent, legDetails, height, offsetValue, function0, (Function0) objectRememberedValue5, fillElement, composerImpl, 1572864);
                boolean zChanged4 = composerImpl.changed(animatedOffset);
                Object objectRememberedValue6 = composerImpl.rememberedValue();
                if (zChanged4 || objectRememberedValue6 == empty) {
                    objectRememberedValue6 = new ScrollLambda3(animatedOffset, 2);
                    composerImpl.updateRememberedValue(objectRememberedValue6);
                }
                // The indicator shares scrollState with the list and is moved by a graphics layer
                // lambda that reads animatedOffset; that lambda is rebuilt only when
                // animatedOffset changes.
                ScrollableColumn.indicator(scrollState, GraphicsModifiers.graphicsLayer(fillElement, (Function1) objectRememberedValue6), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1106457461);
                composerImpl.endGroup(false);
            }
            // The list is visible only while the overlay is hidden; the same flag goes into
            // lazyColumn and into the list's animatedVisibility.
            boolean listVisible = !showOverlay;
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            boolean offsetChanged = composerImpl.changed(animatedOffset);
            Object objectRememberedValue4 = composerImpl.rememberedValue();
            if (offsetChanged || objectRememberedValue4 == empty) {
                objectRememberedValue4 = new ScrollLambda3(animatedOffset, 3);
                composerImpl.updateRememberedValue(objectRememberedValue4);
            }
            // The list's graphics layer lambda also reads animatedOffset, but is a different
            // remembered instance from the indicator's.
            Modifier3 listModifier = GraphicsModifiers.graphicsLayer(fillElement, (Function1) objectRememberedValue4);
            // Top padding is HEADER_OFFSET only when a leg card sits above the list, otherwise 0;
            // the bottom padding comes from Insets.bottom.
            PaddingSpec contentPadding = ComposeNodeUtils.paddingValues(0.0F, tripLeg == null ? 0 : headerOffset, 0.0F, Insets.bottom(composerImpl), 5);
            // itemSame is true when swipeItem's group equals 4, the value written when the item
            // was reported changed. The list callback is rebuilt when that holds, when the scroll
            // context changed, or when function1 changed ((iChanged & 0x70) == 32).
            boolean itemSame = (iChanged & 0xe) == 4;
            boolean actionInvalid = composerImpl.changed(scrollContext) | itemSame | (iChanged & 0x70) == 32;
            Object objectRememberedValue5 = composerImpl.rememberedValue();
            if (actionInvalid || objectRememberedValue5 == empty) {
                objectRememberedValue5 = new SwipeActionsCallback(swipeItem, scrollContext, function1, 12);
                composerImpl.updateRememberedValue(objectRememberedValue5);
            }
            FoundationUi.lazyColumn(listModifier, listState, contentPadding, null, null, null, listVisible, null, (Function1) objectRememberedValue5, composerImpl, 0, 376);
            boolean noLeg = false;
            // The list content lambda is remembered under a fixed key and captures the item, the
            // leg, the list state, the callback and scrolledState.
            ComposableLambda listContent = ComposableLambdas.remember(-59810203, new SwipeContentLambda(swipeItem, tripLeg, listState, function1, scrolledState), composerImpl);
            FlowSource flowSource = ENTER_SOURCE;
            FlowCollector5 flowCollector5 = EXIT_COLLECTOR;
            // The list content animates in and out with listVisible, using the shared transitions.
            ParcelReader.animatedVisibility(listVisible, null, flowSource, flowCollector5, null, listContent, composerImpl, 200064, 18);
            BiasAlignment center = Alignment.CENTER;
            // The overlay is centered in the box and shown exactly when the list is hidden, since
            // its flag is swipeItem.showOverlay and the list's flag is its negation.
            Modifier3 centered = ModifierFactory2.INSTANCE.align(ModifierCompanion.INSTANCE, center);
            ParcelReader.animatedVisibility(swipeItem.showOverlay, centered, flowSource, flowCollector5, null, ComposableLambdas.remember(-1506480036, new Ripple5(5, function1), composerImpl),
                    composerImpl, 200064, 16);
            // contentSlot is observed with a handler that holds listState; the handler is rebuilt
            // only when listState changes, and slotFlags & 0xe passes contentSlot's own change
            // bits.
            boolean listStateChanged = composerImpl.changed(listState);
            Object objectRememberedValue7 = composerImpl.rememberedValue();
            if (listStateChanged || objectRememberedValue7 == empty) {
                objectRememberedValue7 = new ScrollActions(27, null, listState);
                composerImpl.updateRememberedValue(objectRememberedValue7);
            }
            ListHolderKt.observe(contentSlot, null, (Function2) objectRememberedValue7, composerImpl, slotFlags & 0xe, 2);
            // hasLeg and scrollState key the effect, so it restarts when a leg appears or
            // disappears or the scroll state instance is replaced.
            Boolean hasLeg = tripLeg != null ? true : noLeg;
            boolean zChanged5 = composerImpl.changed(tripLeg) | composerImpl.changed(scrollState) | composerImpl.changed(listState);
            Object objectRememberedValue8 = composerImpl.rememberedValue();
            if (zChanged5 || objectRememberedValue8 == empty) {
                // The effect body captures tripLeg, scrollState, scrolledState and listState, and
                // is rebuilt when the leg or either state object changes.
                DelayedEffect delayedEffect = new DelayedEffect(tripLeg, scrollState, scrolledState, listState, null, 13);
                composerImpl.updateRememberedValue(delayedEffect);
                objectRememberedValue8 = delayedEffect;
            }
            ComposeLayoutHelper.effect(hasLeg, scrollState, (Function2) objectRememberedValue8, composerImpl);
            // Closes the box node; every child above, including both animated sections, belongs to
            // it.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SwipeLambda(swipeItem, function1, contentSlot, contentSlot2, modifier, i, 7));
        }
    }

    /**
     * Card with a share action row and, when shareRenameRow.renamable is true, a divider and a
     * rename row below it. Both rows invoke remembered actions built from function1, so both
     * report to the same callback. function1 is compared only when the caller leaves its group at
     * zero; renderTripItem fills it in by shifting its own bits.
     */
    public static final void renderShareRow(ShareRenameRow shareRenameRow, Function1 function1, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1747914114);
        int rowChanged = i | (composerImpl.changed(shareRenameRow) ? 4 : 2);
        // Example: renderTripItem passes iChanged >> 3 & 0x70, so its function1 group 256 arrives
        // here as 32; (i & 0x30) is then nonzero and no comparison is made.
        int iChanged = ((i & 0x30) == 0 ? rowChanged | (composerImpl.changedInstance(function1) ? 32 : 16) : rowChanged) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((iChanged & 0x93) != 146, iChanged & 1)) {
            ((SizeConstants) ColorScheme.shapes(composerImpl)).getClass();
            // Clip to SizeConstants.CARD comes before the card color, the same order as the
            // segment card, so the two card types look alike.
            Modifier3 background = FoundationUi.background(UiElements.clip(modifier, SizeConstants.CARD), ComposerGroups.cardColor(composerImpl), GraphicsModifiers.RECTANGLE);
            BoxMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Alignments.TOP, Alignment.CENTER_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, background);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
            ParcelReader.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeFunctions.SET_DENSITY;
            ParcelReader.set(composerImpl, localScope, setDensity);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = ComposeNodeFunctions.SET_COMPOSITE_KEY;
            ParcelReader.set(composerImpl, keyHashValue, setCompositeKey);
            NodeInit updateBlock = ComposeNodeFunctions.UPDATE_BLOCK;
            ParcelReader.init(composerImpl, updateBlock);
            NodeSetter setModifier = ComposeNodeFunctions.SET_MODIFIER;
            ParcelReader.set(composerImpl, materialized, setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 modifierE = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            int actionFlags = iChanged & 0x70;
            // shareChanged is 1 only when function1's group holds 32, meaning changed; then the
            // remembered action is replaced, otherwise the stored one is reused.
            int shareChanged = actionFlags == 32 ? 1 : 0;
            Object objectRememberedValue = composerImpl.rememberedValue();
            ColorRole empty = ComposerSentinels.EMPTY;
            if (shareChanged != 0 || objectRememberedValue == empty) {
                objectRememberedValue = new CloseActions(19, function1);
                composerImpl.updateRememberedValue(objectRememberedValue);
            }
            // The clickable wraps the row before the padding is added, so the padded area is part
            // of the touch target.
            Modifier3 shareClickable = Modifier2.clickable(modifierE, false, null, null, (Function0) objectRememberedValue, composerImpl, 6, 31);
            Dimens.current(composerImpl).getClass();
            float padH = ConstantsHolder3.EDGE_PADDING;
            Modifier3 sharePadded = ComposeNodeUtils.allPadding(shareClickable, padH);
            VerticalBias centerVertical = Alignment.CENTER_VERTICAL;
            HorizontalArrangement start = Alignments.CENTER_START;
            MeasurePolicy rowPolicy = BoxKt.boxMeasurePolicy(start, centerVertical, composerImpl, 48);
            int shareKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope shareLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 shareMaterialized = ComposeModifierUtil.materialize(composerImpl, sharePadded);
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rowPolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, shareLocalScope, setDensity);
            // setKeyAndInit writes the composite key and runs the update block in one call,
            // covering the two separate calls used for the outer column.
            NodeUpdates.setKeyAndInit(shareKeyHash, composerImpl, setCompositeKey, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, shareMaterialized, setModifier);
            // Icon size shared by the share icon and the edit icon.
            float iconSize = 24;
            Modifier3 modifierN = androidx.compose.foundation.layout.b.n(modifierCompanion, iconSize);
            PainterRef sharePainter = ImageResolver.painterFor(R.drawable.ic_svg_share_2, 0, composerImpl);
            long shareTint = ComposerGroups.actionIconColor(composerImpl);
            ImageComposable.image(sharePainter, null, modifierN, null, null, 0.0F, new ColorFilterHolder(5, shareTint), composerImpl, 440, 56);
            ComposerGroups.horizontalSpacer(padH, composerImpl, composerImpl, modifierCompanion);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE; with 1 it stays 1, so the label takes what
            // is left of the row after the icon and the spacer.
            WeightModifier shareWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            TextComposable.text(BitmapUtils.stringResource(composerImpl, R.string.trip_share_title), shareWeight, ComposerGroups.labelColor(composerImpl), null, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).label, composerImpl, 0, 0, 131064);
            composerImpl.endGroup(true);
            // Non-renamable rows still open an empty group so the slots after it keep their
            // positions.
            if (shareRenameRow.renamable) {
                // startGroup opens the replaceable group that the second endGroup in this branch
                // closes.
                ComposerGroups.startGroup(composerImpl, 2049466117, composerImpl);
                ComposerGroups.divider(composerImpl, 1, androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(padH, 0.0F, 2, modifierCompanion), 1.0F),
                        composerImpl, 48);
                Modifier3 modifierE2 = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                // Same test as shareChanged; both actions depend only on function1's bits.
                int renameChanged = actionFlags == 32 ? 1 : 0;
                Object objectRememberedValue2 = composerImpl.rememberedValue();
                if (renameChanged != 0 || objectRememberedValue2 == empty) {
                    objectRememberedValue2 = new CloseActions(20, function1);
                    composerImpl.updateRememberedValue(objectRememberedValue2);
                }
                Modifier3 renameClickable = Modifier2.clickable(modifierE2, false, null, null, (Function0) objectRememberedValue2, composerImpl, 6, 31);
                Dimens.current(composerImpl).getClass();
                Modifier3 renamePadded = ComposeNodeUtils.allPadding(renameClickable, padH);
                MeasurePolicy renameRowPolicy = BoxKt.boxMeasurePolicy(start, centerVertical, composerImpl, 48);
                int renameKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalScope renameLocalScope = composerImpl.currentCompositionLocalScope();
                Modifier3 renameMaterialized = ComposeModifierUtil.materialize(composerImpl, renamePadded);
                composerImpl.startReusable();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ParcelReader.set(composerImpl, renameRowPolicy, setMeasurePolicy);
                ParcelReader.set(composerImpl, renameLocalScope, setDensity);
                NodeUpdates.setKeyAndInit(renameKeyHash, composerImpl, setCompositeKey, composerImpl, updateBlock);
                ParcelReader.set(composerImpl, renameMaterialized, setModifier);
                Modifier3 modifierN2 = androidx.compose.foundation.layout.b.n(modifierCompanion, iconSize);
                PainterRef editPainter = ImageResolver.painterFor(R.drawable.ic_svg_edit, 0, composerImpl);
                long editTint = ComposerGroups.actionIconColor(composerImpl);
                ImageComposable.image(editPainter, null, modifierN2, null, null, 0.0F, new ColorFilterHolder(5, editTint), composerImpl, 440, 56);
                ComposerGroups.horizontalSpacer(padH, composerImpl, composerImpl, modifierCompanion);
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                WeightModifier renameWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                TextComposable.text(BitmapUtils.stringResource(composerImpl, R.string.common_rename), renameWeight, ComposerGroups.labelColor(composerImpl), null, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).label, composerImpl, 0, 0, 131064);
                // Closes the rename row node; the following endGroup closes the group begun with
                // startGroup.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(2050735598);
                composerImpl.endGroup(false);
            }
            // Closes the outer column node.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ShareLambda(shareRenameRow, function1, modifier, i, 10));
        }
    }

    /**
     * Dispatches one list entry to its renderer by concrete type, each type inside its own group,
     * so entries of different kinds never share slots. Most branches give the child a modifier
     * built with symmetric EDGE_PADDING and pass down the item's own change bits, shifting
     * function1's bits where the child takes a callback. An entry of a type not listed throws.
     */
    public static final void renderTripItem(TripItem tripItem, ThemeColor themeColor, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1106434981);
        int iChanged = (composerImpl.changed(tripItem) ? 4 : 2) | i | (composerImpl.changed(themeColor) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128);
        // changedBit is the 1 ORed into the invalidation flags below when the item's group equals
        // 4.
        int changedBit = 1;
        // 0x93 and 146 test the force bit and the same bits of tripItem, themeColor and function1.
        if (composerImpl.shouldExecute((iChanged & 0x93) != 146, iChanged & 1)) {
            boolean isArrival = tripItem instanceof ArrivalItem;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (isArrival) {
                composerImpl.startReplaceableGroup(-1867865479);
                ComposerGroups.titleInGroup(companion, ((ArrivalItem) tripItem).title, composerImpl, false);
            } else if (tripItem instanceof PlaceholderItem) {
                composerImpl.startReplaceableGroup(-2069152482);
                // Placeholder entries pass their data and this modifier to
                // SwipeTextHolder.placeholder with flag 48.
                Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                SwipeTextHolder.placeholder(((PlaceholderItem) tripItem).data, itemModifier, composerImpl, 48);
                composerImpl.endGroup(false);
            } else if (tripItem instanceof SpacerItem) {
                composerImpl.startReplaceableGroup(-1867856335);
                // Spacer entries draw an ITEM_SPACING block painted with the tertiary surface
                // color; themeColor goes in as the third argument of background, where other calls
                // here pass GraphicsModifiers.RECTANGLE.
                Spacers.spacer(composerImpl, FoundationUi.background(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(companion, 1.0F),
                        ITEM_SPACING), ScopeKt.themeOf(composerImpl).surfaces().tertiaryText(), themeColor));
                composerImpl.endGroup(false);
            } else if (tripItem instanceof PurposeItem) {
                composerImpl.startReplaceableGroup(-2068648391);
                // Purpose entries get a background in the tertiary surface color and then
                // EDGE_PADDING padding applied twice, once through padding and once through
                // symmetricPadding.
                Modifier3 background = FoundationUi.background(androidx.compose.foundation.layout.b.e(companion, 1.0F), ScopeKt.themeOf(composerImpl).surfaces().tertiaryText(), themeColor);
                Dimens.current(composerImpl).getClass();
                float padH = ConstantsHolder3.EDGE_PADDING;
                Modifier3 topPadded = ComposeNodeUtils.padding(0.0F, padH, 0.0F, 0.0F, 13, background);
                Dimens.current(composerImpl).getClass();
                Modifier3 itemModifier = ComposeNodeUtils.symmetricPadding(padH, 0.0F, 2, topPadded);
                PurposeItem purposeItem = (PurposeItem) tripItem;
                // iChanged << 3 & 0x1c00 moves function1's group (256/128) to 2048/1024, the
                // fourth slot of renderSectionBody where function1 sits; for example 256 << 3 =
                // 2048. The purpose, loading and enabled groups stay 0, so renderSectionBody
                // compares them itself.
                renderSectionBody(purposeItem.purpose, purposeItem.loading, purposeItem.enabled, function1, itemModifier, composerImpl, iChanged << 3 & 0x1c00);
                composerImpl.endGroup(false);
            } else if (tripItem instanceof HeaderItem) {
                ComposerGroups.startGroup(composerImpl, -2068097304, composerImpl);
                // Header and caption entries render plain text with symmetric EDGE_PADDING,
                // differing only in color and typography.
                Modifier3 itemModifier = ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion);
                TextComposable.text(((HeaderItem) tripItem).text, itemModifier, ComposerGroups.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeAccess.typography(composerImpl).header, composerImpl, 0, 0, 131064);
                composerImpl.endGroup(false);
            } else if (tripItem instanceof CaptionItem) {
                ComposerGroups.startGroup(composerImpl, -2067803765, composerImpl);
                Modifier3 itemModifier = ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion);
                TextComposable.text(((CaptionItem) tripItem).text, itemModifier, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeAccess.typography(composerImpl).caption, composerImpl, 0, 0, 131064);
                composerImpl.endGroup(false);
            } else if (tripItem instanceof SmartLayoverItem) {
                ComposerGroups.startGroup(composerImpl, -2067504646, composerImpl);
                Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion), 1.0F);
                // iChanged & 0xe keeps the item's group for the first slot, and iChanged >> 3 &
                // 0x70 moves function1's 256/128 down to 32/16 for the second.
                renderSmartLayover((SmartLayoverItem) tripItem, function1, itemModifier, composerImpl, iChanged & 0xe | iChanged >> 3 & 0x70);
                composerImpl.endGroup(false);
            } else {
                boolean isAction = tripItem instanceof ActionItem;
                ColorRole empty = ComposerSentinels.EMPTY;
                if (isAction) {
                    ComposerGroups.startGroup(composerImpl, -2067214331, composerImpl);
                    Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion), 1.0F);
                    SendTextAction sendTextAction = ((ActionItem) tripItem).action;
                    // The click lambda captures both function1 and the item, so it is rebuilt when
                    // either changed: function1 when (iChanged & 0x380) is 256, the item when its
                    // group is 4.
                    int invalid = ((iChanged & 0x380) == 256 ? 1 : 0) | ((iChanged & 0xe) != 4 ? 0 : changedBit);
                    Object objectRememberedValue = composerImpl.rememberedValue();
                    if (invalid != 0 || objectRememberedValue == empty) {
                        objectRememberedValue = new ItemActionLambda(function1, tripItem, 0);
                        composerImpl.updateRememberedValue(objectRememberedValue);
                    }
                    ComposeNodeKt.actionCard(sendTextAction, (Function0) objectRememberedValue, itemModifier, composerImpl, 0);
                    composerImpl.endGroup(false);
                } else if (tripItem instanceof TripSegment) {
                    ComposerGroups.startGroup(composerImpl, -2066845369, composerImpl);
                    Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion), 1.0F);
                    TripSegment tripSegment = (TripSegment) tripItem;
                    int itemFlags = iChanged & 0xe;
                    // Same two invalidation keys as the action branch, since this lambda also
                    // captures function1 and the item.
                    int invalid = ((iChanged & 0x380) == 256 ? 1 : 0) | (itemFlags != 4 ? 0 : changedBit);
                    Object objectRememberedValue = composerImpl.rememberedValue();
                    if (invalid != 0 || objectRememberedValue == empty) {
                        objectRememberedValue = new ItemActionLambda(function1, tripItem, 1);
                        composerImpl.updateRememberedValue(objectRememberedValue);
                    }
                    // Only the item's bits are forwarded; renderTripSegment compares the callback
                    // and the modifier on its own.
                    renderTripSegment(tripSegment, (Function0) objectRememberedValue, itemModifier, composerImpl, itemFlags);
                    composerImpl.endGroup(false);
                } else if (tripItem instanceof TransferItem) {
                    ComposerGroups.startGroup(composerImpl, -2066482111, composerImpl);
                    Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion), 1.0F);
                    // Transfer entries take no callback, so only the item's bits go down.
                    renderTransferItem((TransferItem) tripItem, itemModifier, composerImpl, iChanged & 0xe);
                    composerImpl.endGroup(false);
                } else if (tripItem instanceof SeparatorItem) {
                    ComposerGroups.startGroup(composerImpl, -2066239319, composerImpl);
                    Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion), 1.0F);
                    // The separator action captures only function1, so only its group decides
                    // whether it is rebuilt.
                    int invalid = (iChanged & 0x380) != 256 ? 0 : changedBit;
                    Object objectRememberedValue = composerImpl.rememberedValue();
                    if (invalid != 0 || objectRememberedValue == empty) {
                        objectRememberedValue = new CloseActions(23, function1);
                        composerImpl.updateRememberedValue(objectRememberedValue);
                    }
                    // renderSectionSeparator takes its flags first; 0 leaves both of its parameter
                    // groups uncertain.
                    renderSectionSeparator(0, composerImpl, itemModifier, (Function0) objectRememberedValue);
                    composerImpl.endGroup(false);
                } else if (tripItem instanceof LegItem) {
                    ComposerGroups.startGroup(composerImpl, -2065910781, composerImpl);
                    Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion), 1.0F);
                    renderTripLeg((LegItem) tripItem, itemModifier, composerImpl, iChanged & 0xe);
                    composerImpl.endGroup(false);
                } else {
                    // ShareRenameRow is the last accepted type; anything else throws.
                    if (!(tripItem instanceof ShareRenameRow)) {
                        throw Checks.unsupportedChange(-1867863612, composerImpl, false);
                    }
                    ComposerGroups.startGroup(composerImpl, -2065676204, composerImpl);
                    Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(ConstantsHolder3.EDGE_PADDING, 0.0F, 2, companion), 1.0F);
                    renderShareRow((ShareRenameRow) tripItem, function1, itemModifier, composerImpl, iChanged & 0xe | iChanged >> 3 & 0x70);
                    composerImpl.endGroup(false);
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart lambda holds the item, the color, the callback and the original flags.
            scopeEndRestartGroup.updateScope(new SwipeActionLambda(tripItem, themeColor, function1, i));
        }
    }

    /**
     * Draws a rich caption in color j, led by a badge and a gap when str is non-null. ORing 0xc00
     * marks the fourth group as static, so modifier3 never triggers a rerun. Both branches lay out
     * with ModifierCompanion.INSTANCE, and modifier3 is handed to the restart lambda only when the
     * body is skipped.
     */
    public static final void renderText(String str, RichText text, long j, Modifier3 modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(46280281);
        int textChanged;
        if ((i & 6) == 0) {
            textChanged = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            textChanged = i;
        }
        if ((i & 0x30) == 0) {
            textChanged |= composerImpl.changed(text) ? 32 : 16;
        }
        // 0x493 with target 1170 checks the force bit and the same bits of four groups; the static
        // modifier group 0xc00 always contributes its 1024 bit.
        int iChanged = ((i & 0x180) == 0 ? textChanged | (composerImpl.changed(j) ? 256 : 128) : textChanged) | 0xc00;
        Modifier3 currentModifier;
        if (composerImpl.shouldExecute((iChanged & 0x493) != 1170, iChanged & 1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A non-null str adds a row node holding the badge, a gap and the text; a null str
            // emits only the text, with no row around it.
            if (str != null) {
                composerImpl.startReplaceableGroup(51509837);
                VerticalBias centerVertical = Alignment.CENTER_VERTICAL;
                MeasurePolicy rowPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER_START, centerVertical, composerImpl, 48);
                int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
                Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, companion);
                ComposeNodeInfo.COMPANION.getClass();
                ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
                composerImpl.startReusable();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ParcelReader.set(composerImpl, rowPolicy, ComposeNodeFunctions.SET_MEASURE_POLICY);
                ParcelReader.set(composerImpl, localScope, ComposeNodeFunctions.SET_DENSITY);
                ParcelReader.set(composerImpl, keyHash, ComposeNodeFunctions.SET_COMPOSITE_KEY);
                ParcelReader.init(composerImpl, ComposeNodeFunctions.UPDATE_BLOCK);
                ParcelReader.set(composerImpl, materialized, ComposeNodeFunctions.SET_MODIFIER);
                // iChanged & 0xe forwards str's bits as badge's first parameter.
                TextCompose.badge(str, null, null, composerImpl, iChanged & 0xe, 6);
                Dimens.current(composerImpl).getClass();
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(companion, ConstantsHolder3.ICON_GAP));
                // iChanged >> 3 & 0xe moves text's 32/16 down to 4/2 for richText's first slot,
                // while iChanged & 0x380 keeps j's bits in the third slot, where the color is
                // passed.
                TextComposable.richText(text, null, j, null, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, ThemeAccess.typography(composerImpl).caption, composerImpl,
                        iChanged >> 3 & 0xe | iChanged & 0x380, 24960, 241658);
                // The first endGroup closes the row node and the second the badge branch's group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(51989965);
                TextComposable.richText(text, companion, j, null, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, ThemeAccess.typography(composerImpl).caption, composerImpl,
                        iChanged >> 3 & 0xe | iChanged >> 6 & 0x70 | iChanged & 0x380, 24960, 241656);
                composerImpl.endGroup(false);
            }
            currentModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier3;
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new TextLambda(str, text, j, currentModifier, i, 3));
        }
    }

    /**
     * Row that shows a layover in three weighted parts: arrival column (0.35), transit row (0.3)
     * and end-aligned departure column (0.35), so 35, 30 and 35 percent of the width, since the
     * weights add up to 1. Each endpoint shows its formatted code, an optional gate and a badge
     * plus name through renderText in color j. The modifier is compared only if the caller left
     * its group at zero.
     */
    public static final void renderLayoverInfo(LayoverInfo layoverInfo, long j, Modifier3 modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2046518341);
        int iChanged = (composerImpl.changed(layoverInfo) ? 4 : 2) | i | (composerImpl.changed(j) ? 32 : 16);
        // renderTripLeg passes 384, which is 3 << 7, the static value for the third group, so this
        // comparison is skipped for leg tiles.
        if ((i & 0x180) == 0) {
            iChanged |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((iChanged & 0x93) != 146, iChanged & 1)) {
            VerticalBias centerVertical = Alignment.CENTER_VERTICAL;
            HorizontalArrangement start = Alignments.CENTER_START;
            MeasurePolicy rowPolicy = BoxKt.boxMeasurePolicy(start, centerVertical, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, modifier3);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
            ParcelReader.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeFunctions.SET_DENSITY;
            ParcelReader.set(composerImpl, localScope, setDensity);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = ComposeNodeFunctions.SET_COMPOSITE_KEY;
            ParcelReader.set(composerImpl, keyHashValue, setCompositeKey);
            NodeInit updateBlock = ComposeNodeFunctions.UPDATE_BLOCK;
            ParcelReader.init(composerImpl, updateBlock);
            NodeSetter setModifier = ComposeNodeFunctions.SET_MODIFIER;
            ParcelReader.set(composerImpl, materialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 arrivalWeight = rowScope.weight(companion, 0.35F);
            HorizontalBias startAlignment = Alignment.CENTER_START;
            VerticalArrangement top = Alignments.TOP;
            BoxMeasurePolicy arrivalPolicy = ColumnLayouts.columnMeasurePolicy(top, startAlignment, composerImpl, 48);
            int arrivalKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope arrivalLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 arrivalMaterialized = ComposeModifierUtil.materialize(composerImpl, arrivalWeight);
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, arrivalPolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, arrivalLocalScope, setDensity);
            NodeUpdates.setKeyAndInit(arrivalKeyHash, composerImpl, setCompositeKey, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, arrivalMaterialized, setModifier);
            // Endpoint fields are read once here. arrival.gate and departure.gate may be null,
            // which drops the gate line together with the gap after it.
            LayoverEndpoint arrival = layoverInfo.arrival;
            Transit transit = layoverInfo.transit;
            GateInfo arrivalGate = arrival.gate;
            LayoverEndpoint departure = layoverInfo.departure;
            GateInfo departureGate = departure.gate;
            // Each endpoint code is resolved to text and run through TextFormats.format before
            // display.
            TextComposable.text(TextFormats.format(arrival.code.resolve(null, composerImpl, 1).text), null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, ThemeAccess.typography(composerImpl).code, composerImpl, 0, 24960, 110586);
            Dimens.current(composerImpl).getClass();
            float iconGap = ConstantsHolder3.ICON_GAP;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, iconGap));
            if (arrivalGate != null) {
                composerImpl.startReplaceableGroup(805429668);
                // A gate is either a TextGate, shown as rich text, or an IconGate, shown as a
                // label with an icon; any other subtype throws.
                if (arrivalGate instanceof TextGate) {
                    composerImpl.startReplaceableGroup(805523412);
                    TextComposable.richText(((TextGate) arrivalGate).label.resolve(null, composerImpl, 1), null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L,
                            2, false, 1, 0, null, null, ThemeAccess.typography(composerImpl).detail, composerImpl, 0, 24960, 241658);
                    composerImpl.endGroup(false);
                } else {
                    if (!(arrivalGate instanceof IconGate)) {
                        throw Checks.unsupportedChange(-112565259, composerImpl, false);
                    }
                    composerImpl.startReplaceableGroup(-112550025);
                    // Arrival icon gates get explicit chip colors from the outline palette, the
                    // surface and primary text; the departure branch passes null and takes the
                    // defaults of GateLabels.render.
                    GateLabels.render(((IconGate) arrivalGate).label.resolve(null, composerImpl, 1).text, ((IconGate) arrivalGate).icon, null,
                            ChipColors.of(ChipPalette.outline(composerImpl), ComposerGroups.surfaceColor(composerImpl), ComposerGroups.primaryTextColor(composerImpl), null, 12),
                            null, composerImpl, 0, 20);
                    composerImpl.endGroup(false);
                }
                Dimens.current(composerImpl).getClass();
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, iconGap));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(806247479);
                composerImpl.endGroup(false);
            }
            String arrivalBadge = arrival.badge;
            RichText arrivalName = arrival.name.resolve(null, composerImpl, 1);
            // colorFlags moves j's group (32/16) left by 3 to 256/128, the third slot of
            // renderText where the color sits; for example 32 << 3 = 256. The same value is reused
            // for the departure name.
            int colorFlags = iChanged << 3 & 0x380;
            renderText(arrivalBadge, arrivalName, j, null, composerImpl, colorFlags);
            // Closes the arrival column.
            composerImpl.endGroup(true);
            Modifier3 transitWeight = rowScope.weight(companion, 0.3F);
            MeasurePolicy transitPolicy = BoxKt.boxMeasurePolicy(start, centerVertical, composerImpl, 48);
            int transitKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope transitLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 transitMaterialized = ComposeModifierUtil.materialize(composerImpl, transitWeight);
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, transitPolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, transitLocalScope, setDensity);
            NodeUpdates.setKeyAndInit(transitKeyHash, composerImpl, setCompositeKey, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, transitMaterialized, setModifier);
            // The two line images both have weight 1, so they split the transit area equally and
            // keep the duration or walk icon in the middle.
            Modifier3 leftLineWeight = rowScope.weight(companion, 1.0F);
            ScaleMode fill = ScaleModes.FILL;
            DecorImage.draw(leftLineWeight, R.drawable.ic_horizontal_line_left, fill, composerImpl, 384);
            ComposerGroups.horizontalSpacer(iconGap, composerImpl, composerImpl, companion);
            // TimedTransit shows its duration text; WalkTransit shows a walking icon in the
            // tertiary icon color; other transit types throw.
            if (transit instanceof TimedTransit) {
                composerImpl.startReplaceableGroup(-720845118);
                TextComposable.richText(((TimedTransit) transit).duration.resolve(null, composerImpl, 1), null, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L,
                        0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).duration, composerImpl, 0, 0, 262138);
                composerImpl.endGroup(false);
            } else {
                if (!(transit instanceof WalkTransit)) {
                    throw Checks.unsupportedChange(-720847449, composerImpl, false);
                }
                composerImpl.startReplaceableGroup(-720836737);
                PainterRef walkPainter = ImageResolver.painterFor(R.drawable.ic_svg_walk_to_gate, 0, composerImpl);
                long walkTint = ScopeKt.themeOf(composerImpl).icons().tertiaryText();
                ImageComposable.image(walkPainter, null, null, null, null, 0.0F, new ColorFilterHolder(5, walkTint), composerImpl, 56, 60);
                composerImpl.endGroup(false);
            }
            ComposerGroups.horizontalSpacer(iconGap, composerImpl, composerImpl, companion);
            DecorImage.draw(rowScope.weight(companion, 1.0F), R.drawable.ic_horizontal_line_right, fill, composerImpl, 384);
            // Closes the transit row.
            composerImpl.endGroup(true);
            Modifier3 departureWeight = rowScope.weight(companion, 0.35F);
            // The departure column aligns its children to the end so its texts mirror the arrival
            // column.
            BoxMeasurePolicy departurePolicy = ColumnLayouts.columnMeasurePolicy(top, Alignment.END, composerImpl, 48);
            int departureKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope departureLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 departureMaterialized = ComposeModifierUtil.materialize(composerImpl, departureWeight);
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, departurePolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, departureLocalScope, setDensity);
            NodeUpdates.setKeyAndInit(departureKeyHash, composerImpl, setCompositeKey, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, departureMaterialized, setModifier);
            TextComposable.text(TextFormats.format(departure.code.resolve(null, composerImpl, 1).text), null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, ThemeAccess.typography(composerImpl).code, composerImpl, 0, 24960, 110586);
            ComposerGroups.verticalSpacer(iconGap, composerImpl, composerImpl, companion);
            if (departureGate != null) {
                composerImpl.startReplaceableGroup(620152405);
                if (departureGate instanceof TextGate) {
                    composerImpl.startReplaceableGroup(620248970);
                    TextComposable.richText(((TextGate) departureGate).label.resolve(null, composerImpl, 1), null, ComposerGroups.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L,
                            2, false, 1, 0, null, null, ThemeAccess.typography(composerImpl).detail, composerImpl, 0, 24960, 241658);
                    composerImpl.endGroup(false);
                } else {
                    if (!(departureGate instanceof IconGate)) {
                        throw Checks.unsupportedChange(851289380, composerImpl, false);
                    }
                    composerImpl.startReplaceableGroup(851304645);
                    // Default chip colors here, unlike the arrival gate.
                    GateLabels.render(((IconGate) departureGate).label.resolve(null, composerImpl, 1).text, ((IconGate) departureGate).icon, null, null, null, composerImpl, 0, 28);
                    composerImpl.endGroup(false);
                }
                Dimens.current(composerImpl).getClass();
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, iconGap));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(620914478);
                composerImpl.endGroup(false);
            }
            renderText(departure.badge, departure.name.resolve(null, composerImpl, 1), j, null, composerImpl, colorFlags);
            // The first endGroup closes the departure column, the next one the outer row.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SegmentConnectorLambda(layoverInfo, j, modifier3, i, 2));
        }
    }

    /**
     * Clickable tile with a placeholder image and, aligned to its bottom, a Pro badge, a title and
     * a button. The tile and the button each invoke their own remembered action built from
     * function1. function1 is the only lambda parameter, and its group decides whether those
     * actions are rebuilt.
     */
    public static final void renderSmartLayover(SmartLayoverItem smartLayoverItem, Function1 function1, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1785977415);
        int itemChanged = i | (composerImpl.changed(smartLayoverItem) ? 4 : 2);
        int iChanged = ((i & 0x30) == 0 ? itemChanged | (composerImpl.changedInstance(function1) ? 32 : 16) : itemChanged) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((iChanged & 0x93) != 146, iChanged & 1)) {
            ((SizeConstants) ColorScheme.shapes(composerImpl)).getClass();
            Modifier3 clipped = UiElements.clip(modifier, SizeConstants.TILE);
            int actionFlags = iChanged & 0x70;
            // cardChanged and buttonChanged run the same test on function1's group, where 32 means
            // changed.
            int cardChanged = actionFlags == 32 ? 1 : 0;
            Object objectRememberedValue = composerImpl.rememberedValue();
            ColorRole empty = ComposerSentinels.EMPTY;
            if (cardChanged != 0 || objectRememberedValue == empty) {
                objectRememberedValue = new CloseActions(24, function1);
                composerImpl.updateRememberedValue(objectRememberedValue);
            }
            // Clipped to SizeConstants.TILE before the clickable is added.
            Modifier3 clickable = Modifier2.simpleClickable(clipped, false, null, (Function0) objectRememberedValue, composerImpl, 3);
            MeasurePolicyHolder boxPolicy = BoxMeasurePolicy2.measurePolicy(Alignment.CENTER_HORIZONTAL, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, clickable);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
            ParcelReader.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeFunctions.SET_DENSITY;
            ParcelReader.set(composerImpl, localScope, setDensity);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = ComposeNodeFunctions.SET_COMPOSITE_KEY;
            ParcelReader.set(composerImpl, keyHashValue, setCompositeKey);
            NodeInit updateBlock = ComposeNodeFunctions.UPDATE_BLOCK;
            ParcelReader.init(composerImpl, updateBlock);
            NodeSetter setModifier = ComposeNodeFunctions.SET_MODIFIER;
            ParcelReader.set(composerImpl, materialized, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 fullWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            ScaleMode crop = ScaleModes.CROP;
            // The image is scaled with ScaleModes.CROP under the same modifier used for full-width
            // rows elsewhere.
            ImageComposable.image(ImageResolver.painterFor(R.drawable.img_layover_placeholder, 0, composerImpl), null, fullWidth, null, crop, 0.0F, null, composerImpl, 25016, 104);
            BiasAlignment bottom = Alignment.BOTTOM;
            // The column is aligned to the box bottom, so it overlaps the image's lower part.
            Modifier3 aligned = ModifierFactory2.INSTANCE.align(companion, bottom);
            HorizontalBias middle = Alignment.MIDDLE;
            BoxMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Alignments.TOP, middle, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope columnLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 columnMaterialized = ComposeModifierUtil.materialize(composerImpl, aligned);
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, columnPolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, columnLocalScope, setDensity);
            NodeUpdates.setKeyAndInit(columnKeyHash, composerImpl, setCompositeKey, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, columnMaterialized, setModifier);
            // ProBadge gets a rounded corner shape of 16.
            ProBadge.show(null, CornerShapes.rounded(16), composerImpl, 0, 1);
            Dimens.current(composerImpl).getClass();
            float lineGap = ConstantsHolder3.LINE_GAP;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, lineGap));
            String title = BitmapUtils.stringResource(composerImpl, R.string.trip_smart_layovers_pro_placeholder_title);
            long titleColor = ComposerGroups.secondaryTextColor(composerImpl);
            TextStyleOverride subtitleStyle = ThemeAccess.typography(composerImpl).subtitle;
            // Title text in secondary color and subtitle typography, with a TextAlignment built
            // from 3.
            TextComposable.text(title, null, titleColor, null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 130042);
            ComposerGroups.verticalSpacer(lineGap, composerImpl, composerImpl, companion);
            ButtonText buttonText = smartLayoverItem.button;
            // Button colors start from the style defaults and are copied with two extra arguments.
            ButtonColors buttonColors = ButtonColors.copyOf(ButtonStyles.defaults(null, composerImpl, 7), 28, 55);
            int buttonChanged = actionFlags == 32 ? 1 : 0;
            Object objectRememberedValue2 = composerImpl.rememberedValue();
            if (buttonChanged != 0 || objectRememberedValue2 == empty) {
                objectRememberedValue2 = new CloseActions(25, function1);
                composerImpl.updateRememberedValue(objectRememberedValue2);
            }
            UiElements.button(buttonText, (Function0) objectRememberedValue2, null, buttonColors, 0.0F, composerImpl, 0, 20);
            // Closes the bottom column; the next endGroup closes the tile box.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ShareLambda(smartLayoverItem, function1, modifier, i, 11));
        }
    }

    /**
     * Tile for a transfer: a header row with an arrow when a subtitle exists, optional two-line
     * title and subtitle text with a divider, the change indicator and the layover row. The tint
     * comes from the header's tone and is used for the arrow and the title span. The layover color
     * follows the change kind, as in renderTripSegment.
     */
    public static final void renderTransferItem(TransferItem transferItem, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(648203820);
        int iChanged = i | (composerImpl.changed(transferItem) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        // 0x13 and 18 test the force bit and the same bits of the item and the modifier.
        if (composerImpl.shouldExecute((iChanged & 0x13) != 18, iChanged & 1)) {
            SegmentHeader header = transferItem.header;
            TripChangeKind change = transferItem.change;
            TextSource title = transferItem.title;
            TextSource subtitle = transferItem.subtitle;
            long titleColor = ThemeAccess.toneColor(header.tone, composerImpl);
            ((SizeConstants) ColorScheme.shapes(composerImpl)).getClass();
            // Clipped to SizeConstants.TILE rather than the CARD shape used by segment cards.
            Modifier3 background = FoundationUi.background(UiElements.clip(modifier, SizeConstants.TILE), ComposerGroups.cardColor(composerImpl), GraphicsModifiers.RECTANGLE);
            Dimens.current(composerImpl).getClass();
            float padH = ConstantsHolder3.EDGE_PADDING;
            Modifier3 padded = ComposeNodeUtils.symmetricPadding(0.0F, padH, 1, background);
            BoxMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Alignments.TOP, Alignment.CENTER_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, padded);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
            ParcelReader.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeFunctions.SET_DENSITY;
            ParcelReader.set(composerImpl, localScope, setDensity);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = ComposeNodeFunctions.SET_COMPOSITE_KEY;
            ParcelReader.set(composerImpl, keyHashValue, setCompositeKey);
            NodeInit updateBlock = ComposeNodeFunctions.UPDATE_BLOCK;
            ParcelReader.init(composerImpl, updateBlock);
            NodeSetter setModifier = ComposeNodeFunctions.SET_MODIFIER;
            ParcelReader.set(composerImpl, materialized, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 fullWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            Dimens.current(composerImpl).getClass();
            Modifier3 headerModifier = ComposeNodeUtils.symmetricPadding(padH, 0.0F, 2, fullWidth);
            VerticalBias centerVertical = Alignment.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER_START, centerVertical, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope rowLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 rowMaterialized = ComposeModifierUtil.materialize(composerImpl, headerModifier);
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rowPolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, rowLocalScope, setDensity);
            NodeUpdates.setKeyAndInit(rowKeyHash, composerImpl, setCompositeKey, composerImpl, updateBlock);
            ParcelReader.set(composerImpl, rowMaterialized, setModifier);
            SegmentHeaders.header(transferItem.header, null, 0L, 0L, composerImpl, 0);
            // The arrow appears only with a subtitle; the weighted spacer before it pushes it to
            // the end of the header row.
            if (subtitle != null) {
                composerImpl.startReplaceableGroup(319240186);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                ComposerGroups.weightSpacer(1.0F, true, composerImpl);
                ImageComposable.image(ImageResolver.painterFor(R.drawable.ic_svg_arrow_right_small, 0, composerImpl), null, null, null, null, 0.0F,
                        new ColorFilterHolder(5, titleColor), composerImpl, 56, 60);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(319538096);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            // The text block needs both title and subtitle; if either is missing, the text and its
            // divider are left out and only the header row, indicator and layover remain.
            if (title != null && subtitle != null) {
                ComposerGroups.startGroup(composerImpl, 1241034608, composerImpl);
                Padding.gap(ConstantsHolder3.LINE_GAP, composerImpl, composerImpl, companion);
                Modifier3 textModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(padH, 0.0F, 2, companion), 1.0F);
                composerImpl.startReplaceableGroup(-375601293);
                RichTextBuilder annotatedStringBuilder = new RichTextBuilder();
                composerImpl.startReplaceableGroup(-375600321);
                // The title span uses titleColor; the finally pops it whether or not append
                // throws.
                int titleStyle = annotatedStringBuilder.pushStyle(SpanStyleMerger.withColor(ThemeAccess.typography(composerImpl).title.spanStyle, titleColor, 65534));
                try {
                    annotatedStringBuilder.append(title.resolve(null, composerImpl, 1));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    annotatedStringBuilder.pop(titleStyle);
                }
                composerImpl.endGroup(false);
                annotatedStringBuilder.append("\n");
                composerImpl.startReplaceableGroup(-375590089);
                int subtitleStyle = annotatedStringBuilder.pushStyle(SpanStyleMerger.withColor(ThemeAccess.typography(composerImpl).subtitle.spanStyle,
                        ScopeKt.themeOf(composerImpl).colors().tertiaryText(), 65534));
                // The subtitle style is popped here only when append throws, before rethrowing; on
                // success its index goes to Padding.popAndBuild along with the builder.
                try {
                    annotatedStringBuilder.append(subtitle.resolve(null, composerImpl, 1));
                } catch (Throwable throwable) {
                    annotatedStringBuilder.pop(subtitleStyle);
                    throw throwable;
                }
                RichText text = Padding.popAndBuild(annotatedStringBuilder, subtitleStyle, composerImpl, false, false);
                TextStyleOverride titleTextStyle = ThemeAccess.typography(composerImpl).title;
                TextComposable.richText(text, textModifier, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, titleTextStyle,
                        composerImpl, 0, 0, 262136);
                Dimens.current(composerImpl).getClass();
                // Divider modifier built with a ROW_GAP gap, so the line sits below the text.
                Modifier3 dividerModifier = ComposerGroups.gapThenFullWidth(companion, ConstantsHolder3.ROW_GAP, composerImpl, companion, 1.0F);
                BoxWithIconTheme.thinDivider(0.5F, 432, ScopeKt.themeOf(composerImpl).surfaces().outline(), composerImpl, dividerModifier);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1242322348);
                composerImpl.endGroup(false);
            }
            // A gap of padH before the indicator, which is also inset from the start edge by padH.
            Padding.gapAfterRow(composerImpl, companion, padH, composerImpl, composerImpl);
            renderChangeIcon(change, ComposeNodeUtils.padding(padH, 0.0F, 0.0F, 0.0F, 14, companion), composerImpl, 0, 0);
            Dimens.current(composerImpl).getClass();
            Padding.gap(ConstantsHolder3.ROW_GAP, composerImpl, composerImpl, companion);
            Modifier3 layoverModifier = androidx.compose.foundation.layout.b.e(ComposeNodeUtils.symmetricPadding(padH, 0.0F, 2, companion), 1.0F);
            LayoverInfo layoverInfo = transferItem.layover;
            int groupKey;
            long layoverColor;
            // Same color choice per change kind as renderTripSegment, under this function's own
            // group keys.
            if (change instanceof CityChange) {
                groupKey = -375547267;
                layoverColor = ComposerGroups.groupColor(composerImpl, groupKey, composerImpl, false);
            } else if (!(change instanceof AirportChange)) {
                if (change instanceof TerminalChange) {
                    composerImpl.startReplaceableGroup(-375540961);
                    layoverColor = ScopeKt.themeOf(composerImpl).colors().tertiaryText();
                    composerImpl.endGroup(false);
                } else {
                    if (!(change instanceof NoTerminalChange)) {
                        throw Checks.unsupportedChange(-375550446, composerImpl, false);
                    }
                    composerImpl.startReplaceableGroup(-375537409);
                    layoverColor = ScopeKt.themeOf(composerImpl).colors().tertiaryText();
                    composerImpl.endGroup(false);
                }
            } else {
                groupKey = -375544131;
                layoverColor = ComposerGroups.groupColor(composerImpl, groupKey, composerImpl, false);
            }
            // Flags 0 make renderLayoverInfo compare all three of its parameters.
            renderLayoverInfo(layoverInfo, layoverColor, layoverModifier, composerImpl, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new IndexedRestartLambda(i, 6, transferItem, modifier));
        }
    }

    /**
     * Clickable card row: the purpose title takes the free width, followed by a spinner while
     * loading, or else the purpose icon or a 'none' text plus a triangle arrow. Purpose's change
     * bits come from comparing its ordinal. Clicks reach function1 only while enabled is true.
     */
    public static final void renderSectionBody(TripPurpose.Type purpose, boolean loading, boolean enabled, Function1 function1, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-660301071);
        int iChanged;
        if ((i & 6) == 0) {
            // Comparing purpose.ordinal() means only a different enum position counts as a change
            // for this slot.
            iChanged = (composerImpl.changed(purpose.ordinal()) ? 4 : 2) | i;
        } else {
            iChanged = i;
        }
        if ((i & 0x30) == 0) {
            iChanged |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            iChanged |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            iChanged |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            iChanged |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // All five groups take part: the body is skipped only when each reads as same and no force
        // bit is set (9362 = 8192 + 1024 + 128 + 16 + 2).
        if (composerImpl.shouldExecute((iChanged & 0x2493) != 9362, iChanged & 1)) {
            ((SizeConstants) ColorScheme.shapes(composerImpl)).getClass();
            Modifier3 background = FoundationUi.background(UiElements.clip(modifier, SizeConstants.CARD), ComposerGroups.cardColor(composerImpl), GraphicsModifiers.RECTANGLE);
            // (iChanged & 0x1c00) == 2048 means function1 changed; only then is the remembered
            // action rebuilt.
            int actionChanged = (iChanged & 0x1c00) == 2048 ? 1 : 0;
            Object objectRememberedValue = composerImpl.rememberedValue();
            if (actionChanged != 0 || objectRememberedValue == ComposerSentinels.EMPTY) {
                objectRememberedValue = new CloseActions(21, function1);
                composerImpl.updateRememberedValue(objectRememberedValue);
            }
            // iChanged << 3 & 0x1c00 shifts enabled's group (256/128) to 2048/1024 for clickable.
            Modifier3 clickable = Modifier2.clickable(background, enabled, null, null, (Function0) objectRememberedValue, composerImpl, iChanged << 3 & 0x1c00, 27);
            Dimens.current(composerImpl).getClass();
            Modifier3 padded = ComposeNodeUtils.allPadding(clickable, ConstantsHolder3.EDGE_PADDING);
            VerticalBias centerVertical = Alignment.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER_START, centerVertical, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, padded);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, rowPolicy, ComposeNodeFunctions.SET_MEASURE_POLICY);
            ParcelReader.set(composerImpl, localScope, ComposeNodeFunctions.SET_DENSITY);
            ParcelReader.set(composerImpl, keyHash, ComposeNodeFunctions.SET_COMPOSITE_KEY);
            ParcelReader.init(composerImpl, ComposeNodeFunctions.UPDATE_BLOCK);
            ParcelReader.set(composerImpl, materialized, ComposeNodeFunctions.SET_MODIFIER);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The title's weight of 1 gives it the space left over by the right-hand content.
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            TextComposable.text(BitmapUtils.stringResource(composerImpl, R.string.purpose_title), titleWeight, ComposerGroups.primaryTextColor(composerImpl), null, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).label, composerImpl, 0, 0, 131064);
            // While loading, the spinner replaces both the purpose content and the arrow.
            if (loading) {
                composerImpl.startReplaceableGroup(-796467059);
                Loaders.spinner(null, ColorStates.remember(ScopeKt.themeOf(composerImpl).accents().outline(), composerImpl), composerImpl, 0, 1);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-796240170);
                int ordinal = purpose.ordinal();
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // Ordinals 0, 1 and 2 each draw the icon from PurposeIcons.iconFor in their own
                // group, ordinal 3 shows the none text, and any other ordinal throws. The separate
                // group keys keep each case's slots apart when the purpose changes.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw Checks.unsupportedChange(-1272611093, composerImpl, false);
                            }
                            composerImpl.startReplaceableGroup(-795033557);
                            TextComposable.text(BitmapUtils.stringResource(composerImpl, R.string.common_none), null, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).value, composerImpl, 0, 0, 131066);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceableGroup(-795400535);
                            Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(companion, 24);
                            PainterRef purposePainter = ImageResolver.painterFor(PurposeIcons.iconFor(purpose), 0, composerImpl);
                            long iconTint = ComposerGroups.iconColor(composerImpl);
                            ImageComposable.image(purposePainter, null, iconModifier, null, null, 0.0F, new ColorFilterHolder(5, iconTint), composerImpl, 440, 56);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.startReplaceableGroup(-795790391);
                        Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(companion, 24);
                        PainterRef purposePainter = ImageResolver.painterFor(PurposeIcons.iconFor(purpose), 0, composerImpl);
                        long iconTint = ComposerGroups.iconColor(composerImpl);
                        ImageComposable.image(purposePainter, null, iconModifier, null, null, 0.0F, new ColorFilterHolder(5, iconTint), composerImpl, 440, 56);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.startReplaceableGroup(-796183223);
                    Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(companion, 24);
                    PainterRef purposePainter = ImageResolver.painterFor(PurposeIcons.iconFor(purpose), 0, composerImpl);
                    long iconTint = ComposerGroups.iconColor(composerImpl);
                    ImageComposable.image(purposePainter, null, iconModifier, null, null, 0.0F, new ColorFilterHolder(5, iconTint), composerImpl, 440, 56);
                    composerImpl.endGroup(false);
                }
                // The gap and the triangle arrow follow every non-loading case, including the none
                // text.
                Dimens.current(composerImpl).getClass();
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(companion, ConstantsHolder3.ICON_GAP));
                Modifier3 arrowModifier = androidx.compose.foundation.layout.b.n(companion, 24);
                PainterRef arrowPainter = ImageResolver.painterFor(R.drawable.ic_svg_arrow_triangle, 0, composerImpl);
                long arrowTint = ComposerGroups.iconColor(composerImpl);
                ImageComposable.image(arrowPainter, null, arrowModifier, null, null, 0.0F, new ColorFilterHolder(5, arrowTint), composerImpl, 440, 56);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart lambda holds the purpose, both booleans, the callback, the modifier and
            // the original flags.
            scopeEndRestartGroup.updateScope(new PurposeRowLambda(purpose, loading, enabled, function1, modifier, i));
        }
    }

    /**
     * Wrapper that runs SeparatorRow.render and is skipped when neither the action nor the
     * modifier changed. The flags come first in this signature, ahead of the composer.
     */
    public static final void renderSectionSeparator(int i, Composer composer, Modifier3 modifier, Function0 function0) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(924449247);
        int iChanged = (composerImpl.changedInstance(function0) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((iChanged & 0x13) != 18, iChanged & 1)) {
            // iChanged & 0x7e passes both parameter groups (bits 1 to 6) and drops the force bit.
            SeparatorRow.render(iChanged & 0x7e, composerImpl, modifier, function0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SeparatorLambda(i, 3, modifier, function0));
        }
    }

    /**
     * Padded tile with the leg header, the change indicator and the layover row, separated by
     * rowGap. The layover tint follows the change kind, as in the other cards.
     */
    public static final void renderTripLeg(LegItem legItem, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1687860940);
        // Both parameters are compared on every call; the flags from renderTripItem only add the
        // item's known state.
        int iChanged = (composerImpl.changed(legItem) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((iChanged & 0x13) != 18, iChanged & 1)) {
            ((SizeConstants) ColorScheme.shapes(composerImpl)).getClass();
            Modifier3 background = FoundationUi.background(UiElements.clip(modifier, SizeConstants.TILE), ComposerGroups.cardColor(composerImpl), GraphicsModifiers.RECTANGLE);
            Dimens.current(composerImpl).getClass();
            Modifier3 padded = ComposeNodeUtils.allPadding(background, ConstantsHolder3.EDGE_PADDING);
            BoxMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Alignments.TOP, Alignment.CENTER_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ComposeModifierUtil.materialize(composerImpl, padded);
            ComposeNodeInfo.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusable();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, columnPolicy, ComposeNodeFunctions.SET_MEASURE_POLICY);
            ParcelReader.set(composerImpl, localScope, ComposeNodeFunctions.SET_DENSITY);
            ParcelReader.set(composerImpl, keyHash, ComposeNodeFunctions.SET_COMPOSITE_KEY);
            ParcelReader.init(composerImpl, ComposeNodeFunctions.UPDATE_BLOCK);
            ParcelReader.set(composerImpl, materialized, ComposeNodeFunctions.SET_MODIFIER);
            SegmentHeader header = legItem.header;
            TripChangeKind change = legItem.change;
            SegmentHeaders.header(header, null, 0L, 0L, composerImpl, 0);
            Dimens.current(composerImpl).getClass();
            float rowGap = ConstantsHolder3.ROW_GAP;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, rowGap));
            // defaults 2 with a null modifier makes renderChangeIcon fall back to the companion
            // modifier.
            renderChangeIcon(change, null, composerImpl, 0, 2);
            ComposerGroups.verticalSpacer(rowGap, composerImpl, composerImpl, companion);
            Modifier3 fullWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            LayoverInfo layoverInfo = legItem.layover;
            int groupKey;
            long layoverColor;
            if (change instanceof CityChange) {
                groupKey = 931069213;
                layoverColor = ComposerGroups.groupColor(composerImpl, groupKey, composerImpl, false);
            } else if (!(change instanceof AirportChange)) {
                if (change instanceof TerminalChange) {
                    composerImpl.startReplaceableGroup(931075519);
                    layoverColor = ScopeKt.themeOf(composerImpl).colors().tertiaryText();
                    composerImpl.endGroup(false);
                } else {
                    if (!(change instanceof NoTerminalChange)) {
                        throw Checks.unsupportedChange(931066034, composerImpl, false);
                    }
                    composerImpl.startReplaceableGroup(931079071);
                    layoverColor = ScopeKt.themeOf(composerImpl).colors().tertiaryText();
                    composerImpl.endGroup(false);
                }
            } else {
                groupKey = 931072349;
                layoverColor = ComposerGroups.groupColor(composerImpl, groupKey, composerImpl, false);
            }
            // 384 sets renderLayoverInfo's modifier group to static (3 << 7), so it is never
            // compared there; the layover and the color still are.
            renderLayoverInfo(layoverInfo, layoverColor, fullWidth, composerImpl, 384);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new IndexedRestartLambda(i, 7, legItem, modifier));
        }
    }
}
