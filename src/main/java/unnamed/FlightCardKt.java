/*
 * Draws flight cards as Compose-style functions that emit layout nodes into a ComposerRuntime.
 * renderFlightItem builds a card with a header image, an optional remote image, a badge and a live
 * indicator. It then hands the body to renderDetailCard or renderFlightCard, depending on the
 * runtime type of the item's content. renderFlightCard stacks optional texts, an aircraft row, the
 * status label, a list of renderListRow rows and a trailing arrow button; renderDetailCard
 * replaces the label and list with a blurred background and renderInfoRow. Every function opens a
 * restart group, folds per-argument change bits into a dirty int, runs its body only when
 * shouldExecute allows, and finally registers a restart with the same arguments. Callers that
 * already know an argument's change state forward their bits, shifted into the callee's slots.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static state and static renderers, so the class is never instantiated; every renderer
 * takes the composer and a changed-flags int as its last two arguments.
 */
public abstract class FlightCardKt {
    /**
     * Passed by renderDetailCard as the first argument of b.h on the full-width box that holds the
     * background and info row.
     */
    public static final float cardWidth;
    /**
     * Passed by renderDetailCard to b.s when it builds the bounds for renderInfoRow.
     */
    public static final float cardHeight;

    static {
        cardWidth = 210;
        cardHeight = 234;
    }

    /**
     * Draws the status banner above a card's flight list; the status must be a CountdownStatus or
     * a TextStatus, or an exception is thrown. A countdown shows an optional live marker, an
     * optional icon and a text whose time part is tinted with a time-dependent accent color. A
     * text status shows one secondary-colored line.
     */
    public static final void renderStatusLabel(StatusLabelModel status, Composer composer, int changed) {
        VerticalAlignment centerVertically = Alignments.centerVertically;
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(-1066069321);
        // Each argument owns a two-bit slot; for the first slot, 4 means the value differs from
        // the one stored by the last pass, and 2 means it is the same. For example, with changed =
        // 0 and an equal status, dirty becomes 2.
        int dirty = changed | (impl.changed(status) ? 4 : 2);
        // The body may be skipped only when the unchanged bit is set and bit 0 is clear. With
        // dirty = 2, (dirty & 3) is 2, so shouldExecute receives false; with a new status, dirty =
        // 4 gives 0, and the body runs.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The type test is taken once and reused for the accent color, for choosing the
            // content, and for the casts further down.
            boolean isCountdown = status instanceof CountdownStatus;
            long accent;
            // A countdown's accent comes from FlightTimeFormat.color for its time; any other
            // status uses the theme's primary content color.
            if (isCountdown) {
                // Each branch opens its own replace group so that the slots read inside it stay
                // separate from the other branch's slots when the status type flips between
                // passes.
                impl.startReplaceGroup(2004571109);
                accent = FlightTimeFormat.color(((CountdownStatus) status).time, impl);
                impl.end(false);
            } else {
                // Any status type other than the two handled ones ends composition here through an
                // exception built from the current group.
                if (!(status instanceof TextStatus)) {
                    throw GroupHelpers.unmatchedBranch(2004568804, impl, false);
                }
                impl.startReplaceGroup(2004573820);
                accent = ColorsLocal.current(impl).content().primary();
                impl.end(false);
            }
            // The spacing local is read, but the padding value itself is taken from the static
            // Spacing field on the next line.
            SpacingLocal.current(impl).getClass();
            float sectionPadding = Spacing.sectionPadding;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The modifier chain is ordered deliberately: outer padding, then a clip to the
            // card-top shape, then the card background, then inner padding. The background
            // therefore follows the clipped shape, and the itemGap padding sits inside the colored
            // area.
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(Paddings.symmetricDefault(sectionPadding, 0.0F, 2, base), 1.0F);
            ((AppShapes) ThemeLocals.shapes(impl)).getClass();
            Modifier clipped = Clips.clip(fullWidth, AppShapes.cardTop);
            long cardColor = ColorsLocal.current(impl).background().card();
            RectShape rectangle = Layers.RECTANGLE;
            Modifier cardBackground = Backgrounds.background(clipped, cardColor, rectangle);
            SpacingLocal.current(impl).getClass();
            Modifier padded = Paddings.all(cardBackground, Spacing.itemGap);
            // The column stacks its children from the top and aligns them to the start.
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, impl, 0);
            // The compound key hash identifies this position in the composition and is stored on
            // the node below.
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(impl, padded);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            // The node protocol repeats for every layout here. While inserting, a fresh node is
            // made from the shared constructor; otherwise the existing node at this position is
            // reused. Both paths must be followed by the setters and later closed with end(true).
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, locals, key hash, the attach
            // callback, then the materialized modifier. NodeUpdater.set takes the setter that
            // applies each value to the node.
            NodeUpdater.set(impl, columnPolicy, setPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, keyHashValue, setKeyHash);
            NodeCallback onAttach = UiNodeSetters.onAttach;
            NodeUpdater.apply(impl, onAttach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            // The countdown content is built in two pieces: an optional live row followed by the
            // main row. This branch's replace group is the same test result computed before the
            // node was opened.
            if (isCountdown) {
                impl.startReplaceGroup(-1092823975);
                CountdownStatus countdown = (CountdownStatus) status;
                // A null icon resource means the main row starts directly with text.
                Integer iconRes = countdown.iconRes;
                // The live marker is a row holding a circular halo with an inner dot, a gap, and
                // the localized "now" string, all in the accent color.
                if (countdown.live) {
                    impl.startReplaceGroup(-1092833182);
                    RowPolicy liveRowPolicy = RowPolicies.create(Arrangements.start, centerVertically, impl, 48);
                    int liveRowKeyHash = Long.hashCode(impl.compoundKeyHash);
                    LocalValuesMap liveRowLocals = impl.currentLocals();
                    Modifier liveRowModifier = ModifierMaterializer.materialize(impl, base);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, liveRowPolicy, setPolicy);
                    NodeUpdater.set(impl, liveRowLocals, setLocals);
                    ComposeExtras.setKeyHash(liveRowKeyHash, impl, setKeyHash, impl, onAttach);
                    NodeUpdater.set(impl, liveRowModifier, setModifier);
                    Modifier haloSize = androidx.compose.foundation.layout.b.n(base, 12);
                    ShapeSpec circle = CircleShapes.CIRCLE;
                    // The halo's fill blends the background color with the accent, so it reads as
                    // a lighter version of the dot drawn inside it.
                    Modifier halo = Backgrounds.background(Clips.clip(haloSize, circle), ColorMath.blend(ColorsLocal.background(impl), accent), rectangle);
                    BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                    int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                    LocalValuesMap boxLocals = impl.currentLocals();
                    Modifier boxModifier = ModifierMaterializer.materialize(impl, halo);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, boxPolicy, setPolicy);
                    NodeUpdater.set(impl, boxLocals, setLocals);
                    ComposeExtras.setKeyHash(boxKeyHash, impl, setKeyHash, impl, onAttach);
                    NodeUpdater.set(impl, boxModifier, setModifier);
                    // The inner dot is a childless box painted with the accent itself. The
                    // end(true) after it closes the halo box node, and the next end(true) closes
                    // the live row.
                    Boxes.empty(Backgrounds.background(Clips.clip(androidx.compose.foundation.layout.b.n(base, 8), circle), accent, rectangle), impl, 0);
                    impl.end(true);
                    SpacingLocal.current(impl).getClass();
                    float iconGap = Spacing.iconGap;
                    Spacers.spacer(impl, androidx.compose.foundation.layout.b.r(base, iconGap));
                    TextViews.plain(StringResources.get(impl, R.string.common_now), null, accent, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, AppTypography.current(impl).caption, impl, 0, 0, 131066);
                    impl.end(true);
                    SpacingLocal.current(impl).getClass();
                    // The gap after the live row separates it vertically from the main countdown
                    // row.
                    Spacers.spacer(impl, androidx.compose.foundation.layout.b.g(base, iconGap));
                    impl.end(false);
                } else {
                    // An empty replace group when the status is not live keeps the group layout
                    // the same shape in both cases.
                    impl.startReplaceGroup(-1091634815);
                    impl.end(false);
                }
                RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, impl, 48);
                int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                LocalValuesMap rowLocals = impl.currentLocals();
                Modifier rowModifier = ModifierMaterializer.materialize(impl, base);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, rowPolicy, setPolicy);
                NodeUpdater.set(impl, rowLocals, setLocals);
                ComposeExtras.setKeyHash(rowKeyHash, impl, setKeyHash, impl, onAttach);
                NodeUpdater.set(impl, rowModifier, setModifier);
                // The icon and the gap after it are emitted only when iconRes is non-null. Both
                // branches open and close a group so the text that follows stays at a stable
                // position.
                if (iconRes != null) {
                    impl.startReplaceGroup(-707945945);
                    Modifier iconModifier = androidx.compose.foundation.layout.b.n(base, 14);
                    PainterRef painter = Painters.resource(iconRes, 0, impl);
                    long tint = UiShortcuts.iconTint(impl);
                    // The icon is tinted with the shared icon color through a ColorTint rather
                    // than drawn in its own colors.
                    Images.image(painter, null, iconModifier, null, null, 0.0F, new ColorTint(5, tint), impl, 440, 56);
                    SpacingLocal.current(impl).getClass();
                    Spacers.spacer(impl, androidx.compose.foundation.layout.b.r(base, Spacing.iconGap));
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-707525027);
                    impl.end(false);
                }
                // The text is assembled as styled text: the countdown's resolved label, a dot
                // separator, and then a styled span.
                TextBuilder builder = UiShortcuts.startTextBuilder(impl, 1085557731);
                builder.appendStyled(countdown.text.resolve(null, impl, 1));
                builder.append(" \u22c5 ");
                impl.startReplaceGroup(1085562448);
                // pushStyle returns the index that must be popped later; the span copies the
                // caption style with only its color replaced by the accent.
                int styleIndex = builder.pushStyle(SpanStyles.copyColor(AppTypography.current(impl).caption.spanStyle, accent, 65534));
                // If building the relative or clock text throws, the pushed style is popped before
                // the error is rethrown, so the builder is not left with an open span.
                try {
                    // The relative time and the wall-clock time of the same instant are both
                    // inside the accent span and are joined by a middle dot.
                    builder.append(FlightTimeFormat.relative(((CountdownStatus) status).time, impl));
                    builder.append(" \u00b7 ");
                    builder.append(FlightTimeFormat.clock(((CountdownStatus) status).time));
                    Unit result = Unit.INSTANCE;
                } catch (Throwable error) {
                    builder.pop(styleIndex);
                    throw error;
                }
                // The whole line is drawn in primary text color, so only the pushed span carries
                // the accent. The same styleIndex is handed on for the pop.
                TextViews.styled(ComposeShortcuts.popBuildAndEnd(builder, styleIndex, impl, false, false), null, UiShortcuts.primaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(impl).caption, impl, 0, 0, 262138);
                // Closes the main row node and then the countdown replace group; the column node
                // stays open until after the if/else.
                impl.end(true);
                impl.end(false);
            } else {
                if (!(status instanceof TextStatus)) {
                    throw GroupHelpers.unmatchedBranch(-727990698, impl, false);
                }
                impl.startReplaceGroup(-1090141421);
                // A plain status is drawn with secondary text color, using the caption style
                // copied with Units.sp(18) passed into TextStyleSpec.copy.
                TextViews.styled(((TextStatus) status).text.resolve(null, impl, 1), null, UiShortcuts.secondaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        TextStyleSpec.copy(AppTypography.current(impl).caption, 0L, 0L, null, null, 0L, 0, Units.sp(18), null, null, 16646143), impl, 0, 0, 262138);
                impl.end(false);
            }
            // Closes the column node opened before the branch, whichever content was emitted.
            impl.end(true);
        } else {
            // When skipping, the composer keeps everything this group emitted on the previous
            // pass.
            impl.skipToGroupEnd();
        }
        // A non-null scope means something read inside this group can invalidate it. The scope
        // then gets a restart object built from the same status and changed flags, so this
        // function can be run again on its own.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SingleArgRestart(status, changed, 16));
        }
    }

    /**
     * Lays out the body of a card whose content is FlightsData. It draws an optional title
     * (topStatus), an optional subtitle (spacer) and an optional aircraft row, then always the
     * banner and, when present, the flight list. It ends with an arrow button (divider) or a
     * bottom gap. data must be non-null because its banner and flights are read without a check.
     */
    public static final void renderFlightCard(DepartureStatus topStatus, DepartureStatus divider, FlightsData data, EditModelState editModel,
            DepartureStatus spacer, Function0 onTopClick, Function1 onFlightClick, Function0 onEditClick, Function0 onDetailClick,
            Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(212395350);
        int dirty;
        // A slot is compared here only when the caller left it empty. If the caller forwarded bits
        // for topStatus, they are trusted and the comparison is skipped.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(topStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(divider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(data) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(editModel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(spacer) ? 16384 : 8192;
        }
        // Function arguments are compared by instance, so a new lambda object counts as changed
        // even if it does the same thing.
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onTopClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onFlightClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(onEditClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(onDetailClick) ? 67108864 : 33554432;
        }
        // Nine slots, each three bits wide, start at bit 1. The mask keeps bit 0 and the low bit
        // of every slot. Equality with 0x2492492 means every slot reported "unchanged" and bit 0
        // is clear; any single argument reported changed breaks it and forces the body to run.
        if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The title and subtitle are independent; each absent one still opens and closes an
            // empty group so later groups keep their positions.
            if (topStatus != null) {
                UiShortcuts.beginGroup(impl, 983428686, impl);
                Modifier titleModifier = Paddings.symmetricDefault(Spacing.sectionPadding, 0.0F, 2, base);
                TextViews.styled(topStatus.resolve(null, impl, 1), titleModifier, UiShortcuts.primaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(impl).title, impl, 0, 0, 262136);
                impl.end(false);
            } else {
                impl.startReplaceGroup(983678732);
                impl.end(false);
            }
            if (spacer != null) {
                UiShortcuts.beginGroup(impl, 983724953, impl);
                // The subtitle is preceded by an iconGap spacer, so a title followed by a subtitle
                // gets that gap between them.
                ComposeShortcuts.gapSpacer(Spacing.iconGap, impl, impl, base);
                Modifier subtitleModifier = Paddings.symmetricDefault(Spacing.sectionPadding, 0.0F, 2, base);
                TextViews.styled(spacer.resolve(null, impl, 1), subtitleModifier, UiShortcuts.secondaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(impl).body, impl, 0, 0, 262136);
                impl.end(false);
            } else {
                impl.startReplaceGroup(984050732);
                impl.end(false);
            }
            // The itemGap spacer is added only when at least one of the two texts was drawn, so a
            // card with neither starts directly at the aircraft row or banner.
            if (topStatus == null && spacer == null) {
                impl.startReplaceGroup(984182668);
                impl.end(false);
            } else {
                UiShortcuts.beginGroup(impl, 984112515, impl);
                // heightSpacerEnd is expected to close the group opened by beginGroup, since no
                // separate end follows it.
                UiShortcuts.heightSpacerEnd(base, Spacing.itemGap, impl, false);
            }
            if (editModel != null) {
                impl.startReplaceGroup(984215931);
                // The forwarded flags move editModel's slot (bits 10–12) down to bits 1–3, and
                // onEditClick's and onDetailClick's slots (bits 22–27) down to bits 4–9. For
                // example, a changed editModel sets 2048, and 2048 >> 9 = 4, which is the callee's
                // "changed" value.
                int shifted = dirty >> 18;
                renderAircraftRow(editModel, onEditClick, onDetailClick, impl, dirty >> 9 & 0xe | shifted & 0x70 | shifted & 0x380);
                impl.end(false);
            } else {
                impl.startReplaceGroup(984386028);
                impl.end(false);
            }
            // The banner is always drawn. Passing 0 makes renderStatusLabel do its own comparison
            // of data.banner.
            renderStatusLabel(data.banner, impl, 0);
            // An empty flight list adds neither the gap nor the list, so the banner is followed
            // directly by the trailing button or gap.
            if (!data.flights.isEmpty()) {
                UiShortcuts.beginGroup(impl, 984462753, impl);
                Spacers.spacer(impl, androidx.compose.foundation.layout.b.g(base, Spacing.smallGap));
                // Only onFlightClick's bits are forwarded: bits 19–21 shifted right by 12 land in
                // renderList's third slot (bits 7–9). The list and the clickable flag are compared
                // by renderList itself.
                renderList(data.flights, data.clickableFlights, onFlightClick, null, impl, dirty >> 12 & 0x380);
                impl.end(false);
            } else {
                impl.startReplaceGroup(984688588);
                impl.end(false);
            }
            if (divider != null) {
                UiShortcuts.beginGroup(impl, 984724982, impl);
                Spacers.spacer(impl, androidx.compose.foundation.layout.b.g(base, Spacing.buttonGap));
                // divider's bits 4–6 move to bits 1–3, and onTopClick's bits 16–18 move to bits
                // 4–6, the two slots of renderArrowButton.
                renderArrowButton(divider, onTopClick, impl, dirty >> 3 & 0xe | dirty >> 12 & 0x70);
                impl.end(false);
            } else {
                // Without a divider the card ends with a bottomGap spacer instead of the button,
                // and that group is closed by heightSpacerEnd.
                UiShortcuts.beginGroup(impl, 984908068, impl);
                UiShortcuts.heightSpacerEnd(base, Spacing.bottomGap, impl, false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart captures the original changed flags rather than dirty, so a rerun
            // repeats its own comparisons.
            scope.updateScope(new NineArgRestart(topStatus, divider, data, editModel, spacer, onTopClick, onFlightClick, onEditClick, onDetailClick, changed));
        }
    }

    /**
     * Draws two rows separated by a thin divider: one for the aircraft model and one for the tail
     * number, both from editModel, which must be non-null. Each row is built by renderEditableIcon
     * with a fixed drawable; onEditClick serves the model row and onDetailClick the tail-number
     * row.
     */
    public static final void renderAircraftRow(EditModelState editModel, Function0 onEditClick, Function0 onDetailClick, Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(1045887367);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(editModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onEditClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onDetailClick) ? 256 : 128;
        }
        // Three slots start at bit 1; the mask 0x93 keeps bit 0 plus each slot's unchanged bit.
        // Equality with 146 (2 + 16 + 128) means all three arguments reported unchanged.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            DepartureStatus modelText = editModel.modelText;
            StringResource modelDescription = editModel.modelDescription;
            boolean canEditModel = editModel.canEditModel;
            // onEditClick's slot (bits 4–6) shifted left by 12 lands at bits 16–18,
            // renderEditableIcon's onClick slot. The second term shifts it by 15 into bits 19–21,
            // the onLongClick slot, because the same lambda fills both.
            int shifted = dirty << 12;
            // The model row uses the small airplane drawable. Whether it can be clicked and shows
            // an edit button is decided by canEditModel.
            renderEditableIcon(modelText, modelDescription, R.drawable.ic_svg_airplane_small, canEditModel, onEditClick, onEditClick, null, impl,
                    shifted & 0x70000 | dirty << 15 & 0x380000);
            SpacingLocal.current(impl).getClass();
            Modifier dividerModifier = androidx.compose.foundation.layout.b.e(Paddings.symmetricDefault(Spacing.sectionPadding, 0.0F, 2, EmptyModifier.INSTANCE), 1.0F);
            // The divider sits between the two rows with the same sectionPadding inset as the
            // rows' content.
            Dividers.horizontal((float) 0.5, 48, ComposeShortcuts.dividerColor(impl), impl, dividerModifier);
            // For the tail-number row, onDetailClick's slot (bits 7–9) is shifted by 9 and by 12
            // to reach the callee's onClick and onLongClick slots respectively.
            renderEditableIcon(editModel.tailNumberText, editModel.tailNumberDescription, R.drawable.ic_svg_tail_number, editModel.canEditTailNumber, onDetailClick, onDetailClick, null, impl,
                    dirty << 9 & 0x70000 | shifted & 0x380000);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestart((Object) editModel, (Object) onEditClick, (Object) onDetailClick, changed, 19));
        }
    }

    /**
     * Draws one padded row: a 24-unit icon, a weighted column with a label line and a secondary
     * line, and, when clickable is true, a trailing circular edit button. In the clickable case,
     * tapping the row calls onLongClick and tapping the edit button calls onClick. Both label and
     * secondary are resolved without null checks.
     */
    public static final void renderEditableIcon(DepartureStatus label, StringResource secondary, int iconRes, boolean clickable, Function0 onClick, Function0 onLongClick, Modifier modifier,
            Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(-1133904972);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(secondary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInt(R.drawable.ic_svg_edit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInt(iconRes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedBoolean(clickable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onClick) ? 131072 : 65536;
        }
        // The modifier slot's bits 22–23 are ORed in unconditionally, so the skip test below
        // always sees that slot as unchanged.
        int fullDirty = ((0x180000 & changed) == 0 ? dirty | (impl.changedInstance(onLongClick) ? 1048576 : 524288) : dirty) | 0xc00000;
        Modifier restartModifier;
        // Seven real slots plus the forced modifier slot are tested; equality with 0x492492 means
        // every slot's unchanged bit is set and bit 0 is clear.
        if (impl.shouldExecute((0x492493 & fullDirty) != 4793490, fullDirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowBase;
            // Only a clickable row gets a click modifier, so a non-clickable row ignores taps. The
            // onLongClick slot bits (19–21) are forwarded with 6 added for the first slot.
            if (clickable) {
                impl.startReplaceGroup(-244882054);
                rowBase = Clickables.clickable(base, false, null, null, onLongClick, impl, fullDirty & 0x380000 | 6, 31);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-244763138);
                impl.end(false);
                rowBase = base;
            }
            SpacingLocal.current(impl).getClass();
            // Padding is applied after the click modifier, so the whole padded area responds to
            // taps.
            Modifier rowModifier = Paddings.all(rowBase, Spacing.sectionPadding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, rowPolicy, setPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, keyHashValue, setKeyHash);
            NodeCallback onAttach = UiNodeSetters.onAttach;
            NodeUpdater.apply(impl, onAttach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            float iconSize = 24;
            Modifier iconModifier = androidx.compose.foundation.layout.b.n(base, iconSize);
            // iconRes's slot (bits 10–12) shifted right by 9 gives the resource loader the change
            // bits for its first argument.
            PainterRef painter = Painters.resource(iconRes, fullDirty >> 9 & 0xe, impl);
            long tint = UiShortcuts.iconTint(impl);
            Images.image(painter, null, iconModifier, null, null, 0.0F, new ColorTint(5, tint), impl, 440, 56);
            SpacingLocal.current(impl).getClass();
            Spacers.spacer(impl, androidx.compose.foundation.layout.b.r(base, Spacing.itemGap));
            // Layout weights must be strictly positive. With the literal 1.0 this check never
            // throws.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight of 1 lets the text column take all the width left after the icon, the
            // gaps and the optional edit button.
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap columnLocals = impl.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(impl, weight);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, columnPolicy, setPolicy);
            NodeUpdater.set(impl, columnLocals, setLocals);
            ComposeExtras.setKeyHash(columnKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, columnModifier, setModifier);
            int shiftedDirty = fullDirty << 3;
            // The label line is drawn in primary color and the label style; the secondary line
            // that follows uses secondary color and the body style.
            TextViews.styled(label.resolve(null, impl, 1), null, UiShortcuts.primaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, AppTypography.current(impl).label, impl,
                    0, 24576, 245754);
            TextViews.styled(secondary.resolve(null, impl, 1), null, UiShortcuts.secondaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).body, impl,
                    0, 0, 262138);
            // Closes the text column node, so the following spacer and edit button are siblings in
            // the row.
            UiShortcuts.endGroups(impl, true, impl);
            Spacers.spacer(impl, androidx.compose.foundation.layout.b.r(base, Spacing.textGap));
            if (clickable) {
                impl.startReplaceGroup(1341517022);
                // The edit button is clipped to a circle before the click modifier, so the ripple
                // and hit area follow the circle. onClick's bits (16–18) are moved to bits 19–21
                // through shiftedDirty.
                Modifier editModifier = Clickables.clickable(Clips.clip(androidx.compose.foundation.layout.b.n(base, iconSize), CircleShapes.CIRCLE), false, null, null,
                        onClick, impl, shiftedDirty & 0x380000, 31);
                // The edit drawable is tinted with the muted icon color, so it stands back from
                // the primary-colored label.
                PainterRef editPainter = Painters.resource(R.drawable.ic_svg_edit, fullDirty >> 6 & 0xe, impl);
                long editTint = UiShortcuts.mutedIconColor(impl);
                Images.image(editPainter, null, editModifier, null, null, 0.0F, new ColorTint(5, editTint), impl, 56, 56);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1341884434);
                impl.end(false);
            }
            impl.end(true);
            // On a run, the restart records the empty modifier; on a skip it keeps the caller's
            // modifier. This is the value the restart passes back in on the next run.
            restartModifier = base;
        } else {
            impl.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditableRowRestart(label, secondary, iconRes, clickable, onClick, onLongClick, restartModifier, changed));
        }
    }

    /**
     * Draws a complete flight card as a clickable column over modifier. A header box holds a
     * cropped resource image, an optional remote image from imageUrl, an optional badge and an
     * optional live indicator. The body laid over the header depends on the content's type:
     * AircraftContent goes to renderDetailCard, FlightsData goes to renderFlightCard, and anything
     * else throws. flightItem must be non-null, because imageUrl is read before the restart group
     * opens.
     */
    public static final void renderFlightItem(FlightItemState flightItem, Function0 onClick, Function0 onLongClick, Function0 onEditClick,
            Function0 onDetailClick, Function0 onArrowClick, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        String imageUrl = flightItem.imageUrl;
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(1879377033);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(flightItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onLongClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onEditClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onDetailClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onArrowClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onSelect) ? 1048576 : 524288;
        }
        // Eight slots are filled here; the modifier is compared with changed() rather than by
        // instance, because it is a value, not a lambda.
        int fullDirty = (0xc00000 & changed) == 0 ? dirty | (impl.changed(modifier) ? 8388608 : 4194304) : dirty;
        if (impl.shouldExecute((fullDirty & 0x492493) != 4793490, fullDirty & 1)) {
            // The card's outer column is clickable as a whole and calls onDetailClick.
            Modifier cardModifier = Clickables.plainClickable(androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, onDetailClick, impl, 3);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(impl, cardModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, columnPolicy, setPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, keyHashValue, setKeyHash);
            NodeCallback onAttach = UiNodeSetters.onAttach;
            NodeUpdater.apply(impl, onAttach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The header bounds use a fill-bounds helper. They are then clipped to the image-top
            // shape and painted with the image background color, so the area looks filled even
            // before the images draw.
            Modifier headerBounds = ThemeLocals.fillBoundsDefault(0.0F, 0, 1, androidx.compose.foundation.layout.b.e(base, 1.0F));
            ((AppShapes) ThemeLocals.shapes(impl)).getClass();
            Modifier headerBackground = Backgrounds.background(Clips.clip(headerBounds, AppShapes.imageTop), UiShortcuts.imageBackgroundColor(impl), Layers.RECTANGLE);
            SpacingLocal.current(impl).getClass();
            // The header is padded with buttonGap as the fourth side value of sidesDefault. The
            // body drawn inside the header box therefore ends buttonGap short of the header's
            // outer edge.
            Modifier headerModifier = Paddings.sidesDefault(0.0F, 0.0F, 0.0F, Spacing.buttonGap, 7, headerBackground);
            BoxAlignment topStart = Alignments.topStart;
            BoxPolicy headerPolicy = Boxes.measurePolicy(topStart, false);
            int headerKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap headerLocals = impl.currentLocals();
            Modifier headerMaterialized = ModifierMaterializer.materialize(impl, headerModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, headerPolicy, setPolicy);
            NodeUpdater.set(impl, headerLocals, setLocals);
            ComposeExtras.setKeyHash(headerKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, headerMaterialized, setModifier);
            // A second box nested in the header holds only the images, the badge and the
            // indicator. It is closed before the body is added, so the body is a sibling laid over
            // the same header box.
            Modifier imageBoxModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            BoxPolicy imageBoxPolicy = Boxes.measurePolicy(topStart, false);
            int imageBoxKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap imageBoxLocals = impl.currentLocals();
            Modifier imageBoxMaterialized = ModifierMaterializer.materialize(impl, imageBoxModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, imageBoxPolicy, setPolicy);
            NodeUpdater.set(impl, imageBoxLocals, setLocals);
            ComposeExtras.setKeyHash(imageBoxKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, imageBoxMaterialized, setModifier);
            Modifier layered = Layers.layerDefault(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(base, 1.0F),
                    180), 0.0F, 0.0F, null, 458751);
            // The layer block is created once and remembered. Slots.EMPTY marks a slot never
            // written, so later passes reuse the same LayerConfig instance instead of allocating a
            // new one.
            Object layerBlock = impl.rememberedValue();
            if (layerBlock == Slots.EMPTY) {
                layerBlock = new LayerConfig(4);
                impl.updateRememberedValue(layerBlock);
            }
            Modifier imageModifier = NodeUpdater.graphicsLayer(layered, (Function1) layerBlock);
            ContentScaleSpec crop = ContentScales.crop;
            int imageRes = flightItem.imageRes;
            FlightBadge badge = flightItem.badge;
            FlightContent content = flightItem.content;
            // The bundled resource image is always drawn with crop scaling; a remote image, when
            // present, is stacked on top of it.
            Images.image(Painters.resource(imageRes, 0, impl), null, imageModifier, null, crop, 0.0F, null, impl, 24632, 104);
            // The remote image is inset on both sides by imagePadding. It is also inset by
            // imagePadding through the second argument of sidesDefault, and is scaled to fill its
            // width.
            if (imageUrl != null) {
                UiShortcuts.beginGroup(impl, -1759378994, impl);
                float imagePadding = Spacing.imagePadding;
                Modifier remoteBase = Paddings.symmetricDefault(imagePadding, 0.0F, 2, base);
                SpacingLocal.current(impl).getClass();
                Modifier remoteModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(Paddings.sidesDefault(0.0F,
                        imagePadding, 0.0F, 0.0F, 13, remoteBase), 1.0F), 120);
                ContentScaleSpec fillWidth = ContentScales.fillWidth;
                Images.image(Painters.fromUrl(0, 14, impl, imageUrl), null, remoteModifier, null, fillWidth, 0.0F, null, impl, 24624, 104);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1758768201);
                impl.end(false);
            }
            BoxScopes boxScope = BoxScopes.INSTANCE;
            if (badge != null) {
                UiShortcuts.beginGroup(impl, -1758687601, impl);
                float sectionPadding = Spacing.sectionPadding;
                Modifier badgeBase = Paddings.sidesDefault(0.0F, sectionPadding, 0.0F, 0.0F, 13, base);
                SpacingLocal.current(impl).getClass();
                // The badge is aligned to the top-start corner of the image box and inset by
                // sectionPadding through both sidesDefault calls.
                FlightBadgeView.show(badge, boxScope.align(Paddings.sidesDefault(sectionPadding, 0.0F, 0.0F, 0.0F, 14, badgeBase), topStart), impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1758354537);
                impl.end(false);
            }
            if (flightItem.showIndicator) {
                UiShortcuts.beginGroup(impl, -1758281191, impl);
                float sectionPadding = Spacing.sectionPadding;
                Modifier indicatorBase = Paddings.sidesDefault(0.0F, sectionPadding, 0.0F, 0.0F, 13, base);
                SpacingLocal.current(impl).getClass();
                // The live indicator uses the top-end alignment, the mirror of the badge's
                // placement, with its own sectionPadding insets.
                LiveIndicator.show(boxScope.align(Paddings.sidesDefault(0.0F, 0.0F, sectionPadding, 0.0F, 11, indicatorBase), Alignments.topEnd), null, impl, 0, 4);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1757926985);
                impl.end(false);
            }
            // Closes only the inner image box; the header box stays open so the body column below
            // becomes its child.
            impl.end(true);
            // The body column is full width and pushed down by 165 through the second argument of
            // sidesDefault, so it starts below the header image inside the same box.
            Modifier bodyModifier = androidx.compose.foundation.layout.b.e(Paddings.sidesDefault(0.0F, 165, 0.0F, 0.0F, 13, base), 1.0F);
            ColumnPolicy bodyPolicy = ColumnPolicies.create(top, start, impl, 0);
            int bodyKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap bodyLocals = impl.currentLocals();
            Modifier bodyMaterialized = ModifierMaterializer.materialize(impl, bodyModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, bodyPolicy, setPolicy);
            NodeUpdater.set(impl, bodyLocals, setLocals);
            ComposeExtras.setKeyHash(bodyKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, bodyMaterialized, setModifier);
            if (content instanceof AircraftContent) {
                impl.startReplaceGroup(-110490646);
                AircraftContent aircraftContent = (AircraftContent) content;
                EditModelState editState = aircraftContent.aircraftEdit;
                InfoRowState infoState = aircraftContent.aircraftInfo;
                DepartureStatus title = flightItem.title;
                DepartureStatus linkText = flightItem.linkText;
                DepartureStatus subtitle = flightItem.subtitle;
                // Four callbacks move into renderDetailCard's slots. onClick's bits 4–6 go to bits
                // 16–18 (onTopClick), onArrowClick's bits 16–18 go to 19–21 (onDetailClick), and
                // onLongClick and onEditClick (bits 7–12) go to 22–27 through the shift by 15.
                int shifted = fullDirty << 15;
                renderDetailCard(title, editState, infoState, linkText, subtitle, onClick, onArrowClick, onLongClick, onEditClick, impl,
                        fullDirty << 12 & 0x70000 | fullDirty << 3 & 0x380000 | 0x1c00000 & shifted | shifted & 0xe000000);
                impl.end(false);
            } else {
                // A content type other than AircraftContent or FlightsData cannot be drawn, and
                // composition ends with an exception here.
                if (!(content instanceof FlightsData)) {
                    throw GroupHelpers.unmatchedBranch(-1666134695, impl, false);
                }
                impl.startReplaceGroup(-109753342);
                FlightsData flightsContent = (FlightsData) content;
                DepartureStatus title = flightItem.title;
                DepartureStatus linkText = flightItem.linkText;
                EditModelState editState = flightsContent.aircraftEdit;
                DepartureStatus subtitle = flightItem.subtitle;
                // Same mapping as the other branch, except onSelect's bits 19–21 already sit in
                // renderFlightCard's onFlightClick slot, so they are passed without shifting.
                int shifted = fullDirty << 15;
                renderFlightCard(title, linkText, flightsContent, editState, subtitle, onClick, onSelect, onLongClick, onEditClick, impl,
                        fullDirty << 12 & 0x70000 | fullDirty & 0x380000 | 0x1c00000 & shifted | shifted & 0xe000000);
                impl.end(false);
            }
            // Three nodes are still open at this point (body column, header box and outer column),
            // and endAll closes them in that order.
            GroupHelpers.endAll(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlightItemRestart(flightItem, onClick, onLongClick, onEditClick, onDetailClick, onArrowClick, onSelect, modifier, changed));
        }
    }

    /**
     * Draws one timeline row: a narrow column with line segments above and below a small icon,
     * followed by a details column. A CardItem shows its route and a status line with a
     * time-tinted span; an OwnFlightItem shows the fixed "your flight" text; any other item type
     * throws. The row is clickable only when clickable is true.
     */
    public static final void renderListRow(ItemState2 item, Function0 onClick, boolean clickable, Modifier modifier, Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(-383388945);
        // All three arguments are always compared here, whatever the caller passed; the caller's
        // bits 10–11 (3072 from renderList) mark the modifier slot.
        int dirty = changed | (impl.changed(item) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changedBoolean(clickable) ? 256 : 128);
        // Equality with 0x492 means item, onClick and clickable all reported unchanged, the
        // modifier slot is marked, and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The row's height is tied to its minimum intrinsic height, so the timeline column can
            // stretch to exactly the height the details need.
            Modifier intrinsic = IntrinsicModifiers.height(modifier, IntrinsicMode.Min);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier clickModifier;
            // A non-clickable row still opens and closes a group so both branches have the same
            // structure; onClick's bits are moved from 4–6 to 19–21 for the click modifier.
            if (clickable) {
                impl.startReplaceGroup(-1221731416);
                clickModifier = Clickables.clickable(base, false, null, null, onClick, impl, dirty << 15 & 0x380000 | 6, 31);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1221590397);
                impl.end(false);
                clickModifier = base;
            }
            // The intrinsic height comes first and the click handling second, so the clickable
            // area covers the whole sized row before the horizontal padding is added.
            Modifier combined = intrinsic.then(clickModifier);
            SpacingLocal.current(impl).getClass();
            float sectionPadding = Spacing.sectionPadding;
            Modifier rowModifier = Paddings.symmetricDefault(sectionPadding, 0.0F, 2, combined);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = Arrangements.start;
            RowPolicy rowPolicy = RowPolicies.create(rowStart, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, rowPolicy, setPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, keyHashValue, setKeyHash);
            NodeCallback onAttach = UiNodeSetters.onAttach;
            NodeUpdater.apply(impl, onAttach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            // The timeline column centers its children horizontally so the line segments and the
            // icon share one vertical axis.
            Modifier timelineModifier = androidx.compose.foundation.layout.b.c(base, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy timelinePolicy = ColumnPolicies.create(top, centerHorizontally, impl, 48);
            int timelineKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap timelineLocals = impl.currentLocals();
            Modifier timelineMaterialized = ModifierMaterializer.materialize(impl, timelineModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, timelinePolicy, setPolicy);
            NodeUpdater.set(impl, timelineLocals, setLocals);
            ComposeExtras.setKeyHash(timelineKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, timelineMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The upper segment gets weight 1, and the lower segment later gets the same weight.
            // They split the height left after the icon and gaps equally, so the icon sits in the
            // vertical middle.
            WeightElement upperWeight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ((AppShapes) ThemeLocals.shapes(impl)).getClass();
            ShapeSpec pill = AppShapes.pill;
            Modifier upperClipped = Clips.clip(upperWeight, pill);
            float lineWidth = 1;
            Modifier upperLine = androidx.compose.foundation.layout.b.r(upperClipped, lineWidth);
            long upperColor;
            // A segment without a line is painted transparent rather than omitted, so it still
            // takes its weighted space and the icon stays in the same place in every row.
            if (item.hasLineAbove()) {
                impl.startReplaceGroup(1865616835);
                upperColor = ColorsLocal.current(impl).progress().active();
                impl.end(false);
            } else {
                impl.startReplaceGroup(1865707727);
                impl.end(false);
                upperColor = ColorValues.TRANSPARENT;
            }
            RectShape rectangle = Layers.RECTANGLE;
            // Each segment is a childless box drawn only through its pill-clipped background.
            Boxes.empty(Backgrounds.background(upperLine, upperColor, rectangle), impl, 0);
            SpacingLocal.current(impl).getClass();
            float smallGap = Spacing.smallGap;
            Spacers.spacer(impl, androidx.compose.foundation.layout.b.g(base, smallGap));
            // The timeline icon comes from item.iconRes() and is tinted with the subtle icon
            // color, with smallGap spacers above and below it.
            Modifier iconModifier = androidx.compose.foundation.layout.b.n(base, 13);
            PainterRef painter = Painters.resource(item.iconRes(), 0, impl);
            long iconColor = ComposeExtras.subtleIconColor(impl);
            Images.image(painter, null, iconModifier, null, null, 0.0F, new ColorTint(5, iconColor), impl, 440, 56);
            UiShortcuts.heightSpacer(smallGap, impl, impl, base);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement lowerWeight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
            ((AppShapes) ThemeLocals.shapes(impl)).getClass();
            Modifier lowerLine = androidx.compose.foundation.layout.b.r(Clips.clip(lowerWeight, pill), lineWidth);
            long lowerColor;
            if (item.hasLineBelow()) {
                impl.startReplaceGroup(1866532451);
                lowerColor = ColorsLocal.current(impl).progress().active();
                impl.end(false);
            } else {
                impl.startReplaceGroup(1866623343);
                impl.end(false);
                lowerColor = ColorValues.TRANSPARENT;
            }
            Boxes.empty(Backgrounds.background(lowerLine, lowerColor, rectangle), impl, 0);
            // Closes the timeline column; the sectionPadding spacer after it separates the
            // timeline from the details.
            impl.end(true);
            SpacingLocal.current(impl).getClass();
            Spacers.spacer(impl, androidx.compose.foundation.layout.b.r(base, sectionPadding));
            SpacingLocal.current(impl).getClass();
            // The details column gets itemGap as vertical padding, so its text does not touch the
            // row's top and bottom edges.
            Modifier detailsModifier = Paddings.symmetricDefault(0.0F, Spacing.itemGap, 1, base);
            ColumnPolicy detailsPolicy = ColumnPolicies.create(top, Alignments.start, impl, 0);
            int detailsKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap detailsLocals = impl.currentLocals();
            Modifier detailsMaterialized = ModifierMaterializer.materialize(impl, detailsModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, detailsPolicy, setPolicy);
            NodeUpdater.set(impl, detailsLocals, setLocals);
            ComposeExtras.setKeyHash(detailsKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, detailsMaterialized, setModifier);
            // A CardItem produces two rows: origin, arrow and destination first, then the status
            // icon with the airline and time line.
            if (item instanceof CardItem) {
                impl.startReplaceGroup(1502824244);
                RowPolicy routePolicy = RowPolicies.create(rowStart, centerVertically, impl, 48);
                int routeKeyHash = Long.hashCode(impl.compoundKeyHash);
                LocalValuesMap routeLocals = impl.currentLocals();
                Modifier routeMaterialized = ModifierMaterializer.materialize(impl, base);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, routePolicy, setPolicy);
                NodeUpdater.set(impl, routeLocals, setLocals);
                ComposeExtras.setKeyHash(routeKeyHash, impl, setKeyHash, impl, onAttach);
                NodeUpdater.set(impl, routeMaterialized, setModifier);
                CardItem cardItem = (CardItem) item;
                TextViews.plain(cardItem.origin, null, UiShortcuts.primaryTextColor(impl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.current(impl).caption, impl, 0,
                        0, 131066);
                SpacingLocal.current(impl).getClass();
                float iconGap = Spacing.iconGap;
                Spacers.spacer(impl, androidx.compose.foundation.layout.b.r(base, iconGap));
                Modifier arrowModifier = androidx.compose.foundation.layout.b.n(base, 12);
                // The route arrow is tinted with the primary text color so it matches the airport
                // texts on either side.
                PainterRef arrowPainter = Painters.resource(R.drawable.ic_svg_widget_arrow, 0, impl);
                long arrowColor = UiShortcuts.primaryTextColor(impl);
                Images.image(arrowPainter, null, arrowModifier, null, null, 0.0F, new ColorTint(5, arrowColor), impl, 440, 56);
                UiShortcuts.widthSpacer(iconGap, impl, impl, base);
                TextViews.plain(cardItem.destination, null, UiShortcuts.primaryTextColor(impl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.current(impl).caption, impl, 0,
                        0, 131066);
                impl.end(true);
                SpacingLocal.current(impl).getClass();
                Spacers.spacer(impl, androidx.compose.foundation.layout.b.g(base, smallGap));
                RowPolicy statusPolicy = RowPolicies.create(rowStart, centerVertically, impl, 48);
                int statusKeyHash = Long.hashCode(impl.compoundKeyHash);
                LocalValuesMap statusLocals = impl.currentLocals();
                Modifier statusMaterialized = ModifierMaterializer.materialize(impl, base);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, statusPolicy, setPolicy);
                NodeUpdater.set(impl, statusLocals, setLocals);
                ComposeExtras.setKeyHash(statusKeyHash, impl, setKeyHash, impl, onAttach);
                NodeUpdater.set(impl, statusMaterialized, setModifier);
                Modifier statusIconModifier = androidx.compose.foundation.layout.b.n(base, 16);
                PainterRef statusPainter = Painters.resource(cardItem.statusIcon, 0, impl);
                // The status icon is tinted with the theme's main accent color, not the
                // time-dependent color used for the text.
                long statusColor = ColorsLocal.current(impl).accent().main();
                Images.image(statusPainter, null, statusIconModifier, null, null, 0.0F, new ColorTint(5, statusColor), impl, 440, 56);
                SpacingLocal.current(impl).getClass();
                Spacers.spacer(impl, androidx.compose.foundation.layout.b.r(base, iconGap));
                impl.startReplaceGroup(1830490538);
                // The line reads airline · relative time · clock time. Only the two time parts sit
                // in the pushed span, colored by FlightTimeFormat.color for the item's time.
                TextBuilder builder = new TextBuilder();
                builder.appendStyled(cardItem.airline.resolve(null, impl, 1));
                builder.append(" \u00b7 ");
                impl.startReplaceGroup(1830495685);
                int styleIndex = builder.pushStyle(SpanStyles.copyColor(AppTypography.current(impl).caption.spanStyle, FlightTimeFormat.color(cardItem.time, impl), 65534));
                try {
                    builder.append(FlightTimeFormat.relative(((CardItem) item).time, impl));
                    builder.append(" \u00b7 ");
                    builder.append(FlightTimeFormat.clock(((CardItem) item).time));
                    Unit result = Unit.INSTANCE;
                } catch (Throwable error) {
                    builder.pop(styleIndex);
                    throw error;
                }
                TextViews.styled(ComposeShortcuts.popBuildAndEnd(builder, styleIndex, impl, false, false), null, UiShortcuts.secondaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(impl).caption, impl, 0, 0, 262138);
                impl.end(true);
                impl.end(false);
            } else {
                // The only other accepted type is OwnFlightItem. Any other type throws, after the
                // details column node has already been opened.
                if (!(item instanceof OwnFlightItem)) {
                    throw GroupHelpers.unmatchedBranch(741212941, impl, false);
                }
                impl.startReplaceGroup(1505620351);
                TextViews.plain(StringResources.get(impl, R.string.aircraft_your_flight), null, UiShortcuts.primaryTextColor(impl), null, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTypography.current(impl).caption, impl, 0, 0, 131066);
                impl.end(false);
            }
            // Closes the details column and then the row node.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestart(item, onClick, clickable, modifier, changed, 2));
        }
    }

    /**
     * Draws a full-width column with one renderListRow per element of items, in list order. Each
     * row gets a remembered callback built from onSelect and the item. Rows are clickable only
     * when clickable is true and the item is a CardItem, so own-flight rows never respond to taps.
     */
    public static final void renderList(List items, boolean clickable, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(1283108138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedBoolean(clickable) ? 32 : 16;
        }
        // The modifier slot (bits 10–11) is forced on. Together with the three compared slots, the
        // skip test below sees 0x492 when nothing changed.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (impl.changedInstance(onSelect) ? 256 : 128) : dirty) | 0xc00;
        Modifier restartModifier;
        if (impl.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            // On a run, the column is built on the empty modifier and the restart records that
            // same value.
            restartModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(restartModifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(impl, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, columnPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(impl, locals, UiNodeSetters.setLocals);
            NodeUpdater.set(impl, keyHash, UiNodeSetters.setKeyHash);
            NodeUpdater.apply(impl, UiNodeSetters.onAttach);
            NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier);
            // All rows sit in one replace group and have no per-item keys, so their slots are
            // matched by position within the loop.
            impl.startReplaceGroup(740704401);
            for (ItemState2 item : (List<ItemState2>) items) {
                Modifier rowModifier = androidx.compose.foundation.layout.b.e(restartModifier, 1.0F);
                // For example, with clickable true, a CardItem gives a clickable row and an
                // OwnFlightItem does not.
                boolean rowClickable = clickable && item instanceof CardItem;
                // The non-short-circuit | makes sure changed(item) is called on every iteration,
                // so every row consumes the same number of slots. The callback is rebuilt when
                // onSelect reported "changed" (256 in bits 7–9) or when the item differs.
                boolean invalid = (fullDirty & 0x380) == 256 | impl.changed(item);
                Object callback = impl.rememberedValue();
                // A remembered callback is reused while onSelect and the item stay the same, so
                // renderListRow's instance comparison sees the same object and can skip.
                if (invalid || callback == Slots.EMPTY) {
                    callback = new SelectCallback(29, onSelect, item);
                    impl.updateRememberedValue(callback);
                }
                // Passing 3072 marks only the row's modifier slot; renderListRow compares the
                // item, the callback and the flag itself.
                renderListRow(item, (Function0) callback, rowClickable, rowModifier, impl, 3072);
            }
            impl.end(false);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart.
            restartModifier = modifier;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestart(items, clickable, onSelect, restartModifier, changed, 4));
        }
    }

    /**
     * Draws the blurred image resource, cropped, through a graphics layer over the given modifier.
     * renderDetailCard uses it as the background filling its box.
     */
    public static final void renderBackground(Modifier modifier, Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(748234958);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The layer block is remembered once, as in the card header, so recompositions reuse
            // one LayerConfig instead of allocating a new one each pass.
            Modifier layered = Layers.layerDefault(modifier, 0.0F, 0.0F, null, 458751);
            Object layerBlock = impl.rememberedValue();
            if (layerBlock == Slots.EMPTY) {
                layerBlock = new LayerConfig(5);
                impl.updateRememberedValue(layerBlock);
            }
            Modifier imageModifier = NodeUpdater.graphicsLayer(layered, (Function1) layerBlock);
            Images.image(Painters.resource(R.drawable.img_find_my_plane_blur, 0, impl), null, imageModifier, null, ContentScales.crop, 0.0F, null, impl, 24632, 104);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestart(modifier, changed, 10));
        }
    }

    /**
     * Lays out the body of a card whose content is AircraftContent. It draws an optional title,
     * subtitle and aircraft row, then a clickable box holding the blurred background and the info
     * row, and ends with an arrow button or a bottom gap. infoRow must be non-null, because
     * renderInfoRow reads its fields.
     */
    public static final void renderDetailCard(DepartureStatus topStatus, EditModelState editModel, InfoRowState infoRow, DepartureStatus divider, DepartureStatus spacer,
            Function0 onTopClick, Function0 onDetailClick, Function0 onLongClick, Function0 onEditClick, Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(1277442300);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(topStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(editModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(infoRow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(divider) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(spacer) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onTopClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onDetailClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        // The ninth slot (onEditClick, bits 25–27) completes the nine three-bit slots tested
        // against 0x2492493 below.
        int fullDirty = (0x6000000 & changed) == 0 ? dirty | (impl.changedInstance(onEditClick) ? 67108864 : 33554432) : dirty;
        if (impl.shouldExecute((fullDirty & 0x2492493) != 38347922, fullDirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (topStatus != null) {
                UiShortcuts.beginGroup(impl, -1421251832, impl);
                Modifier titleModifier = Paddings.symmetricDefault(Spacing.sectionPadding, 0.0F, 2, base);
                TextViews.styled(topStatus.resolve(null, impl, 1), titleModifier, UiShortcuts.primaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(impl).title, impl, 0, 0, 262136);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1421001786);
                impl.end(false);
            }
            if (spacer != null) {
                UiShortcuts.beginGroup(impl, -1420955565, impl);
                ComposeShortcuts.gapSpacer(Spacing.iconGap, impl, impl, base);
                Modifier subtitleModifier = Paddings.symmetricDefault(Spacing.sectionPadding, 0.0F, 2, base);
                TextViews.styled(spacer.resolve(null, impl, 1), subtitleModifier, UiShortcuts.secondaryTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(impl).body, impl, 0, 0, 262136);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1420629786);
                impl.end(false);
            }
            if (editModel != null) {
                impl.startReplaceGroup(-1420596523);
                // editModel's slot (bits 4–6) moves to bits 1–3. onLongClick's and onEditClick's
                // slots (bits 22–27) shift right by 18 into renderAircraftRow's onEditClick and
                // onDetailClick slots.
                int shifted = fullDirty >> 18;
                renderAircraftRow(editModel, onLongClick, onEditClick, impl, fullDirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1420426426);
                impl.end(false);
            }
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            // cardWidth is passed as the first argument of b.h on the full-width modifier; the box
            // built on it hosts both the background and the info row.
            Modifier minHeight = androidx.compose.foundation.layout.b.h(FlightCardKt.cardWidth, 0.0F, 2, fullWidth);
            int linkFlags = fullDirty >> 9;
            // The whole box calls onDetailClick when tapped, the same callback the info row's
            // button receives.
            Modifier boxModifier = Clickables.plainClickable(minHeight, false, null, onDetailClick, impl, 3);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(impl, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, boxPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(impl, locals, UiNodeSetters.setLocals);
            NodeUpdater.set(impl, keyHash, UiNodeSetters.setKeyHash);
            NodeUpdater.apply(impl, UiNodeSetters.onAttach);
            NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier);
            // The background matches the box's size rather than contributing to it, so the box is
            // sized by its own modifier and the info row.
            renderBackground(BoxScopes.INSTANCE.matchParentSize(base), impl, 0);
            Modifier infoBounds = androidx.compose.foundation.layout.b.s(0.0F, cardHeight, 1, base);
            SpacingLocal.current(impl).getClass();
            // infoRow's slot (bits 7–9) moves to bits 1–3, and onDetailClick's slot (bits 19–21)
            // moves to bits 4–6. The modifier slot is left at 0 so renderInfoRow compares it.
            renderInfoRow(infoRow, onDetailClick, Paddings.symmetricDefault(0.0F, Spacing.sectionPadding, 1, infoBounds), impl, fullDirty >> 6 & 0xe | fullDirty >> 15 & 0x70);
            // Closes the box node; the trailing button or gap is a sibling of the box, not part of
            // it.
            impl.end(true);
            if (divider != null) {
                UiShortcuts.beginGroup(impl, -1419805744, impl);
                Spacers.spacer(impl, androidx.compose.foundation.layout.b.g(base, Spacing.buttonGap));
                // divider's slot (bits 10–12) reaches bits 1–3 through linkFlags, and onTopClick's
                // slot (bits 16–18) reaches bits 4–6.
                renderArrowButton(divider, onTopClick, impl, linkFlags & 0xe | fullDirty >> 12 & 0x70);
                impl.end(false);
            } else {
                UiShortcuts.beginGroup(impl, -1419622658, impl);
                UiShortcuts.heightSpacerEnd(base, Spacing.bottomGap, impl, false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NineArgRestart(topStatus, editModel, infoRow, divider, spacer, onTopClick, onDetailClick, onLongClick, onEditClick, changed, 2));
        }
    }

    /**
     * Draws a full-width clickable row: the resolved text in link color and title style on the
     * start side, a weighted gap, and a small right-arrow drawable at the end. Tapping anywhere in
     * the row calls onClick; icon must be non-null because it is resolved without a check.
     */
    public static final void renderArrowButton(DepartureStatus icon, Function0 onClick, Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(567579854);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        // Two slots: equality with 0x12 (2 + 16) means both arguments reported unchanged and bit 0
        // is clear.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The click modifier is applied before padding, so the padded area is part of the hit
            // target. onClick's bits 4–6 are moved to 19–21 for it.
            Modifier clickModifier = Clickables.clickable(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), false, null, null, onClick, impl,
                    dirty << 15 & 0x380000 | 6, 31);
            SpacingLocal.current(impl).getClass();
            float sectionPadding = Spacing.sectionPadding;
            SpacingLocal.current(impl).getClass();
            // The row gets sectionPadding horizontally and bottomGap vertically as the two
            // symmetric padding values.
            Modifier rowModifier = Paddings.symmetric(clickModifier, sectionPadding, Spacing.bottomGap);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, rowPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(impl, locals, UiNodeSetters.setLocals);
            NodeUpdater.set(impl, keyHash, UiNodeSetters.setKeyHash);
            NodeUpdater.apply(impl, UiNodeSetters.onAttach);
            NodeUpdater.set(impl, materialized, UiNodeSetters.setModifier);
            TextViews.styled(icon.resolve(null, impl, 1), null, UiShortcuts.linkTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).title, impl,
                    0, 0, 262138);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes all remaining width, which pushes the arrow to the row's
            // end whatever the text length.
            UiShortcuts.weightSpacer(1.0F, true, impl);
            PainterRef painter = Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, impl);
            long tint = UiShortcuts.mutedIconColor(impl);
            // The arrow is drawn with no modifier and the muted icon tint, at the drawable's own
            // size.
            Images.image(painter, null, null, null, null, 0.0F, new ColorTint(5, tint), impl, 56, 60);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoArgRestart(changed, 11, icon, onClick));
        }
    }

    /**
     * Draws a centered column over the caller's modifier: a live indicator clipped to the pill
     * shape, the resolved message, and a pill-shaped button. The button shows infoRow.actionText
     * and calls onClick when tapped; the children are spaced by textGap.
     */
    public static final void renderInfoRow(InfoRowState infoRow, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(-1079815316);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(infoRow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        // Three slots (infoRow, onClick, modifier). Equality with 146 means all three reported
        // unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            HorizontalArrangement start = Arrangements.start;
            SpacingLocal.current(impl).getClass();
            // spacedBy puts textGap between consecutive children, so no explicit spacers are
            // needed between the indicator, the message and the button.
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.spacedBy(Spacing.textGap), centerHorizontally, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap locals = impl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(impl, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, columnPolicy, setPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, keyHashValue, setKeyHash);
            NodeCallback onAttach = UiNodeSetters.onAttach;
            NodeUpdater.apply(impl, onAttach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            ((AppShapes) ThemeLocals.shapes(impl)).getClass();
            ShapeSpec pill = AppShapes.pill;
            LiveIndicator.show(null, pill, impl, 0, 2);
            StyledText message = infoRow.message.resolve(null, impl, 1);
            long messageColor = UiShortcuts.secondaryTextColor(impl);
            TextStyleSpec bodyStyle = AppTypography.current(impl).body;
            // The message uses secondary color and the body style, with the alignment given by the
            // TextAlignment passed here.
            TextViews.styled(message, null, messageColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, bodyStyle, impl, 0, 0, 261114);
            ((AppShapes) ThemeLocals.shapes(impl)).getClass();
            // The button is clipped to the pill shape first and then painted with the muted fill,
            // so the background follows the pill. The click modifier comes last and receives
            // onClick's bits moved from 4–6 to 19–21.
            Modifier buttonModifier = Clickables.clickable(Backgrounds.background(Clips.clip(EmptyModifier.INSTANCE, pill), ColorsLocal.current(impl).fill().muted(), Layers.RECTANGLE), false, null, null, onClick, impl,
                    dirty << 15 & 0x380000, 31);
            SpacingLocal.current(impl).getClass();
            float imagePadding = Spacing.imagePadding;
            SpacingLocal.current(impl).getClass();
            // Padding is added after the click modifier: imagePadding and iconGap are the two
            // symmetric values, and the padded area around the text is part of the tap target.
            Modifier paddedButton = Paddings.symmetric(buttonModifier, imagePadding, Spacing.iconGap);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValuesMap boxLocals = impl.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(impl, paddedButton);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, boxPolicy, setPolicy);
            NodeUpdater.set(impl, boxLocals, setLocals);
            ComposeExtras.setKeyHash(boxKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, boxMaterialized, setModifier);
            TextViews.styled(infoRow.actionText.resolve(null, impl, 1), null, UiShortcuts.actionTextColor(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).body, impl,
                    0, 0, 262138);
            // Closes the button box and then the outer column; no other nodes are open in this
            // function.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestart(infoRow, onClick, modifier, changed, 20));
        }
    }
}
