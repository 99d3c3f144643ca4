/*
 * Renders a family of Compose bodies for flight-statistics screens, sheets and home-screen
 * widgets, one per integer kind. `invoke` switches on `kind`: cases 0–8 run inline, 9–18 go to
 * private render methods, and any other value builds a button body from the Glance* helpers. The
 * two Object fields carry whatever a given kind needs and are cast on entry, so a kind must be
 * paired with matching types. Most bodies fold the caller's change flags, ask the composer whether
 * to render or skip, then emit layout nodes and balanced groups and remember click handlers that
 * close over the callback. Data flows from a state object's content into headers, rows, cards and
 * buttons, and user actions flow back through that callback; kinds 1 and 7 return a Modifier, the
 * rest return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A three-argument composable function whose `invoke(input, composer, flags)` behaves according to
 * `kind`. `input` changes meaning per kind: a read-only Boolean for most statistics sections, a
 * close callback for sheets, a Modifier for kinds 1 and 7, or a row or constraints scope. The
 * fields are final, so one instance keeps a single behaviour and a single pair of captured values
 * for its lifetime.
 */
public final class FlightContentLambda implements TriFunction {
    /**
     * Selects the branch in `invoke`. Values 0–18 have dedicated branches. Any other value,
     * negative ones included, falls to the default Glance button body, which casts `state` to
     * ButtonContent and `callback` to ButtonTheme.
     */
    public final int kind;
    /**
     * Per-kind payload, cast on each call. Most kinds expect a section state whose `content` feeds
     * the UI. Kind 1 expects a Function0 that supplies the animation target, kind 3 a nullable
     * Integer icon resource, kind 7 a DragCallback, and the default branch a ButtonContent.
     */
    public final Object state;
    /**
     * Second per-kind payload. For most kinds it is the Function1 that receives user actions
     * through the remembered handlers. Kind 1 uses it as a modifier factory, kind 3 as the String
     * label, kind 6 as the pager state, kind 7 as the gesture key, and the default branch as a
     * ButtonTheme.
     */
    public final Object callback;

    /**
     * Stores the three values without checking them. A kind paired with objects of the wrong types
     * fails only later, with a ClassCastException, when `invoke` casts the fields for that kind.
     */
    public FlightContentLambda(int kind, Object state, Object callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Kind 9. Draws an optional highlighted "top" airline-alliance card, then one row per item in
     * `data.items`. The Boolean input `readOnly` only controls whether clickable item rows show a
     * trailing arrow. Taps reach `callback` through BoundClickHandler objects built with the tags
     * 11 (top card) and 12 (item rows).
     */
    private final Object renderAirlineSection(Object input, Object composerArg, Object flagsArg) {
        AirlineSectionState state = (AirlineSectionState) this.state;
        Function1 callback = (Function1) this.callback;
        boolean readOnly = (Boolean) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        VerticalAlignment verticalAlignment = Alignments.centerVertically;
        // Bits 1–2 of the flags describe the input's change state. When the caller leaves them at
        // 0 (unknown), the composer is asked directly, and 4 (changed) or 2 (unchanged) is ORed
        // in. Example: the caller passes 0x10 and readOnly matches the last value, so the flags
        // become 0x12.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
        }
        // `dirty` is false only when the masked flags equal 0x12: the force bit is clear, the
        // input is reported unchanged, and bit 4 is set. Traced: 0x12 gives 18, so dirty is false.
        // 0x14 (input changed) gives 0x10, so dirty is true. 0x13 (forced) gives 0x13, so dirty is
        // true and force is 1.
        boolean dirty = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        NodeApplier applier = impl.applier;
        // The whole body is either emitted or skipped with skipToGroupEnd, and shouldRender makes
        // that choice from force and dirty. Both paths return Unit, so callers cannot tell from
        // the result which one ran.
        if (impl.shouldRender(force, dirty)) {
            UserFlightStatsFullAirlineAllianceData data = state.content;
            FlightStatsTop top = data.top;
            ArrayList items = data.items;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            EmptyMarker emptyKey = ComposerSentinels.EMPTY;
            // Both branches open a group with a distinct key, and the null branch opens an empty
            // one. This keeps the slot layout in the same shape whether or not a top card exists,
            // so remembered values further down stay matched to the right slots across
            // recompositions.
            if (top != null) {
                impl.startGroup(781557738);
                Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                CornerShape cardShape = AppShapes.large;
                Modifier3 clippedModifier = ShapeModifiers.clip(fillModifier, cardShape);
                long borderColor = AppColors.current(composer).borders().divider();
                ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                // The 0.5 border is drawn with the same large corner shape used for the clip, so
                // the outline follows the rounded edge. Its colour is the theme divider colour
                // that item rows also use for their separators.
                Modifier3 borderedModifier = Borders.border((float) 0.5, borderColor, clippedModifier, cardShape);
                boolean clickable = top.clickable;
                // The non-short-circuit `|` makes both `changed` calls run on every pass. Each one
                // reads and advances a composer slot, so `||` would skip the second comparison
                // whenever the first reports a change and shift later slot reads. The handler is
                // rebuilt when either key changed or on first composition, when the slot still
                // holds the EMPTY sentinel.
                boolean changed = impl.changed(callback) | impl.changed(state);
                Object onClick = impl.rememberedValue();
                if (changed || onClick == emptyKey) {
                    onClick = new BoundClickHandler(11, callback, state);
                    impl.updateRememberedValue(onClick);
                }
                // Whether the card reacts to taps comes from `top.clickable`, not from `readOnly`.
                // The remembered handler is passed in either case, so its slot is used on every
                // pass.
                Modifier3 clickableModifier = Clickables.clickable(borderedModifier, clickable, null, null, (Function0) onClick, composer, 0, 27);
                SpacingAccess.spacing(composer).getClass();
                Modifier3 paddedModifier = Paddings.padding(clickableModifier, Spacing.large);
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                // The composer's long key hash is folded to an int for the node: Long.hashCode
                // XORs the high and low 32-bit halves. For example, 0x1_00000002 folds to 1 ^ 2 =
                // 3.
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                LocalValueMap localMap = impl.currentLocalMap();
                // The modifier is materialized against the current composer before startNode, so
                // it is resolved in the parent's context. The row's measure policy, local map and
                // hash are likewise captured before the node is opened.
                Modifier3 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                UiNodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                // On first insertion a new layout node is created from the shared constructor. On
                // later passes the existing node is reused, and the setters that follow update it
                // only where values differ. The node stays open until a matching endGroup(true).
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                // The setters run in a fixed order: measure policy, local map, composite key hash,
                // the reuse reconciliation, then the modifier. The same order is repeated for
                // every node in this class.
                RuntimeHelpers.set(composer, rowPolicy, setMeasurePolicy);
                NodeSetter setLocalMap = NodeSetters.setLocalMap;
                RuntimeHelpers.set(composer, localMap, setLocalMap);
                Integer boxedHash = keyHash;
                NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                RuntimeHelpers.set(composer, boxedHash, setHash);
                NodeAction reuseAction = NodeSetters.reuseAction;
                RuntimeHelpers.reconcile(composer, reuseAction);
                NodeSetter setModifier = NodeSetters.setModifier;
                RuntimeHelpers.set(composer, rowModifier, setModifier);
                Modifier3 logoModifier = androidx.compose.foundation.layout.b.n(modifier, 40);
                // The 40-unit logo is loaded remotely from `top.imageUrl`. Unlike item rows, the
                // top card draws the logo without a null check on the URL.
                Images.image(Painters.remoteImage(0, 30, composer, top.imageUrl), null, logoModifier, null, null, 0.0F, null, composer, 432, 120);
                SpacingAccess.spacing(composer).getClass();
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Spacing.mediumLarge));
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int keyHash1 = Long.hashCode(impl.compositeKeyHash);
                LocalValueMap localMap1 = impl.currentLocalMap();
                Modifier3 titleModifier = ModifierMaterializer.materialize(composer, modifier);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                RuntimeHelpers.set(composer, columnPolicy, setMeasurePolicy);
                RuntimeHelpers.set(composer, localMap1, setLocalMap);
                // Combines the hash setter and the reuse reconciliation that the row node called
                // separately above, using the setters captured there.
                ComposeHelpers.setHashAndReconcile(keyHash1, composer, setHash, composer, reuseAction);
                RuntimeHelpers.set(composer, titleModifier, setModifier);
                // The first line of the column is a fixed string resource, in primary text colour
                // and bodyMedium style.
                Texts.text(Strings.stringResource(composer, R.string.flight_stats_top_airline_alliance), null, UiShortcuts.primaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).bodyMedium, composer, 0, 0, 131066);
                // A group is opened around building the subtitle, and it is closed with
                // endGroup(false) before the text is drawn.
                impl.startGroup(-880734553);
                StringBuilder builder = new StringBuilder(16);
                new ArrayList();
                ArrayList list = new ArrayList();
                new ArrayList();
                // The subtitle is the airline name, a "・" separator, then a localized flight
                // count. For name "X" and flightCount 3 the result is "X・" followed by the
                // plural_flights form for 3, formatted with the argument 3.
                builder.append(top.name);
                builder.append("・");
                Object[] formatArgs = new Object[1];
                int flightCount = top.flightCount;
                formatArgs[0] = flightCount;
                // The Resources instance comes from a composition local and is cast directly,
                // which lets getQuantityString choose the plural form for the current locale.
                Resources resources = (Resources) impl.consume(AndroidCompositionLocals_androidKt.c);
                // getQuantityString picks the plural category from `flightCount` and also
                // substitutes the count through the one-element argument array, so the number
                // appears in the text as well as choosing the wording.
                builder.append(resources.getQuantityString(R.plurals.plural_flights, flightCount, Arrays.copyOf(formatArgs, 1)));
                String s = builder.toString();
                ArrayList ranges = new ArrayList(list.size());
                int size = list.size();
                int index = 0;
                while (index < size) {
                    ranges.add(((StyleRange) list.get(index)).toRange(builder.length()));
                    index++;
                }
                // The built string and its range list are wrapped into the StyledText that
                // annotatedText draws. Ranges are converted against the builder's final length.
                StyledText styledText = new StyledText(s, ranges);
                impl.endGroup(false);
                Texts.annotatedText(styledText, null, UiShortcuts.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, TypographyAccess.typography(composer).bodySmall, composer, 0, 0, 262138);
                // These two node ends close the column, then the row, in the reverse of the order
                // they were opened.
                impl.endGroup(true);
                impl.endGroup(true);
                SpacingAccess.spacing(composer).getClass();
                // Group 781557738 has no explicit endGroup in this branch. Balancing it rests on
                // this helper, which receives impl and false after adding the extra-small spacer.
                GroupHelpers.spacerThenEnd(modifier, Spacing.extraSmall, composer, impl, false);
            } else {
                // Empty placeholder group for a missing top card. It keeps the group structure the
                // same shape as the non-null branch.
                impl.startGroup(784087090);
                impl.endGroup(false);
            }
            // The index follows the item position, so a divider can be drawn after every row
            // except the last.
            int index = 0;
            for (Object entry : items) {
                int nextIndex = index + 1;
                // `index` goes negative only if it wraps past Integer.MAX_VALUE. The branch cannot
                // fall through: if the helper returns instead of throwing, `throw null` raises a
                // NullPointerException.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                FlightStatsTop item = (FlightStatsTop) entry;
                Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                Modifier3 clippedModifier = ShapeModifiers.clip(fillModifier, AppShapes.medium);
                boolean clickable = item.clickable;
                String imageUrl = item.imageUrl;
                // One handler is remembered per item row, keyed on the callback and on that item.
                // Because the slots are read in loop order, reordering items changes which
                // remembered handler each position sees until it is rebuilt.
                boolean changed = impl.changed(callback) | impl.changed(item);
                Object onClick = impl.rememberedValue();
                if (changed || onClick == emptyKey) {
                    onClick = new BoundClickHandler(12, callback, item);
                    impl.updateRememberedValue(onClick);
                }
                // As with the top card, whether the row is clickable is taken from the item alone.
                // `readOnly` affects only the arrow further down.
                Modifier3 clickableModifier = Clickables.clickable(clippedModifier, clickable, null, null, (Function0) onClick, composer, 0, 27);
                SpacingAccess.spacing(composer).getClass();
                Modifier3 paddedModifier = Paddings.paddingWithDefaults(0.0F, Spacing.large, 1, clickableModifier);
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                LocalValueMap localMap = impl.currentLocalMap();
                Modifier3 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                UiNodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                RuntimeHelpers.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                RuntimeHelpers.set(composer, localMap, NodeSetters.setLocalMap);
                RuntimeHelpers.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                RuntimeHelpers.reconcile(composer, NodeSetters.reuseAction);
                RuntimeHelpers.set(composer, rowModifier, NodeSetters.setModifier);
                // Rows without an image URL skip the 22-unit logo and its spacer but still open an
                // empty group, so rows with and without logos keep the same group shape.
                if (imageUrl != null) {
                    impl.startGroup(1634959775);
                    Modifier3 logoModifier = androidx.compose.foundation.layout.b.n(modifier, 22);
                    Images.image(Painters.remoteImage(0, 30, composer, imageUrl), null, logoModifier, null, null, 0.0F, null, composer, 432, 120);
                    SpacingAccess.spacing(composer).getClass();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Spacing.medium));
                    impl.endGroup(false);
                } else {
                    impl.startGroup(1635370122);
                    impl.endGroup(false);
                }
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // Weight 1 on the name lets it take the space left after the logo, count and
                // arrow, which pushes the count to the trailing side.
                WeightModifier weight = new WeightModifier(1.0F, true);
                Texts.text(item.name, weight, UiShortcuts.primaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).bodyLarge, composer, 0, 0, 131064);
                SpacingAccess.spacing(composer).getClass();
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Spacing.extraSmall));
                Texts.text(String.valueOf(item.flightCount), null, UiShortcuts.secondaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).labelMedium, composer, 0, 0, 131066);
                // The arrow appears only when the row can be tapped and the section is
                // interactive. For example, a clickable item with readOnly true gets no arrow,
                // although its row stays clickable.
                if (item.clickable && !readOnly) {
                    UiShortcuts.startGroupBlock(impl, 1636017991, composer);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Spacing.small));
                    ImagePainter arrow = Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, composer);
                    long tint = AppColors.current(composer).content().iconTint();
                    Images.image(arrow, null, null, null, null, 0.0F, new TintFilter(5, tint), composer, 56, 60);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(1636482154);
                    impl.endGroup(false);
                }
                // Closes the item's row node before the divider, so the divider is a sibling of
                // the row rather than a child.
                impl.endGroup(true);
                // A full-width divider follows every row except the last. With three items,
                // dividers follow indices 0 and 1, and nothing follows index 2.
                if (index != items.size() - 1) {
                    impl.startGroup(1026973921);
                    Modifier3 dividerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    Dividers.horizontal(1, 432, AppColors.current(composer).borders().divider(), composer, dividerModifier);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(1027188782);
                    impl.endGroup(false);
                }
                index = nextIndex;
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10. Shows a statistics header for an alert count, then, if a section exists, its alert
     * rows and an optional "show more" row. Row taps go through BoundClickHandler tag 13, and
     * "show more" goes through CallbackHandler tag 26.
     */
    private final Object renderAlertItems(Object input, Object composerArg, Object flagsArg) {
        AlertState state = (AlertState) this.state;
        Function1 callback = (Function1) this.callback;
        boolean readOnly = (Boolean) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
        }
        boolean dirty = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRender(force, dirty)) {
            AlertData data = state.content;
            int value = data.value;
            StatFormatter formatter = data.formatter;
            boolean interactive = !readOnly;
            // The formatter receives `interactive` (the inverse of readOnly) for both the label
            // and the value text. The header's extra composable slot is a remembered lambda keyed
            // 1754489642 that captures the whole state.
            StatHeaders.header(formatter.label(interactive), formatter.valueText(data.value, interactive), value, ComposableLambdas.remember(1754489642, new LambdaComposable(state, 25), composer), composer, 3072, 0);
            AlertSection section = data.section;
            // A null section draws nothing below the header, apart from an empty group that keeps
            // the group shape stable.
            if (section != null) {
                boolean hasMore = section.hasMore;
                ArrayList items = section.items;
                UiShortcuts.startGroupBlock(impl, 981031834, composer);
                float gap = Spacing.mediumSmall;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, gap));
                impl.startGroup(-106899238);
                Iterator iterator = items.iterator();
                int index = 0;
                EmptyMarker emptyKey;
                // The sentinel is read inside the loop so that `emptyKey` is assigned even when
                // the list is empty. The "show more" block below compares against it.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    emptyKey = ComposerSentinels.EMPTY;
                    if (!hasNext) {
                        break;
                    }
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    AlertItem item = (AlertItem) next;
                    Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean changed = impl.changed(callback) | impl.changed(item);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == emptyKey) {
                        onClick = new BoundClickHandler(13, callback, item);
                        impl.updateRememberedValue(onClick);
                    }
                    AlertRows.row(item, (Function0) onClick, fillModifier, interactive, composer, 384, 0);
                    // The last row gets no divider unless more items exist. With two items and
                    // hasMore false, only row 0 is followed by a divider. With hasMore true, both
                    // rows are, so the last row is separated from whatever follows.
                    if (index == items.size() - 1 && !hasMore) {
                        impl.startGroup(1194545296);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(1194311091);
                        Modifier3 dividerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        Dividers.horizontal(1, 432, AppColors.current(composer).borders().divider(), composer, dividerModifier);
                        impl.endGroup(false);
                    }
                    index = nextIndex;
                }
                impl.endGroup(false);
                // "Show more" needs both more data and an interactive section. A read-only section
                // with hasMore true shows its rows and the trailing divider, but no link row.
                if (hasMore && !readOnly) {
                    UiShortcuts.startGroupBlock(impl, 981931857, composer);
                    Modifier3 sizedModifier = SpacedModifiers.spacerThenFill(modifier, Spacing.mediumSmall, composer, modifier, 1.0F);
                    ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                    Modifier3 clippedModifier = ShapeModifiers.clip(sizedModifier, AppShapes.small);
                    boolean callbackChanged = impl.changed(callback);
                    Object onShowMore = impl.rememberedValue();
                    if (callbackChanged || onShowMore == emptyKey) {
                        onShowMore = new CallbackHandler(26, callback);
                        impl.updateRememberedValue(onShowMore);
                    }
                    // The link row reacts to taps through the remembered CallbackHandler. That
                    // handler is keyed only on the callback, because it carries no item.
                    Modifier3 clickableModifier = Clickables.clickable(clippedModifier, false, null, null, (Function0) onShowMore, composer, 0, 31);
                    SpacingAccess.spacing(composer).getClass();
                    Modifier3 paddedModifier = Paddings.paddingWithDefaults(0.0F, Spacing.small, 1, clickableModifier);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    LocalValueMap localMap = impl.currentLocalMap();
                    Modifier3 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    RuntimeHelpers.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                    RuntimeHelpers.set(composer, localMap, NodeSetters.setLocalMap);
                    RuntimeHelpers.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                    RuntimeHelpers.reconcile(composer, NodeSetters.reuseAction);
                    RuntimeHelpers.set(composer, rowModifier, NodeSetters.setModifier);
                    Texts.text(Strings.stringResource(composer, R.string.common_show_more), null, AppColors.current(composer).accent().link(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).bodyLarge, composer, 0, 0, 131066);
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                    Images.image(Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    // The first end closes the link row's node, and the second closes the group
                    // opened by startGroupBlock for this branch.
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(983103316);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                impl.startGroup(983117204);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11. The same layout as the alert section, applied to NoticeState: a header, notice rows
     * with dividers, and an optional "show more" row. Row taps use BoundClickHandler tag 14, and
     * "show more" uses CallbackHandler tag 28.
     */
    private final Object renderNoticeItems(Object input, Object composerArg, Object flagsArg) {
        NoticeState state = (NoticeState) this.state;
        Function1 callback = (Function1) this.callback;
        boolean readOnly = (Boolean) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
        }
        boolean dirty = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRender(force, dirty)) {
            NoticeData data = state.content;
            int value = data.value;
            StatFormatter formatter = data.formatter;
            boolean interactive = !readOnly;
            StatHeaders.header(formatter.label(interactive), formatter.valueText(data.value, interactive), value, ComposableLambdas.remember(241084695, new LambdaComposable(state, 26), composer), composer, 3072, 0);
            NoticeSection section = data.section;
            if (section != null) {
                boolean hasMore = section.hasMore;
                ArrayList items = section.items;
                UiShortcuts.startGroupBlock(impl, -594037821, composer);
                float gap = Spacing.mediumSmall;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, gap));
                impl.startGroup(1504860049);
                Iterator iterator = items.iterator();
                int index = 0;
                EmptyMarker emptyKey;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    emptyKey = ComposerSentinels.EMPTY;
                    if (!hasNext) {
                        break;
                    }
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    NoticeItem item = (NoticeItem) next;
                    Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean changed = impl.changed(callback) | impl.changed(item);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == emptyKey) {
                        onClick = new BoundClickHandler(14, callback, item);
                        impl.updateRememberedValue(onClick);
                    }
                    // `interactive` is passed to each row, so rows can change their look when the
                    // section is read-only. The tap handler is still supplied either way.
                    RowWidgets.noticeRow(item, (Function0) onClick, fillModifier, interactive, composer, 384, 0);
                    // The divider rule is the same as in the other list sections: skip it only
                    // after the final row when no more items exist.
                    if (index == items.size() - 1 && !hasMore) {
                        impl.startGroup(1009088912);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(1008853746);
                        Modifier3 dividerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        Dividers.horizontal(1, 432, AppColors.current(composer).borders().divider(), composer, dividerModifier);
                        impl.endGroup(false);
                    }
                    index = nextIndex;
                }
                impl.endGroup(false);
                // The link appears only when more notices exist and the section is interactive.
                if (hasMore && !readOnly) {
                    UiShortcuts.startGroupBlock(impl, -593128188, composer);
                    Modifier3 sizedModifier = SpacedModifiers.spacerThenFill(modifier, Spacing.mediumSmall, composer, modifier, 1.0F);
                    ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                    Modifier3 clippedModifier = ShapeModifiers.clip(sizedModifier, AppShapes.small);
                    boolean callbackChanged = impl.changed(callback);
                    Object onShowMore = impl.rememberedValue();
                    if (callbackChanged || onShowMore == emptyKey) {
                        onShowMore = new CallbackHandler(28, callback);
                        impl.updateRememberedValue(onShowMore);
                    }
                    Modifier3 clickableModifier = Clickables.clickable(clippedModifier, false, null, null, (Function0) onShowMore, composer, 0, 31);
                    SpacingAccess.spacing(composer).getClass();
                    Modifier3 paddedModifier = Paddings.paddingWithDefaults(0.0F, Spacing.small, 1, clickableModifier);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    LocalValueMap localMap = impl.currentLocalMap();
                    Modifier3 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    RuntimeHelpers.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                    RuntimeHelpers.set(composer, localMap, NodeSetters.setLocalMap);
                    RuntimeHelpers.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                    RuntimeHelpers.reconcile(composer, NodeSetters.reuseAction);
                    RuntimeHelpers.set(composer, rowModifier, NodeSetters.setModifier);
                    Texts.text(Strings.stringResource(composer, R.string.common_show_more), null, AppColors.current(composer).accent().link(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).bodyLarge, composer, 0, 0, 131066);
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                    Images.image(Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(-591956729);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                impl.startGroup(-591942841);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12. Reads WarningState from a container's `content` rather than holding it directly. It
     * draws a full-width warning header, then optional warning rows and a "show more" row. Taps
     * use BoundClickHandler tag 15 for rows and CallbackInvoker tag 2 for the link.
     */
    private final Object renderWarningItems(Object input, Object composerArg, Object flagsArg) {
        WarningState state = ((WarningContainer) this.state).content;
        Function1 callback = (Function1) this.callback;
        boolean readOnly = (Boolean) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
        }
        boolean dirty = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRender(force, dirty)) {
            WarningHeader header = state.header;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            boolean interactive = !readOnly;
            // Unlike the Alert and Notice sections, the header here is a dedicated warning header
            // that receives the header object and `interactive`, not a formatter-built label and
            // value.
            WarningHeaders.header(header, interactive, fillModifier, 0, composer, 3456, 0);
            WarningBody body = state.body;
            if (body != null) {
                boolean hasMore = body.hasMore;
                ArrayList items = body.items;
                UiShortcuts.startGroupBlock(impl, -207335183, composer);
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, Spacing.mediumSmall));
                impl.startGroup(824597790);
                Iterator iterator = items.iterator();
                int index = 0;
                EmptyMarker emptyKey;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    emptyKey = ComposerSentinels.EMPTY;
                    if (!hasNext) {
                        break;
                    }
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    WarningItem item = (WarningItem) next;
                    Modifier3 fillModifier2 = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean changed = impl.changed(callback) | impl.changed(item);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == emptyKey) {
                        onClick = new BoundClickHandler(15, callback, item);
                        impl.updateRememberedValue(onClick);
                    }
                    WarningRows.row(item, (Function0) onClick, fillModifier2, interactive, composer, 384, 0);
                    // The divider after the final warning row is drawn only when hasMore is true.
                    if (index == items.size() - 1 && !hasMore) {
                        impl.startGroup(414286079);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(414019200);
                        Modifier3 dividerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        Dividers.horizontal(1, 432, AppColors.current(composer).borders().divider(), composer, dividerModifier);
                        impl.endGroup(false);
                    }
                    index = nextIndex;
                }
                impl.endGroup(false);
                // The link row is shown only for an interactive section with more warnings to
                // load.
                if (hasMore && !readOnly) {
                    UiShortcuts.startGroupBlock(impl, -206366929, composer);
                    Modifier3 sizedModifier = SpacedModifiers.spacerThenFill(modifier, Spacing.mediumSmall, composer, modifier, 1.0F);
                    ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                    Modifier3 clippedModifier = ShapeModifiers.clip(sizedModifier, AppShapes.small);
                    boolean callbackChanged = impl.changed(callback);
                    Object onShowMore = impl.rememberedValue();
                    if (callbackChanged || onShowMore == emptyKey) {
                        onShowMore = new CallbackInvoker(2, callback);
                        impl.updateRememberedValue(onShowMore);
                    }
                    Modifier3 clickableModifier = Clickables.clickable(clippedModifier, false, null, null, (Function0) onShowMore, composer, 0, 31);
                    SpacingAccess.spacing(composer).getClass();
                    Modifier3 paddedModifier = Paddings.paddingWithDefaults(0.0F, Spacing.small, 1, clickableModifier);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    LocalValueMap localMap = impl.currentLocalMap();
                    Modifier3 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    RuntimeHelpers.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                    RuntimeHelpers.set(composer, localMap, NodeSetters.setLocalMap);
                    RuntimeHelpers.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                    RuntimeHelpers.reconcile(composer, NodeSetters.reuseAction);
                    RuntimeHelpers.set(composer, rowModifier, NodeSetters.setModifier);
                    Texts.text(Strings.stringResource(composer, R.string.common_show_more), null, AppColors.current(composer).accent().link(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).bodyLarge, composer, 0, 0, 131066);
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                    Images.image(Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(-205194509);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                impl.startGroup(-205180621);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13. Draws up to two circular icon buttons in the surrounding row: a map icon when
     * `state.showMap` is set, then an ID icon that is drawn in both cases. The map icon uses
     * CallbackInvoker tag 4, and the ID icon uses tag 5.
     */
    private final Object renderMapIcon(Object input, Object composerArg, Object flagsArg) {
        MapIconState state = (MapIconState) this.state;
        Function1 callback = (Function1) this.callback;
        RowScopeHandle rowScope = (RowScopeHandle) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        // No input-change bits are examined. The row-scope input is not compared, so only the
        // force bit and bit 4 decide `dirty`. Flags 0x10 give 16, so dirty is false. Flags 0x11
        // give 17, so dirty is true.
        boolean dirty = (changedFlags & 0x11) != 16;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRender(force, dirty)) {
            boolean showMap = state.showMap;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            EmptyMarker emptyKey = ComposerSentinels.EMPTY;
            // A hidden map icon still opens an empty group, so the ID icon's remembered handler
            // keeps its slot position whether or not the map icon is shown.
            if (showMap) {
                impl.startGroup(-1358007164);
                Modifier3 clippedModifier = ShapeModifiers.clip(modifier, CircleShapes.CIRCLE);
                boolean callbackChanged = impl.changed(callback);
                Object onMapClick = impl.rememberedValue();
                if (callbackChanged || onMapClick == emptyKey) {
                    onMapClick = new CallbackInvoker(4, callback);
                    impl.updateRememberedValue(onMapClick);
                }
                Modifier3 clickableModifier = Clickables.clickable(clippedModifier, false, null, null, (Function0) onMapClick, composer, 0, 31);
                SpacingAccess.spacing(composer).getClass();
                Modifier3 paddedModifier = Paddings.padding(clickableModifier, Spacing.extraSmall);
                ImagePainter mapIcon = Painters.resource(R.drawable.ic_svg_map, 0, composer);
                long tint = UiShortcuts.iconTint(composer);
                Images.image(mapIcon, null, paddedModifier, null, null, 0.0F, new TintFilter(5, tint), composer, 56, 56);
                SpacingAccess.spacing(composer).getClass();
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Spacing.medium));
                impl.endGroup(false);
            } else {
                impl.startGroup(-1357320049);
                impl.endGroup(false);
            }
            // The ID icon's click area is clipped to a circle, so the tap ripple and hit shape
            // match the round icon. Both icons use the same tint from the theme.
            Modifier3 clippedModifier = ShapeModifiers.clip(androidx.compose.foundation.layout.b.n(modifier, 24), CircleShapes.CIRCLE);
            boolean callbackChanged = impl.changed(callback);
            Object onIdClick = impl.rememberedValue();
            if (callbackChanged || onIdClick == emptyKey) {
                onIdClick = new CallbackInvoker(5, callback);
                impl.updateRememberedValue(onIdClick);
            }
            Modifier3 clickableModifier = Clickables.clickable(clippedModifier, false, null, null, (Function0) onIdClick, composer, 0, 31);
            long tint = UiShortcuts.iconTint(composer);
            TintFilter tintFilter = new TintFilter(5, tint);
            Images.image(Painters.resource(R.drawable.ic_svg_by_air_id, 0, composer), null, clickableModifier, null, null, 0.0F, tintFilter, composer, 56, 56);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14. Lays out a delay-statistics block: a badge with the title and the value on one row,
     * a row of two captions, then an optional breakdown chart. When the breakdown includes routes,
     * a route list follows that receives the callback and readOnly.
     */
    private final Object renderDelayStats(Object input, Object composerArg, Object flagsArg) {
        DelayStatsState state = (DelayStatsState) this.state;
        Function1 callback = (Function1) this.callback;
        boolean readOnly = (Boolean) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
        }
        boolean dirty = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        NodeApplier applier = impl.applier;
        if (impl.shouldRender(force, dirty)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            HorizontalArrangement arrangement = Arrangements.start;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentLocalMap();
            Modifier3 rowModifier = ModifierMaterializer.materialize(composer, fillModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            RuntimeHelpers.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            RuntimeHelpers.set(composer, localMap, setLocalMap);
            Integer boxedHash = keyHash;
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            RuntimeHelpers.set(composer, boxedHash, setHash);
            NodeAction reuseAction = NodeSetters.reuseAction;
            RuntimeHelpers.reconcile(composer, reuseAction);
            NodeSetter setModifier = NodeSetters.setModifier;
            RuntimeHelpers.set(composer, rowModifier, setModifier);
            ((AppShapes) ShapeAccess.shapes(composer)).getClass();
            // The badge is clipped to the extra-small shape before its background is applied, so
            // the background takes the rounded corners. Padding inside the background keeps the
            // text off the edges.
            Modifier3 badgeBackground = LayoutModifiers.background(ShapeModifiers.clip(modifier, AppShapes.extraSmall), AppColors.current(composer).content().badgeBackground(), BasicLayouts.RECTANGLE);
            SpacingAccess.spacing(composer).getClass();
            float smallGap = Spacing.extraSmall;
            SpacingAccess.spacing(composer).getClass();
            Modifier3 badgeModifier = Paddings.paddingSymmetric(badgeBackground, Spacing.mediumSmall, smallGap);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash1 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap1 = impl.currentLocalMap();
            Modifier3 boxModifier = ModifierMaterializer.materialize(composer, badgeModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            RuntimeHelpers.set(composer, boxPolicy, setMeasurePolicy);
            RuntimeHelpers.set(composer, localMap1, setLocalMap);
            ComposeHelpers.setHashAndReconcile(keyHash1, composer, setHash, composer, reuseAction);
            RuntimeHelpers.set(composer, boxModifier, setModifier);
            DelayStatsData data = state.content;
            // The title is drawn in a fixed white colour, not a theme text colour, to contrast
            // with the badge background.
            Texts.text(data.title, null, Palette.white, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).titleMedium, composer, 0, 0, 131066);
            // The first end closes the badge box node, and the next endGroup(true) below closes
            // the outer row.
            impl.endGroup(true);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // A weight-1 spacer takes the free width, pushing the value text to the end of the
            // row.
            Spacers.spacer(composer, rowScope.weight(modifier, 1.0F));
            Texts.text(data.value, null, UiShortcuts.primaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).titleMedium, composer, 0, 0, 131066);
            impl.endGroup(true);
            SpacingAccess.spacing(composer).getClass();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, smallGap));
            Modifier3 labelRowFill = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            RowPolicy labelRowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
            int keyHash2 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap2 = impl.currentLocalMap();
            Modifier3 labelRowModifier = ModifierMaterializer.materialize(composer, labelRowFill);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            RuntimeHelpers.set(composer, labelRowPolicy, setMeasurePolicy);
            RuntimeHelpers.set(composer, localMap2, setLocalMap);
            ComposeHelpers.setHashAndReconcile(keyHash2, composer, setHash, composer, reuseAction);
            RuntimeHelpers.set(composer, labelRowModifier, setModifier);
            // Both captions get weight 1, so they split the row width equally, with a small spacer
            // between them. The TextAlignment values differ, so each caption aligns to a different
            // side.
            Modifier3 timeSpentModifier = rowScope.weight(modifier, 1.0F);
            String timeSpent = Strings.stringResource(composer, R.string.stats_delay_time_spent);
            long timeSpentColor = UiShortcuts.secondaryTextColor(composer);
            TextStyleSpec timeSpentStyle = TypographyAccess.typography(composer).bodySmall;
            Texts.text(timeSpent, timeSpentModifier, timeSpentColor, null, 0L, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, timeSpentStyle, composer, 0, 0, 130040);
            SpacingAccess.spacing(composer).getClass();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Spacing.small));
            Modifier3 flightsModifier = rowScope.weight(modifier, 1.0F);
            String flights = Strings.stringResource(composer, R.string.stats_delay_time_flights);
            long flightsColor = UiShortcuts.secondaryTextColor(composer);
            TextStyleSpec flightsStyle = TypographyAccess.typography(composer).bodySmall;
            Texts.text(flights, flightsModifier, flightsColor, null, 0L, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, flightsStyle, composer, 0, 0, 130040);
            impl.endGroup(true);
            DelayBreakdown breakdown = data.breakdown;
            // A missing breakdown, or a breakdown without routes, opens empty groups instead,
            // keeping the group layout the same across states.
            if (breakdown != null) {
                UiShortcuts.startGroupBlock(impl, -488277139, composer);
                float sectionGap = Spacing.mediumLarge;
                DelayCharts.chart(breakdown, SpacedModifiers.spacerThenFill(modifier, sectionGap, composer, modifier, 1.0F), composer, 48);
                if (breakdown.routes != null) {
                    impl.startGroup(-488024830);
                    SpacingAccess.spacing(composer).getClass();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, sectionGap));
                    Modifier3 routesModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    // Moves this lambda's input-change bits (1–3) up to bits 7–9, where they
                    // belong to readOnly as the route list's third parameter, and then ORs in
                    // 0xc00. Example: changedFlags 0x12 shifted left 6 gives 0x480, masking gives
                    // 0x080, and the OR gives 0xc80.
                    DelayCharts.routeList(breakdown.routes, callback, readOnly, routesModifier, composer, changedFlags << 6 & 0x380 | 0xc00);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(-487666377);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                impl.startGroup(-487652489);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15. Builds an average-statistics block from `state.content.average`: a row with the
     * title badge and a formatter-driven header, a row of two captions, then optional shortest-
     * and longest-distance cards. Both cards report taps through DistanceClickHandler.
     */
    private final Object renderAverageStats(Object input, Object composerArg, Object flagsArg) {
        AverageStatsState state = (AverageStatsState) this.state;
        Function1 callback = (Function1) this.callback;
        boolean readOnly = (Boolean) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
        }
        boolean dirty = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        NodeApplier applier = impl.applier;
        if (impl.shouldRender(force, dirty)) {
            AverageStatsData data = state.content.average;
            AverageFormatter formatter = data.formatter;
            // Group -1879539847 wraps the whole rendered body and is closed by the final
            // endGroup(false) before the method returns.
            impl.startGroup(-1879539847);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            HorizontalArrangement arrangement = Arrangements.start;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentLocalMap();
            Modifier3 rowModifier = ModifierMaterializer.materialize(composer, fillModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            RuntimeHelpers.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            RuntimeHelpers.set(composer, localMap, setLocalMap);
            Integer boxedHash = keyHash;
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            RuntimeHelpers.set(composer, boxedHash, setHash);
            NodeAction reuseAction = NodeSetters.reuseAction;
            RuntimeHelpers.reconcile(composer, reuseAction);
            NodeSetter setModifier = NodeSetters.setModifier;
            RuntimeHelpers.set(composer, rowModifier, setModifier);
            ((AppShapes) ShapeAccess.shapes(composer)).getClass();
            Modifier3 badgeBackground = LayoutModifiers.background(ShapeModifiers.clip(modifier, AppShapes.extraSmall), AppColors.current(composer).content().badgeBackground(), BasicLayouts.RECTANGLE);
            SpacingAccess.spacing(composer).getClass();
            float smallGap = Spacing.extraSmall;
            SpacingAccess.spacing(composer).getClass();
            Modifier3 badgeModifier = Paddings.paddingSymmetric(badgeBackground, Spacing.mediumSmall, smallGap);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash1 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap1 = impl.currentLocalMap();
            Modifier3 boxModifier = ModifierMaterializer.materialize(composer, badgeModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            RuntimeHelpers.set(composer, boxPolicy, setMeasurePolicy);
            RuntimeHelpers.set(composer, localMap1, setLocalMap);
            ComposeHelpers.setHashAndReconcile(keyHash1, composer, setHash, composer, reuseAction);
            RuntimeHelpers.set(composer, boxModifier, setModifier);
            Texts.text(data.title, null, Palette.white, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).titleMedium, composer, 0, 0, 131066);
            impl.endGroup(true);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Spacers.spacer(composer, rowScope.weight(modifier, 1.0F));
            int value = data.value;
            boolean interactive = !readOnly;
            // The header sits inside the title row after the weight spacer, so it ends up at the
            // row's trailing side. Its remembered lambda captures `data`, not the outer state.
            StatHeaders.header(formatter.label(interactive), formatter.valueText(data.value, interactive), value, ComposableLambdas.remember(-1340880605, new LambdaComposable(data, 27), composer), composer, 3072, 0);
            impl.endGroup(true);
            SpacingAccess.spacing(composer).getClass();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, smallGap));
            Modifier3 labelRowFill = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            RowPolicy labelRowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
            int keyHash2 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap2 = impl.currentLocalMap();
            Modifier3 labelRowModifier = ModifierMaterializer.materialize(composer, labelRowFill);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            RuntimeHelpers.set(composer, labelRowPolicy, setMeasurePolicy);
            RuntimeHelpers.set(composer, localMap2, setLocalMap);
            ComposeHelpers.setHashAndReconcile(keyHash2, composer, setHash, composer, reuseAction);
            RuntimeHelpers.set(composer, labelRowModifier, setModifier);
            Modifier3 averageFlightModifier = rowScope.weight(modifier, 1.0F);
            String averageFlight = Strings.stringResource(composer, R.string.stats_flights_average_flight);
            long averageFlightColor = UiShortcuts.secondaryTextColor(composer);
            TextStyleSpec averageFlightStyle = TypographyAccess.typography(composer).bodySmall;
            Texts.text(averageFlight, averageFlightModifier, averageFlightColor, null, 0L, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, averageFlightStyle, composer, 0, 0, 130040);
            SpacingAccess.spacing(composer).getClass();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Spacing.small));
            Modifier3 averageDistanceModifier = rowScope.weight(modifier, 1.0F);
            String averageDistance = Strings.stringResource(composer, R.string.stats_flights_average_distance);
            long averageDistanceColor = UiShortcuts.secondaryTextColor(composer);
            TextStyleSpec averageDistanceStyle = TypographyAccess.typography(composer).bodySmall;
            Texts.text(averageDistance, averageDistanceModifier, averageDistanceColor, null, 0L, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, averageDistanceStyle, composer, 0, 0, 130040);
            impl.endGroup(true);
            DistanceInfo shortest = data.shortest;
            EmptyMarker emptyKey = ComposerSentinels.EMPTY;
            // Each optional card opens its own group, or an empty one when it is absent. The
            // shortest and longest cards therefore keep separate, stable slots for their
            // remembered handlers.
            if (shortest != null) {
                UiShortcuts.startGroupBlock(impl, -1876725450, composer);
                Modifier3 cardModifier = SpacedModifiers.spacerThenFill(modifier, Spacing.mediumLarge, composer, modifier, 1.0F);
                boolean changed = impl.changed(callback) | impl.changed(shortest);
                Object onClick = impl.rememberedValue();
                if (changed || onClick == emptyKey) {
                    // The trailing 0 and 1 are the only difference between the shortest- and
                    // longest-card handlers. Each handler is keyed on the callback and on the
                    // DistanceInfo it carries.
                    onClick = new DistanceClickHandler(callback, shortest, 0);
                    impl.updateRememberedValue(onClick);
                }
                Modifier3 clickableModifier = Clickables.clickable(cardModifier, false, null, null, (Function0) onClick, composer, 6, 31);
                // The shortest distance is tinted with the theme's positive colour and the longest
                // with the negative colour. Both cards receive `interactive`.
                StatCards.distanceCard(shortest, AppColors.current(composer).content().positive(), interactive, clickableModifier, composer, 48);
                impl.endGroup(false);
            } else {
                impl.startGroup(-1875858628);
                impl.endGroup(false);
            }
            DistanceInfo longest = data.longest;
            if (longest != null) {
                UiShortcuts.startGroupBlock(impl, -1875746253, composer);
                Modifier3 cardModifier = SpacedModifiers.spacerThenFill(modifier, Spacing.mediumLarge, composer, modifier, 1.0F);
                boolean changed = impl.changed(callback) | impl.changed(longest);
                Object onClick = impl.rememberedValue();
                if (changed || onClick == emptyKey) {
                    onClick = new DistanceClickHandler(callback, longest, 1);
                    impl.updateRememberedValue(onClick);
                }
                Modifier3 clickableModifier = Clickables.clickable(cardModifier, false, null, null, (Function0) onClick, composer, 6, 31);
                StatCards.distanceCard(longest, AppColors.current(composer).content().negative(), interactive, clickableModifier, composer, 48);
                impl.endGroup(false);
            } else {
                impl.startGroup(-1874876548);
                impl.endGroup(false);
            }
            impl.endGroup(false);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16. Shows three formatter-driven headers for the primary, secondary and tertiary
     * counts. If a section exists, it then adds filter chips, a list or chart chosen by the
     * section mode, an optional pair of stat cells, a note, and footer and extra stat cells.
     */
    private final Object renderRouteDetails(Object input, Object composerArg, Object flagsArg) {
        RouteDetailsState state = (RouteDetailsState) this.state;
        Function1 callback = (Function1) this.callback;
        boolean readOnly = (Boolean) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
        }
        boolean dirty = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRender(force, dirty)) {
            RouteData data = state.content;
            int primaryCount = data.primaryCount;
            StatFormatter formatter = data.formatter;
            boolean interactive = !readOnly;
            // The three headers share one formatter and the same `interactive` flag, and differ
            // only in the count shown and in the RouteHeaderLambda variant 0, 1 or 2.
            StatHeaders.header(formatter.label(interactive), formatter.valueText(data.primaryCount, interactive), primaryCount, ComposableLambdas.remember(161051618, new RouteHeaderLambda(state, 0), composer), composer, 3072, 0);
            int secondaryCount = data.secondaryCount;
            StatHeaders.header(formatter.label(interactive), formatter.valueText(data.secondaryCount, interactive), secondaryCount, ComposableLambdas.remember(-1967872999, new RouteHeaderLambda(state, 1), composer), composer, 3072, 0);
            int tertiaryCount = data.tertiaryCount;
            StatHeaders.header(formatter.label(interactive), formatter.valueText(data.tertiaryCount, interactive), tertiaryCount, ComposableLambdas.remember(92049498, new RouteHeaderLambda(state, 2), composer), composer, 3072, 0);
            RouteSection section = data.section;
            if (section != null) {
                RouteSelection selection = section.selection;
                ArrayList entries = section.entries;
                RouteStat extraStat = section.extraStat;
                RouteStat footerStat = section.footerStat;
                NoteText note = section.note;
                RouteStat leftStat = section.leftStat;
                RouteStat rightStat = section.rightStat;
                impl.startGroup(1144272037);
                SpacingAccess.spacing(composer).getClass();
                float gap = Spacing.mediumSmall;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, gap));
                FilterOptions filters = section.filters;
                float chipSpacing = 0;
                FilterStyle filterStyle = FilterStyles.routeStyle(composer);
                // The chip selection handler is keyed only on the callback, so it is reused across
                // filter changes and rebuilt only when a different callback arrives.
                boolean callbackChanged = impl.changed(callback);
                Object onSelect = impl.rememberedValue();
                if (callbackChanged || onSelect == ComposerSentinels.EMPTY) {
                    onSelect = new FilterSelectionHandler(19, callback);
                    impl.updateRememberedValue(onSelect);
                }
                FilterChips.chips(filters, (Function1) onSelect, null, chipSpacing, filterStyle, false, false, null, null, composer, 3072, 484);
                SpacingAccess.spacing(composer).getClass();
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, Spacing.extraLarge));
                // Mode ordinal 0 renders the route list and ordinal 1 the chart, both given the
                // entries, range, selection and `interactive`. Any other ordinal throws the error
                // built by WhenErrors.noBranch instead of rendering.
                int mode = section.mode.ordinal();
                if (mode != 0) {
                    if (mode != 1) {
                        throw WhenErrors.noBranch(-101621776, impl, false);
                    }
                    impl.startGroup(1145153925);
                    Modifier3 routeFill = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    RouteLists.chartView(entries, section.range, selection, interactive, routeFill, composer, 24576);
                    impl.endGroup(false);
                    Unit unit = Unit.INSTANCE;
                } else {
                    impl.startGroup(1144766084);
                    Modifier3 routeFill = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    RouteLists.listView(entries, section.range, selection, interactive, routeFill, composer, 24576);
                    impl.endGroup(false);
                    Unit unit = Unit.INSTANCE;
                }
                // The stat row appears when at least one of the two stats exists. With only one
                // present, that single cell fills the row through its weight. With both present,
                // the cells share the width equally.
                if (leftStat == null && rightStat == null) {
                    impl.startGroup(1146962372);
                    impl.endGroup(false);
                } else {
                    UiShortcuts.startGroupBlock(impl, 1145599674, composer);
                    float statGap = Spacing.large;
                    Modifier3 statsFill = SpacedModifiers.spacerThenFill(modifier, statGap, composer, modifier, 1.0F);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    LocalValueMap localMap = impl.currentLocalMap();
                    Modifier3 rowModifier = ModifierMaterializer.materialize(composer, statsFill);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    RuntimeHelpers.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                    RuntimeHelpers.set(composer, localMap, NodeSetters.setLocalMap);
                    RuntimeHelpers.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                    RuntimeHelpers.reconcile(composer, NodeSetters.reuseAction);
                    RuntimeHelpers.set(composer, rowModifier, NodeSetters.setModifier);
                    float maxWeight = Float.MAX_VALUE;
                    // A left cell followed by a right cell gets spacing, a 0.5 vertical divider
                    // and more spacing between them. A left cell alone gets none of these.
                    if (leftStat != null) {
                        impl.startGroup(562248856);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        RouteLists.statCell(leftStat, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                        if (rightStat != null) {
                            impl.startGroup(562492144);
                            SpacingAccess.spacing(composer).getClass();
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, statGap));
                            Modifier3 dividerModifier = androidx.compose.foundation.layout.b.g(modifier, 40);
                            Dividers.vertical((float) 0.5, 432, AppColors.current(composer).borders().divider(), composer, dividerModifier);
                            SpacingAccess.spacing(composer).getClass();
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, statGap));
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(562978410);
                            impl.endGroup(false);
                        }
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(563004202);
                        impl.endGroup(false);
                    }
                    if (rightStat != null) {
                        impl.startGroup(563095590);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        RouteLists.statCell(rightStat, new WeightModifier(1.0F > Float.MAX_VALUE ? maxWeight : 1.0F, true), composer, 0);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(563278986);
                        impl.endGroup(false);
                    }
                    impl.endGroup(true);
                    impl.endGroup(false);
                }
                // The note is resolved in the composition and drawn as annotated caption text
                // below the stat area, after a medium-large gap.
                if (note != null) {
                    UiShortcuts.startGroupBlock(impl, 1147020249, composer);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, Spacing.mediumLarge));
                    Texts.annotatedText(note.resolve(null, composer, 1), null, UiShortcuts.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, TypographyAccess.typography(composer).caption, composer, 0, 0, 262138);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(1147338340);
                    impl.endGroup(false);
                }
                // Footer and extra stats each get their own full-width cell when present, in that
                // order, with the medium-large gap before each.
                if (footerStat != null) {
                    UiShortcuts.startGroupBlock(impl, 1147392001, composer);
                    RouteLists.statCell(footerStat, SpacedModifiers.spacerThenFill(modifier, Spacing.mediumLarge, composer, modifier, 1.0F), composer, 48);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(1147640900);
                    impl.endGroup(false);
                }
                if (extraStat != null) {
                    UiShortcuts.startGroupBlock(impl, 1147696607, composer);
                    RouteLists.statCell(extraStat, SpacedModifiers.spacerThenFill(modifier, Spacing.mediumLarge, composer, modifier, 1.0F), composer, 48);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(1147947428);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                impl.startGroup(1147961316);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17. Draws a header and, when a flight list exists, one row per flight and an optional
     * "show more" row. Unlike the other list sections, no dividers are drawn between rows and no
     * index is tracked. Row taps use BoundClickHandler tag 18, and "show more" uses
     * CallbackInvoker tag 14.
     */
    private final Object renderFlightItems(Object input, Object composerArg, Object flagsArg) {
        FlightItemsState state = (FlightItemsState) this.state;
        Function1 callback = (Function1) this.callback;
        boolean readOnly = (Boolean) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
        }
        boolean dirty = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRender(force, dirty)) {
            FlightItemsData data = state.content;
            int value = data.value;
            StatFormatter formatter = data.formatter;
            boolean interactive = !readOnly;
            StatHeaders.header(formatter.label(interactive), formatter.valueText(data.value, interactive), value, ComposableLambdas.remember(-1264119339, new LambdaComposable(state, 29), composer), composer, 3072, 0);
            FlightList flights = data.flights;
            if (flights != null) {
                UiShortcuts.startGroupBlock(impl, -1556416166, composer);
                float gap = Spacing.mediumSmall;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, gap));
                impl.startGroup(1196720924);
                Iterator iterator = flights.items.iterator();
                EmptyMarker emptyKey;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    emptyKey = ComposerSentinels.EMPTY;
                    if (!hasNext) {
                        break;
                    }
                    FlightRowItem row = (FlightRowItem) iterator.next();
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    // Each flight row's handler is keyed on the callback and on the row object, so
                    // an unchanged row keeps the same remembered handler across recompositions.
                    boolean changed = impl.changed(callback) | impl.changed(row);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == emptyKey) {
                        onClick = new BoundClickHandler(18, callback, row);
                        impl.updateRememberedValue(onClick);
                    }
                    ListWidgets.flightRow(row, (Function0) onClick, rowModifier, interactive, composer, 384, 0);
                }
                impl.endGroup(false);
                // "Show more" requires `flights.hasMore` and an interactive section, as in the
                // other list sections.
                if (flights.hasMore && !readOnly) {
                    UiShortcuts.startGroupBlock(impl, -1555863064, composer);
                    Modifier3 sizedModifier = SpacedModifiers.spacerThenFill(modifier, Spacing.mediumSmall, composer, modifier, 1.0F);
                    ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                    Modifier3 clippedModifier = ShapeModifiers.clip(sizedModifier, AppShapes.small);
                    boolean callbackChanged = impl.changed(callback);
                    Object onShowMore = impl.rememberedValue();
                    if (callbackChanged || onShowMore == emptyKey) {
                        onShowMore = new CallbackInvoker(14, callback);
                        impl.updateRememberedValue(onShowMore);
                    }
                    Modifier3 clickableModifier = Clickables.clickable(clippedModifier, false, null, null, (Function0) onShowMore, composer, 0, 31);
                    SpacingAccess.spacing(composer).getClass();
                    Modifier3 paddedModifier = Paddings.paddingWithDefaults(0.0F, Spacing.small, 1, clickableModifier);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    LocalValueMap localMap = impl.currentLocalMap();
                    Modifier3 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    RuntimeHelpers.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                    RuntimeHelpers.set(composer, localMap, NodeSetters.setLocalMap);
                    RuntimeHelpers.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                    RuntimeHelpers.reconcile(composer, NodeSetters.reuseAction);
                    RuntimeHelpers.set(composer, rowModifier, NodeSetters.setModifier);
                    Texts.text(Strings.stringResource(composer, R.string.common_show_more), null, AppColors.current(composer).accent().link(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).bodyLarge, composer, 0, 0, 131066);
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                    Images.image(Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    impl.startGroup(-1554693527);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                impl.startGroup(-1554679639);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18. Renders a share sheet as a column: a handle, a title, a row of share-format
     * options, an optional secondary button and a primary button. Option taps use
     * BoundClickHandler tag 19, and the buttons use CallbackInvoker tags 20 and 21. The Function0
     * input is not read here.
     */
    private final Object renderShareStats(Object input, Object composerArg, Object flagsArg) {
        ShareStatsState state = (ShareStatsState) this.state;
        Function1 callback = (Function1) this.callback;
        Function0 dismiss = (Function0) input;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        // Only the force bit and bit 4 are tested, because the input's change state is not probed.
        // The body is skipped when the flags masked with 0x11 equal 16.
        boolean dirty = (changedFlags & 0x11) != 16;
        int force = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        NodeApplier applier = impl.applier;
        if (impl.shouldRender(force, dirty)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 sheetModifier = LayoutModifiers.background(Paddings.insetsPadding(androidx.compose.foundation.layout.b.e(modifier, 1.0F), Paddings.safeInsets), AppColors.current(composer).backgrounds().sheet(), BasicLayouts.RECTANGLE);
            SpacingAccess.spacing(composer).getClass();
            float horizontalPadding = Spacing.extraLarge;
            // The horizontal extra-large spacing pads the column. It is reused below as the title
            // gap and as the spacing between options.
            Modifier3 paddedModifier = Paddings.paddingWithDefaults(horizontalPadding, 0.0F, 2, sheetModifier);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap = impl.currentLocalMap();
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            RuntimeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            RuntimeHelpers.set(composer, localMap, setLocalMap);
            Integer boxedHash = keyHash;
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            RuntimeHelpers.set(composer, boxedHash, setHash);
            NodeAction reuseAction = NodeSetters.reuseAction;
            RuntimeHelpers.reconcile(composer, reuseAction);
            NodeSetter setModifier = NodeSetters.setModifier;
            UiShortcuts.applyModifier(composer, columnModifier, setModifier, composer);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, Spacing.large));
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            SheetHandles.handle(new HorizontalAlignModifier(centerHorizontally), composer, 0, 0);
            SpacingAccess.spacing(composer).getClass();
            Modifier3 titleModifier = SpacedModifiers.spacerThenFill(modifier, horizontalPadding, composer, modifier, 1.0F);
            String title = Strings.stringResource(composer, R.string.stats_share_format_title);
            TextStyleSpec titleStyle = TypographyAccess.typography(composer).titleLarge;
            Texts.text(title, titleModifier, UiShortcuts.primaryTextColor(composer), null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
            SpacingAccess.spacing(composer).getClass();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, Spacing.giant));
            SpacingAccess.spacing(composer).getClass();
            Modifier3 optionsFill = androidx.compose.foundation.layout.b.e(Paddings.paddingWithDefaults(horizontalPadding, 0.0F, 2, modifier), 1.0F);
            SpacingAccess.spacing(composer).getClass();
            // Options are spaced by the same horizontal padding and top-aligned, so options of
            // different heights line up along their tops.
            RowPolicy optionsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(horizontalPadding), Alignments.top, composer, 0);
            int keyHash1 = Long.hashCode(impl.compositeKeyHash);
            LocalValueMap localMap1 = impl.currentLocalMap();
            Modifier3 optionsModifier = ModifierMaterializer.materialize(composer, optionsFill);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            RuntimeHelpers.set(composer, optionsPolicy, setMeasurePolicy);
            RuntimeHelpers.set(composer, localMap1, setLocalMap);
            ComposeHelpers.setHashAndReconcile(keyHash1, composer, setHash, composer, reuseAction);
            RuntimeHelpers.set(composer, optionsModifier, setModifier);
            // One option per format, each with weight 1, so the row width is split evenly. With
            // three formats, each takes a third of the space left after the gaps.
            impl.startGroup(759434441);
            Iterator iterator = state.formats.iterator();
            EmptyMarker emptyKey;
            while (true) {
                boolean hasNext = iterator.hasNext();
                emptyKey = ComposerSentinels.EMPTY;
                if (!hasNext) {
                    break;
                }
                ShareFormat format = (ShareFormat) iterator.next();
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0F, true);
                String label = Strings.stringResource(composer, format.titleRes());
                boolean selected = format.selected();
                int iconRes = format.iconRes();
                // The format is compared with changedInstance rather than changed, so the handler
                // is rebuilt when a different format object arrives, even if it would compare
                // equal.
                boolean changed = impl.changed(callback) | impl.changedInstance(format);
                Object onSelect = impl.rememberedValue();
                if (changed || onSelect == emptyKey) {
                    onSelect = new BoundClickHandler(19, callback, format);
                    impl.updateRememberedValue(onSelect);
                }
                ShareFormatOptions.option(label, selected, iconRes, (Function0) onSelect, weight, composer, 0);
            }
            impl.endGroup(false);
            impl.endGroup(true);
            SpacingAccess.spacing(composer).getClass();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, Spacing.giant));
            // The secondary button, when present, is an outlined button: a transparent fill, gray
            // content, a divider-coloured border with the shared border width on a fully rounded
            // shape, and a size value of 40.
            ButtonContent secondaryButton = state.secondaryButton;
            if (secondaryButton != null) {
                impl.startGroup(1043290076);
                float borderWidth = ButtonStyles.borderWidth;
                long clear = Palette.clear;
                long gray = Palette.gray;
                ColorRef contentColor = new ColorRef(gray);
                ColorRef iconColor = new ColorRef(gray);
                long disabledContent = ComposeHelpers.buttonContentColor(composer);
                ColorRef disabledContentColor = new ColorRef(disabledContent);
                long disabledBackground = ColorValue.withAlpha(0.5F, AppColors.current(composer).accent().disabled());
                ColorRef disabledBackgroundColor = new ColorRef(disabledBackground);
                long pressedContent = ComposeHelpers.buttonContentColor(composer);
                // Disabled content uses the shared button content colour, and the disabled
                // background uses the accent's disabled colour at half alpha.
                ButtonPalette palette = new ButtonPalette(clear, contentColor, iconColor, disabledContentColor, disabledBackgroundColor, pressedContent, null);
                TextStyleSpec buttonTextStyle = TypographyAccess.typography(composer).button;
                ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                CornerShape buttonShape = AppShapes.full;
                long borderColor = AppColors.current(composer).borders().divider();
                ColorRef borderColorRef = new ColorRef(borderColor);
                float borderWidthDp = ButtonStyles.borderWidth;
                DpValue borderWidthValue = new DpValue(borderWidthDp);
                BorderSpec border = new BorderSpec(buttonShape, borderColorRef, borderWidthValue);
                ButtonStyle buttonStyle = new ButtonStyle(palette, buttonTextStyle, border, 40);
                boolean callbackChanged = impl.changed(callback);
                Object onClick = impl.rememberedValue();
                if (callbackChanged || onClick == emptyKey) {
                    onClick = new CallbackInvoker(20, callback);
                    impl.updateRememberedValue(onClick);
                }
                ShapeModifiers.appButton(secondaryButton, (Function0) onClick, null, buttonStyle, 0.0F, composer, 0, 20);
                SpacingAccess.spacing(composer).getClass();
                // Group 1043290076 has no explicit endGroup here. Balancing it rests on this
                // helper, which receives impl and false after the huge spacer.
                GroupHelpers.spacerThenEnd(modifier, Spacing.huge, composer, impl, false);
            } else {
                impl.startGroup(1043671593);
                impl.endGroup(false);
            }
            // The primary button is drawn in every case. Its palette is built from the theme's
            // primary button colour and the secondary accent, each also at half alpha, plus the
            // inverse fill. It uses the default border and a size value of 56.
            ButtonContent primaryButton = state.primaryButton;
            float primaryBorderWidth = ButtonStyles.borderWidth;
            long clear = Palette.clear;
            long buttonColor = AppColors.current(composer).buttons().primary();
            ColorRef contentColor = new ColorRef(buttonColor);
            long fadedButtonColor = ColorValue.withAlpha(0.5F, AppColors.current(composer).buttons().primary());
            ColorRef fadedContentColor = new ColorRef(fadedButtonColor);
            long secondaryAccent = AppColors.current(composer).accent().secondary();
            ColorRef secondaryAccentColor = new ColorRef(secondaryAccent);
            long fadedSecondaryAccent = ColorValue.withAlpha(0.5F, AppColors.current(composer).accent().secondary());
            ColorRef fadedSecondaryAccentColor = new ColorRef(fadedSecondaryAccent);
            long inverseFill = AppColors.current(composer).inverse().fill();
            long inverseFill2 = AppColors.current(composer).inverse().fill();
            ColorValue inverseFillValue = new ColorValue(inverseFill2);
            ButtonPalette palette = new ButtonPalette(clear, contentColor, fadedContentColor, secondaryAccentColor, fadedSecondaryAccentColor, inverseFill, inverseFillValue);
            TextStyleSpec buttonTextStyle = TypographyAccess.typography(composer).button;
            BorderSpec border = TypographyAccess.defaultBorder(composer);
            ButtonStyle buttonStyle = new ButtonStyle(palette, buttonTextStyle, border, 56);
            boolean callbackChanged = impl.changed(callback);
            Object onClick = impl.rememberedValue();
            if (callbackChanged || onClick == emptyKey) {
                onClick = new CallbackInvoker(21, callback);
                impl.updateRememberedValue(onClick);
            }
            ShapeModifiers.appButton(primaryButton, (Function0) onClick, null, buttonStyle, 0.0F, composer, 0, 20);
            SpacingAccess.spacing(composer).getClass();
            // This helper receives true, the flag used elsewhere in this class for ending a node.
            // The sheet column opened above has no other endGroup(true).
            GroupHelpers.spacerThenEnd(modifier, Spacing.large, composer, impl, true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on `kind`. Each branch casts the fields and arguments to the types that kind
     * expects, so a mismatched instance fails here with a ClassCastException. Composable branches
     * either emit their content or call skipToGroupEnd. Kinds 1 and 7 produce a Modifier inside
     * their own group.
     */
    @Override
    public final Object invoke(Object input, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                {
                    TabbedSheetState state = (TabbedSheetState) this.state;
                    Function1 callback = (Function1) this.callback;
                    Function0 onClose = (Function0) input;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // Kind 0. The close callback is compared by instance identity when the caller
                    // does not report its change state, adding 4 for a new instance and 2 for the
                    // same one.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((UiComposerImpl) composer).changedInstance(onClose) ? 4 : 2;
                    }
                    boolean dirty = (changedFlags & 0x13) != 18;
                    int force = changedFlags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldRender(force, dirty)) {
                        LayoutSpec insets = Paddings.safeInsets;
                        Modifier3 sheetModifier = LayoutModifiers.background(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.e(Paddings.insetsPadding(ModifierCompanion.INSTANCE,
                                insets), 1.0F), 0.94F), AppColors.current(composer).backgrounds().card(), BasicLayouts.RECTANGLE);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap localMap = impl.currentLocalMap();
                        Modifier3 columnModifier = ModifierMaterializer.materialize(composer, sheetModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        RuntimeHelpers.set(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                        RuntimeHelpers.set(composer, localMap, NodeSetters.setLocalMap);
                        RuntimeHelpers.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                        RuntimeHelpers.reconcile(composer, NodeSetters.reuseAction);
                        RuntimeHelpers.set(composer, columnModifier, NodeSetters.setModifier);
                        // The pager state comes from PagersStates.remember with the fixed
                        // arguments 0 and 3. The same state object is handed to both the tab row
                        // and the pager, so tab selection and paging stay in step.
                        TabPagerState pagerState = PagerStates.remember(0, 3, composer);
                        // The tab row receives a remembered CloseButtonLambda holding `onClose`,
                        // so the close control lives inside the tab bar rather than as a separate
                        // node.
                        TabRows.tabs(state.tabs, pagerState, 16, null, null, ComposableLambdas.remember(-1524215169, new CloseButtonLambda(0, onClose), composer), null, null, null,
                                composer, 196992, 472);
                        FillElement fill = androidx.compose.foundation.layout.b.c;
                        SpacingAccess.spacing(composer).getClass();
                        PaddingSpec contentPadding = Paddings.paddingValues(0.0F, Spacing.large, 1);
                        // The page content handler is keyed on both the state and the callback, so
                        // pages are rebuilt with fresh captures when either changes.
                        boolean changed = impl.changed(state) | impl.changed(callback);
                        Object pageContent = impl.rememberedValue();
                        if (changed || pageContent == ComposerSentinels.EMPTY) {
                            pageContent = new PairHandler(5, state, callback);
                            impl.updateRememberedValue(pageContent);
                        }
                        LayoutModifiers.tabPager(fill, pagerState, contentPadding, null, null, null, false, null, (Function1) pageContent, composer, 6, 504);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 builds an animated modifier. It remembers a derived state over the target
            // provider and an animatable started at the current target, and launches an effect
            // that drives the animatable toward the target. It then asks the modifier factory for
            // a modifier that reads the value through a function.
            case 1:
                {
                    Function0 targetProvider = (Function0) this.state;
                    Function1 modifierFactory = (Function1) this.callback;
                    Modifier3 modifier = (Modifier3) input;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    impl.startGroup(759876635);
                    Object targetSlot = impl.rememberedValue();
                    EmptyMarker emptyKey = ComposerSentinels.EMPTY;
                    // The derived state is created once, on first composition, and is not keyed.
                    // Later calls keep the first `targetProvider` captured in it.
                    if (targetSlot == emptyKey) {
                        targetSlot = RuntimeHelpers.derivedStateOf(targetProvider);
                        impl.updateRememberedValue(targetSlot);
                    }
                    StateValue targetState = (StateValue) targetSlot;
                    Object animatorSlot = impl.rememberedValue();
                    // The animatable starts at the target's current offset, so no motion plays on
                    // first display. The visibility threshold sets the offset step below which it
                    // treats the value as settled.
                    if (animatorSlot == emptyKey) {
                        long packed = ((OffsetValue) targetState.getValue()).packed;
                        OffsetValue initial = new OffsetValue(packed);
                        VectorConverter converter = Converters.offsetConverter;
                        long threshold = Converters.visibilityThreshold;
                        OffsetValue thresholdValue = new OffsetValue(threshold);
                        animatorSlot = new AnimatableValue(initial, converter, thresholdValue, 8);
                        impl.updateRememberedValue(animatorSlot);
                    }
                    AnimatableValue animator = (AnimatableValue) animatorSlot;
                    Unit unit = Unit.INSTANCE;
                    // The effect is keyed on Unit, so it starts once when this composition enters
                    // and is not restarted on recomposition. The effect lambda itself is rebuilt
                    // only when the animatable instance changes.
                    boolean animatorChanged = impl.changedInstance(animator);
                    Object effect = impl.rememberedValue();
                    if (animatorChanged || effect == emptyKey) {
                        effect = new AnimateToTargetEffect(targetState, animator, null, 18);
                        impl.updateRememberedValue(effect);
                    }
                    Effects.launched(impl, unit, (Function2) effect);
                    // The factory receives a reader over the animation's value state, not the
                    // current offset. The composition therefore never reads the animated value
                    // itself, and later frames need not recompose this lambda.
                    AnimationValue valueState = animator.valueState;
                    boolean valueChanged = impl.changed(valueState);
                    Object reader = impl.rememberedValue();
                    if (valueChanged || reader == emptyKey) {
                        reader = new ValueReader(valueState, 4);
                        impl.updateRememberedValue(reader);
                    }
                    Modifier3 result = (Modifier3) modifierFactory.invoke((Function0) reader);
                    impl.endGroup(false);
                    return result;
                }
            // Kind 2. Emits a row with a leading spacer and a circular, clickable icon button that
            // shows a tinted share icon centred in a box. A tap calls ShareClickHandler tag 5 with
            // the share target and the callback.
            case 2:
                {
                    ShareTarget state = (ShareTarget) this.state;
                    Function1 callback = (Function1) this.callback;
                    AnimatedScope animatedScope = (AnimatedScope) input;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    LocalValueMap localMap = impl.currentLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier3 rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    RuntimeHelpers.set(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    RuntimeHelpers.set(composer, localMap, setLocalMap);
                    Integer boxedHash = keyHash;
                    NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                    RuntimeHelpers.set(composer, boxedHash, setHash);
                    NodeAction reuseAction = NodeSetters.reuseAction;
                    RuntimeHelpers.reconcile(composer, reuseAction);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    UiShortcuts.applyModifier(composer, rowModifier, setModifier, composer);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Spacing.mediumLarge));
                    Modifier3 iconBackground = LayoutModifiers.background(ShapeModifiers.clip(androidx.compose.foundation.layout.b.n(modifier, ButtonSizes.icon), CircleShapes.CIRCLE), AppColors.current(composer).backgrounds().iconBackground(),
                            BasicLayouts.RECTANGLE);
                    // The share handler is keyed on the target by instance identity and on the
                    // callback by equality, so a new target object forces a new handler.
                    boolean changed = impl.changedInstance(state) | impl.changed(callback);
                    Object onShare = impl.rememberedValue();
                    if (changed || onShare == ComposerSentinels.EMPTY) {
                        onShare = new ShareClickHandler(state, callback, 5);
                        impl.updateRememberedValue(onShare);
                    }
                    Modifier3 clickableModifier = Clickables.clickable(iconBackground, false, null, null, (Function0) onShare, composer, 0, 31);
                    BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                    int keyHash1 = Long.hashCode(impl.compositeKeyHash);
                    LocalValueMap localMap1 = impl.currentLocalMap();
                    Modifier3 boxModifier = ModifierMaterializer.materialize(composer, clickableModifier);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    RuntimeHelpers.set(composer, boxPolicy, setMeasurePolicy);
                    RuntimeHelpers.set(composer, localMap1, setLocalMap);
                    ComposeHelpers.setHashAndReconcile(keyHash1, composer, setHash, composer, reuseAction);
                    RuntimeHelpers.set(composer, boxModifier, setModifier);
                    ImagePainter shareIcon = Painters.resource(R.drawable.ic_svg_share_2, 0, composer);
                    long tint = UiShortcuts.iconTint(composer);
                    Images.image(shareIcon, null, null, null, null, 0.0F, new TintFilter(5, tint), composer, 56, 60);
                    // Closes the box, then the row.
                    impl.endGroup(true);
                    impl.endGroup(true);
                    return Unit.INSTANCE;
                }
            // Kind 3 draws a widget label row. The optional icon comes from the Integer in
            // `state`, and the text comes from the String in `callback`. With a null icon, only
            // the text is drawn, and an empty group keeps the structure stable.
            case 3:
                {
                    Integer iconRes = (Integer) this.state;
                    String label = (String) this.callback;
                    GlanceRowScope rowScope = (GlanceRowScope) input;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    if (iconRes != null) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        impl.startGroup(-1446397721);
                        GlanceModifierCompanion glanceModifier = GlanceModifierCompanion.INSTANCE;
                        GlanceModifier3 iconModifier = GlanceSizes.size(glanceModifier, 16);
                        int resId = iconRes;
                        ResourceImage image = new ResourceImage(resId);
                        ColorSource iconColor = WidgetTheme.colors.icon;
                        TintColorFilter filter = new TintColorFilter(iconColor);
                        // The 16-unit icon is tinted with the widget theme's icon colour and
                        // followed by a tiny spacer before the label.
                        GlanceImages.image(image, iconModifier, 0, new GlanceColorFilter(filter), composer, 32816, 8);
                        SpacingAccess.spacing(composer).getClass();
                        RowWidgets.glanceSpacer(GlanceSizes.width(glanceModifier, Spacing.tiny), composer, 0);
                        impl.endGroup(false);
                    } else {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        impl.startGroup(-1446058488);
                        impl.endGroup(false);
                    }
                    GlanceTextStyle textStyle = WidgetTheme.textStyle;
                    long white = Palette.white;
                    // The label keeps the widget theme's text style with the colour replaced by
                    // fixed white.
                    ListWidgets.glanceText(label, null, GlanceTextStyle.copy(textStyle, new FixedColor(white), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            // Kind 4 forwards the sheet content and callback to SheetScreens.content when
            // rendering is needed. The close callback is not passed on, and only the force bit and
            // bit 4 are tested.
            case 4:
                {
                    SheetContent state = (SheetContent) this.state;
                    Function1 callback = (Function1) this.callback;
                    Function0 onClose = (Function0) input;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    boolean dirty = (changedFlags & 0x11) != 16;
                    int force = changedFlags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldRender(force, dirty)) {
                        SheetScreens.content(state, callback, composer, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5 builds an onboarding sheet: a padded box holding a column with a pager, a
            // page indicator and a primary button, with a close button laid over the box's
            // top-start corner.
            case 5:
                {
                    OnboardingState state = (OnboardingState) this.state;
                    Function1 callback = (Function1) this.callback;
                    Function0 onClose = (Function0) input;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // Folds the close callback's change state as in kind 0. Keeping the result in
                    // `flags` lets the close-action check below rely on bits 1–3.
                    int flags = (changedFlags & 6) == 0 ? changedFlags | (((UiComposerImpl) composer).changedInstance(onClose) ? 4 : 2) : changedFlags;
                    boolean dirty = (flags & 0x13) != 18;
                    int force = flags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    NodeApplier applier = impl.applier;
                    if (impl.shouldRender(force, dirty)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier3 insetModifier = Paddings.insetsPadding(androidx.compose.foundation.layout.b.e(modifier, 1.0F), Paddings.safeInsets);
                        long sheetColor = AppColors.current(composer).backgrounds().sheet();
                        ShapeSpec rectangle = BasicLayouts.RECTANGLE;
                        Modifier3 outerModifier = androidx.compose.foundation.layout.b.u(LayoutModifiers.background(insetModifier, sheetColor, rectangle), null, 3);
                        BoxAlignment topStart = Alignments.topStart;
                        BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int keyHash = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap localMap = impl.currentLocalMap();
                        Modifier3 boxModifier = ModifierMaterializer.materialize(composer, outerModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        RuntimeHelpers.set(composer, boxPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        RuntimeHelpers.set(composer, localMap, setLocalMap);
                        Integer boxedHash = keyHash;
                        NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                        RuntimeHelpers.set(composer, boxedHash, setHash);
                        NodeAction reuseAction = NodeSetters.reuseAction;
                        RuntimeHelpers.reconcile(composer, reuseAction);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        RuntimeHelpers.set(composer, boxModifier, setModifier);
                        BoxAlignment topCenter = Alignments.topCenter;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        Modifier3 contentModifier = boxScope.align(modifier, topCenter);
                        // Form factor ordinal 0 keeps the top-centred modifier unchanged. Ordinal
                        // 1 applies an extra call with InsetSizes.topOffset. Any other ordinal
                        // throws NoWhenBranchMatchedException.
                        int formFactor = ((DeviceInfo) impl.consume(DeviceLocals.LocalDevice)).formFactor.ordinal();
                        if (formFactor != 0) {
                            if (formFactor != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            contentModifier = androidx.compose.foundation.layout.b.s(0.0F, InsetSizes.topOffset, 1, contentModifier);
                        }
                        Modifier3 columnFill = androidx.compose.foundation.layout.b.e(contentModifier, 1.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int keyHash1 = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap localMap1 = impl.currentLocalMap();
                        Modifier3 columnModifier = ModifierMaterializer.materialize(composer, columnFill);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        RuntimeHelpers.set(composer, columnPolicy, setMeasurePolicy);
                        RuntimeHelpers.set(composer, localMap1, setLocalMap);
                        ComposeHelpers.setHashAndReconcile(keyHash1, composer, setHash, composer, reuseAction);
                        RuntimeHelpers.set(composer, columnModifier, setModifier);
                        // The page-count lambda is remembered per state object, and the pager
                        // state is built with the state's initial page and that lambda.
                        int initialPage = state.initialPage;
                        boolean stateChanged = impl.changed(state);
                        Object pageCount = impl.rememberedValue();
                        EmptyMarker emptyKey = ComposerSentinels.EMPTY;
                        if (stateChanged || pageCount == emptyKey) {
                            pageCount = new PageCountLambda(state, 19);
                            impl.updateRememberedValue(pageCount);
                        }
                        PageState pagerState = Pagers.rememberState(initialPage, (Function0) pageCount, composer, 0, 2);
                        Modifier3 pagerFill = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The pager area gets weight 1 inside the column, so it takes the height
                        // not used by the indicator and button. Its content is another instance of
                        // this class with kind 6, which shares `state` and carries the pager state
                        // in its callback field.
                        BasicLayouts.box(pagerFill.then(new WeightModifier(1.0F, false)), null, ComposableLambdas.remember(199093573, new FlightContentLambda(6, state, pagerState), composer), composer, 3072,
                                6);
                        SpacingAccess.spacing(composer).getClass();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, Spacing.large));
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        HorizontalAlignModifier centered = new HorizontalAlignModifier(centerHorizontally);
                        ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                        CornerShape roundedShape = AppShapes.extraLarge;
                        Modifier3 indicatorBackground = LayoutModifiers.background(ShapeModifiers.clip(centered, roundedShape), AppColors.current(composer).backgrounds().card(), rectangle);
                        SpacingAccess.spacing(composer).getClass();
                        float indicatorHorizontal = Spacing.mediumLarge;
                        SpacingAccess.spacing(composer).getClass();
                        Modifier3 indicatorModifier = Paddings.paddingSymmetric(indicatorBackground, indicatorHorizontal, Spacing.mediumSmall);
                        BoxPolicy indicatorPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int keyHash2 = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap localMap2 = impl.currentLocalMap();
                        Modifier3 indicatorBoxModifier = ModifierMaterializer.materialize(composer, indicatorModifier);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        RuntimeHelpers.set(composer, indicatorPolicy, setMeasurePolicy);
                        RuntimeHelpers.set(composer, localMap2, setLocalMap);
                        ComposeHelpers.setHashAndReconcile(keyHash2, composer, setHash, composer, reuseAction);
                        RuntimeHelpers.set(composer, indicatorBoxModifier, setModifier);
                        // The dot indicator uses the same pager state as the pager, so the active
                        // dot follows the current page. The page count comes from
                        // `state.pages.size()`.
                        Modifier3 dotsModifier = boxScope.align(modifier, Alignments.center);
                        PagerIndicators.dots(pagerState, state.pages.size(), dotsModifier, null, AppColors.current(composer).indicators().active(), AppColors.current(composer).indicators().inactive(), 8, 0.0F, 0.0F, null,
                                composer, 1572864);
                        impl.endGroup(true);
                        SpacingAccess.spacing(composer).getClass();
                        float buttonPadding = Spacing.extraLarge;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, buttonPadding));
                        SpacingAccess.spacing(composer).getClass();
                        Modifier3 buttonPaddingModifier = Paddings.paddingWithDefaults(buttonPadding, 0.0F, 2, modifier);
                        ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                        // The primary button gets a shadow with the extra-large rounded shape, the
                        // same shape used for the indicator's background.
                        Modifier3 buttonModifier = Shadows.shadow(buttonPaddingModifier, 10, roundedShape, 0L, 0L, 28);
                        ButtonContent button = state.button;
                        ButtonStyle buttonStyle = ButtonStyles.primary(composer);
                        boolean callbackChanged = impl.changed(callback);
                        Object onClick = impl.rememberedValue();
                        if (callbackChanged || onClick == emptyKey) {
                            onClick = new CallbackHandler(1, callback);
                            impl.updateRememberedValue(onClick);
                        }
                        ShapeModifiers.appButton(button, (Function0) onClick, buttonModifier, buttonStyle, 0.0F, composer, 0, 16);
                        SpacingAccess.spacing(composer).getClass();
                        // Passing true closes the column node before the close button is added, so
                        // the button becomes a child of the outer box rather than of the column.
                        GroupHelpers.spacerThenEnd(modifier, Spacing.huge, composer, impl, true);
                        Modifier3 closeModifier = boxScope.align(modifier, topStart);
                        // The close action is rebuilt only when bits 1–3 of the folded flags equal
                        // 4. Example: flags 0x14 give 4, so the action is rebuilt. Flags 0x12 give
                        // 2, so the remembered action is reused unless the slot is still empty.
                        int closeChanged = (flags & 0xe) == 4 ? 1 : 0;
                        Object closeAction = impl.rememberedValue();
                        if (closeChanged != 0 || closeAction == emptyKey) {
                            closeAction = new CloseAction(12, onClose);
                            impl.updateRememberedValue(closeAction);
                        }
                        CloseButtons.close(0, composer, closeModifier, (Function0) closeAction);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 6 is the onboarding pager body. It resolves every page's text, measures each at
            // the available width, and gives the pager the tallest height so pages can share one
            // height.
            case 6:
                {
                    OnboardingState state = (OnboardingState) this.state;
                    PagerStateBase pagerState = (PagerStateBase) this.callback;
                    ConstraintsScope constraintsScope = (ConstraintsScope) input;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    if ((changedFlags & 6) == 0) {
                        // The constraints scope is compared by equality when the caller leaves its
                        // change state unknown, so new constraints mark the body as dirty.
                        changedFlags |= ((UiComposerImpl) composer).changed(constraintsScope) ? 4 : 2;
                    }
                    boolean dirty = (changedFlags & 0x13) != 18;
                    int force = changedFlags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldRender(force, dirty)) {
                        ArrayList pages = state.pages;
                        float maxWidth = ((ConstraintsScopeImpl) constraintsScope).maxWidth();
                        ScreenDensity density = (ScreenDensity) impl.consume(UiLocals.density);
                        TextMeasurerRef measurer = TextMeasurers.remember(composer);
                        TextStyleSpec textStyle = TypographyAccess.typography(composer).bodySmall;
                        impl.startGroup(1713413148);
                        int capacity = CollectionUtils.sizeOrDefault(pages, 10);
                        ArrayList texts = new ArrayList(capacity);
                        Iterator iterator = pages.iterator();
                        Integer maxHeight;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // `maxHeight` is reset to null on each pass through the loop, so it is
                            // null when the loop ends. The measurement block below starts from
                            // that value.
                            maxHeight = null;
                            if (!hasNext) {
                                break;
                            }
                            texts.add(((OnboardingPage) iterator.next()).text.resolve(null, composer, 1));
                        }
                        impl.endGroup(false);
                        impl.startGroup(1713414881);
                        SpacingAccess.spacing(composer).getClass();
                        // The measure width is the maximum width minus the large spacing on both
                        // sides, converted to pixels and clamped at zero. For maxWidth 360 and a
                        // spacing of 16, 328 is converted. A maxWidth of 20 gives a negative
                        // value, which is raised to 0.
                        int widthPx = density.roundToPx(maxWidth - Spacing.large * 2);
                        if (widthPx < 0) {
                            widthPx = 0;
                        }
                        impl.endGroup(false);
                        // The heights are measured again only when the texts, style or pixel width
                        // change. Otherwise the remembered Dp height is reused without any text
                        // layout.
                        boolean changed = impl.changed(texts) | impl.changed(textStyle) | impl.changedInt(widthPx);
                        Object heightSlot = impl.rememberedValue();
                        if (changed || heightSlot == ComposerSentinels.EMPTY) {
                            Iterator textIterator = texts.iterator();
                            if (textIterator.hasNext()) {
                                // The first text sets the starting maximum, and each later text
                                // replaces it when taller. The low 32 bits of the packed size are
                                // taken as the height. Measured heights 40, 72 and 55 leave 72.
                                maxHeight = (int) (TextMeasurerRef.measure(measurer, (StyledText) textIterator.next(), textStyle, 0, ConstraintsFactory.create(0, widthPx, 0, 0, 13), null, null, null, 1980).packedSize & 0xffffffffL);
                                while (textIterator.hasNext()) {
                                    Integer height = (int) (TextMeasurerRef.measure(measurer, (StyledText) textIterator.next(), textStyle, 0, ConstraintsFactory.create(0, widthPx, 0, 0, 13), null, null, null, 1980).packedSize & 0xffffffffL);
                                    if (((Comparable) maxHeight).compareTo((Object) height) < 0) {
                                        maxHeight = height;
                                    }
                                }
                            }
                            // With no pages, `maxHeight` stays null and 0 is converted, giving a
                            // zero height.
                            float heightDp = density.toDp(maxHeight != null ? maxHeight.intValue() : 0);
                            heightSlot = new DpValue(heightDp);
                            impl.updateRememberedValue(heightSlot);
                        }
                        float pageHeight = ((DpValue) heightSlot).value;
                        // The pager uses the pager state captured in `callback`, and each page's
                        // content lambda gets the shared page height.
                        PagerLayouts.horizontalPager(pagerState, androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), null, null, 0, 0, null, null, false, null, null, null, ComposableLambdas.remember(1991304774, new PageContentLambda(state, pageHeight), composer), composer, 196656, 24576, 16348);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 7 builds a pointer-input modifier for drag gestures. It remembers a coroutine
            // scope, a nullable mutable flag and the latest DragCallback, registers a disposable
            // effect keyed on the gesture key, and attaches a DragGestureHandler keyed on that
            // same key.
            case 7:
                {
                    DragCallback state = (DragCallback) this.state;
                    GestureKey key = (GestureKey) this.callback;
                    Modifier3 modifier = (Modifier3) input;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    impl.startGroup(-102778667);
                    Object scopeSlot = impl.rememberedValue();
                    EmptyMarker emptyKey = ComposerSentinels.EMPTY;
                    // The coroutine scope is created once per composition slot and reused, so
                    // gesture coroutines it starts share one scope.
                    if (scopeSlot == emptyKey) {
                        scopeSlot = Effects.createScope(kotlin.coroutines.h.a, impl);
                        impl.updateRememberedValue(scopeSlot);
                    }
                    CoroutineScopeRef scope = (CoroutineScopeRef) scopeSlot;
                    Object flagSlot = impl.rememberedValue();
                    if (flagSlot == emptyKey) {
                        flagSlot = RuntimeHelpers.mutableStateOf(null);
                        impl.updateRememberedValue(flagSlot);
                    }
                    MutableValue pressedFlag = (MutableValue) flagSlot;
                    // rememberUpdatedState keeps one state object whose value is refreshed with
                    // the current DragCallback on each pass. The handler reads the callback
                    // through it, so a new callback does not rebuild the handler.
                    MutableValue latestCallback = RuntimeHelpers.rememberUpdatedState(state, impl);
                    boolean keyChanged = impl.changed(key);
                    Object disposer = impl.rememberedValue();
                    if (keyChanged || disposer == emptyKey) {
                        disposer = new PairHandler(18, pressedFlag, key);
                        impl.updateRememberedValue(disposer);
                    }
                    // The disposable effect restarts whenever the key changes, and its lambda
                    // captures the same mutable flag the gesture handler uses.
                    Effects.disposable(key, (Function1) disposer, impl);
                    // The handler is rebuilt when the scope, the key or the updated-state holder
                    // changes. The holder itself is a stable remembered object, so callback
                    // changes alone do not rebuild it.
                    boolean changed = impl.changedInstance(scope) | impl.changed(key) | impl.changed(latestCallback);
                    Object handlerSlot = impl.rememberedValue();
                    if (changed || handlerSlot == emptyKey) {
                        handlerSlot = new DragGestureHandler(scope, pressedFlag, key, latestCallback);
                        impl.updateRememberedValue(handlerSlot);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
                    // The modifier is keyed on the gesture key, so a new key yields a new
                    // pointer-input modifier with its own handler.
                    Modifier3 result = PointerInputs.pointerInput(ModifierCompanion.INSTANCE, key, handler);
                    impl.endGroup(false);
                    return result;
                }
            // Kind 8 shows an airline block: a header, and when details exist, an optional info
            // card, filter chips, two header cards, optional secondary chips, item rows with
            // dividers and an optional "show more" row.
            case 8:
                {
                    AirlineBlockState state = (AirlineBlockState) this.state;
                    Function1 callback = (Function1) this.callback;
                    boolean readOnly = (Boolean) input;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((UiComposerImpl) composer).changedBoolean(readOnly) ? 4 : 2;
                    }
                    boolean dirty = (changedFlags & 0x13) != 18;
                    int force = changedFlags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldRender(force, dirty)) {
                        AirlineBlockData data = state.content;
                        int value = data.value;
                        StatFormatter formatter = data.formatter;
                        boolean interactive = !readOnly;
                        StatHeaders.header(formatter.label(interactive), formatter.valueText(data.value, interactive), value, ComposableLambdas.remember(-210972420, new LambdaComposable(state, 24), composer), composer, 3072, 0);
                        AirlineBlockDetails details = data.details;
                        if (details != null) {
                            AirlineCard secondCard = details.secondCard;
                            AirlineCard firstCard = details.firstCard;
                            AirlineInfo info = details.info;
                            boolean hasMore = details.hasMore;
                            ArrayList items = details.items;
                            impl.startGroup(1041841764);
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            // The info card receives the callback directly rather than a
                            // remembered handler, so taps there reach the callback without going
                            // through a slot.
                            if (info != null) {
                                UiShortcuts.startGroupBlock(impl, 1041721174, composer);
                                StatCards.infoCard(info, callback, SpacedModifiers.spacerThenFill(modifier, Spacing.mediumLarge, composer, modifier, 1.0F), composer, 384);
                                impl.endGroup(false);
                            } else {
                                impl.startGroup(1042017162);
                                impl.endGroup(false);
                            }
                            // This group wraps the spacer and the primary filter chips. Their
                            // selection handler is FilterSelectionHandler tag 9, keyed only on the
                            // callback.
                            UiShortcuts.startGroupBlock(impl, 1042079844, composer);
                            float sectionGap = Spacing.mediumLarge;
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, sectionGap));
                            FilterStyle filterStyle = FilterStyles.defaultStyle(composer);
                            FilterOptions filters = details.filters;
                            float chipSpacing = 0;
                            boolean callbackChanged = impl.changed(callback);
                            Object onSelect = impl.rememberedValue();
                            EmptyMarker emptyKey = ComposerSentinels.EMPTY;
                            if (callbackChanged || onSelect == emptyKey) {
                                onSelect = new FilterSelectionHandler(9, callback);
                                impl.updateRememberedValue(onSelect);
                            }
                            FilterChips.chips(filters, (Function1) onSelect, null, chipSpacing, filterStyle, false, false, null, null, composer, 3072, 484);
                            impl.endGroup(false);
                            SpacingAccess.spacing(composer).getClass();
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, sectionGap));
                            Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            Modifier3 firstCardClick;
                            // A card is clickable only when it is a ClickableAirlineCard. Other
                            // cards get the plain companion modifier, and an empty group keeps the
                            // slot layout aligned.
                            if (firstCard instanceof ClickableAirlineCard) {
                                impl.startGroup(1042872452);
                                boolean changed = impl.changed(callback) | impl.changed(details);
                                Object onClick = impl.rememberedValue();
                                if (changed || onClick == emptyKey) {
                                    // The handler is keyed on the callback and the whole `details`
                                    // object, not on the card. The trailing 0 here and 1 for the
                                    // second card are the only difference between the two
                                    // handlers.
                                    onClick = new DetailsClickHandler(callback, details, 0);
                                    impl.updateRememberedValue(onClick);
                                }
                                firstCardClick = Clickables.clickable(modifier, false, null, null, (Function0) onClick, composer, 6, 31);
                                impl.endGroup(false);
                            } else {
                                impl.startGroup(1043409186);
                                impl.endGroup(false);
                                firstCardClick = modifier;
                            }
                            // The fill modifier comes first and the click modifier is chained
                            // after it, so the tap area covers the card's full width.
                            StatCards.headerCard(firstCard, interactive, fillModifier.then(firstCardClick), composer, 0);
                            UiShortcuts.heightSpacer(composer, modifier, sectionGap, composer);
                            Modifier3 fillModifier2 = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            Modifier3 secondCardClick;
                            if (secondCard instanceof ClickableAirlineCard) {
                                impl.startGroup(1043935907);
                                boolean changed = impl.changed(callback) | impl.changed(details);
                                Object onClick = impl.rememberedValue();
                                if (changed || onClick == emptyKey) {
                                    onClick = new DetailsClickHandler(callback, details, 1);
                                    impl.updateRememberedValue(onClick);
                                }
                                secondCardClick = Clickables.clickable(modifier, false, null, null, (Function0) onClick, composer, 6, 31);
                                impl.endGroup(false);
                            } else {
                                impl.startGroup(1044473602);
                                impl.endGroup(false);
                                secondCardClick = modifier;
                            }
                            StatCards.headerCard(secondCard, interactive, fillModifier2.then(secondCardClick), composer, 0);
                            // Secondary filters get their own chips with FilterSelectionHandler
                            // tag 10, or an empty group when absent.
                            if (details.secondaryFilters != null) {
                                impl.startGroup(1044734250);
                                SpacingAccess.spacing(composer).getClass();
                                Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, sectionGap));
                                FilterStyle filterStyle2 = FilterStyles.defaultStyle(composer);
                                FilterOptions secondaryFilters = details.secondaryFilters;
                                float chipSpacing2 = 0;
                                boolean callbackChanged2 = impl.changed(callback);
                                Object onSelect2 = impl.rememberedValue();
                                if (callbackChanged2 || onSelect2 == emptyKey) {
                                    onSelect2 = new FilterSelectionHandler(10, callback);
                                    impl.updateRememberedValue(onSelect2);
                                }
                                FilterChips.chips(secondaryFilters, (Function1) onSelect2, null, chipSpacing2, filterStyle2, false, false, null, null, composer, 3072, 484);
                                impl.endGroup(false);
                            } else {
                                impl.startGroup(1045195530);
                                impl.endGroup(false);
                            }
                            impl.startGroup(-797566285);
                            Iterator iterator = items.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionErrors.throwIndexOverflow();
                                    throw null;
                                }
                                AirlineItem item = (AirlineItem) next;
                                Modifier3 itemModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                                boolean changed = impl.changed(callback) | impl.changed(item);
                                Object onClick = impl.rememberedValue();
                                if (changed || onClick == emptyKey) {
                                    onClick = new BoundClickHandler(10, callback, item);
                                    impl.updateRememberedValue(onClick);
                                }
                                AirlineRows.row(item, (Function0) onClick, itemModifier, interactive, composer, 384, 0);
                                // As in the other list sections, the last row is left without a
                                // divider only when no more items exist. Two items with hasMore
                                // true give two dividers.
                                if (index == items.size() - 1 && !hasMore) {
                                    impl.startGroup(2112185152);
                                    impl.endGroup(false);
                                } else {
                                    impl.startGroup(2111950947);
                                    Modifier3 dividerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                                    Dividers.horizontal(1, 432, AppColors.current(composer).borders().divider(), composer, dividerModifier);
                                    impl.endGroup(false);
                                }
                                index = nextIndex;
                            }
                            impl.endGroup(false);
                            // The link row needs more items and an interactive block. Its
                            // CallbackHandler tag 24 is keyed only on the callback.
                            if (hasMore && !readOnly) {
                                UiShortcuts.startGroupBlock(impl, 1046104326, composer);
                                Modifier3 sizedModifier = SpacedModifiers.spacerThenFill(modifier, Spacing.mediumSmall, composer, modifier, 1.0F);
                                ((AppShapes) ShapeAccess.shapes(composer)).getClass();
                                Modifier3 clippedModifier = ShapeModifiers.clip(sizedModifier, AppShapes.small);
                                boolean callbackChanged3 = impl.changed(callback);
                                Object onShowMore = impl.rememberedValue();
                                if (callbackChanged3 || onShowMore == emptyKey) {
                                    onShowMore = new CallbackHandler(24, callback);
                                    impl.updateRememberedValue(onShowMore);
                                }
                                Modifier3 clickableModifier = Clickables.clickable(clippedModifier, false, null, null, (Function0) onShowMore, composer, 0, 31);
                                SpacingAccess.spacing(composer).getClass();
                                Modifier3 paddedModifier = Paddings.paddingWithDefaults(0.0F, Spacing.small, 1, clickableModifier);
                                VerticalAlignment verticalAlignment = Alignments.centerVertically;
                                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                                int keyHash = Long.hashCode(impl.compositeKeyHash);
                                LocalValueMap localMap = impl.currentLocalMap();
                                Modifier3 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                                UiNodeFactory.COMPANION.getClass();
                                NodeConstructor constructor = NodeSetters.constructor;
                                impl.startNode();
                                if (impl.inserting) {
                                    impl.createNode(constructor);
                                } else {
                                    impl.useNode();
                                }
                                RuntimeHelpers.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                                RuntimeHelpers.set(composer, localMap, NodeSetters.setLocalMap);
                                RuntimeHelpers.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                                RuntimeHelpers.reconcile(composer, NodeSetters.reuseAction);
                                RuntimeHelpers.set(composer, rowModifier, NodeSetters.setModifier);
                                Texts.text(Strings.stringResource(composer, R.string.common_show_more), null, AppColors.current(composer).accent().link(), null, 0L, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, TypographyAccess.typography(composer).bodyLarge, composer, 0, 0, 131066);
                                if (!(1.0F > 0.0)) {
                                    Checks.fail("invalid weight; must be greater than zero");
                                }
                                Spacers.spacer(composer, new WeightModifier(1.0F, true));
                                Images.image(Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, composer), null, null, null, null, 0.0F,
                                        null, composer, 56, 124);
                                impl.endGroup(true);
                                impl.endGroup(false);
                            } else {
                                impl.startGroup(1047276746);
                                impl.endGroup(false);
                            }
                            // Closes group 1041841764, opened after the details were unpacked.
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(1047290634);
                            impl.endGroup(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 9 to 18 each forward all three arguments unchanged to one private method and
            // return its Unit result.
            case 9:
                return renderAirlineSection(input, composerArg, flagsArg);
            case 10:
                return renderAlertItems(input, composerArg, flagsArg);
            case 11:
                return renderNoticeItems(input, composerArg, flagsArg);
            case 12:
                return renderWarningItems(input, composerArg, flagsArg);
            case 13:
                return renderMapIcon(input, composerArg, flagsArg);
            case 14:
                return renderDelayStats(input, composerArg, flagsArg);
            case 15:
                return renderAverageStats(input, composerArg, flagsArg);
            case 16:
                return renderRouteDetails(input, composerArg, flagsArg);
            case 17:
                return renderFlightItems(input, composerArg, flagsArg);
            case 18:
                return renderShareStats(input, composerArg, flagsArg);
            // The default branch draws a widget button body. A loading state shows a 20-unit
            // spinner. Otherwise it draws an optional tinted icon and then the resolved label. Any
            // kind outside 0–18 lands here.
            default:
                {
                    ButtonContent content = (ButtonContent) this.state;
                    ButtonTheme theme = (ButtonTheme) this.callback;
                    ButtonColorSet colors = theme.colors;
                    GlanceRowScope rowScope = (GlanceRowScope) input;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    ButtonStateKind buttonState = content.state;
                    int iconRes = content.iconRes;
                    boolean loading = buttonState instanceof LoadingState;
                    GlanceModifierCompanion glanceModifier = GlanceModifierCompanion.INSTANCE;
                    if (loading) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        impl.startGroup(-623025219);
                        Progress.spinner(GlanceBackgrounds.background(GlanceSizes.size(glanceModifier, 20), Palette.black), null, composer, 0);
                        impl.endGroup(false);
                    } else {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        impl.startGroup(-622806359);
                        // An icon resource of -1 means no icon. The icon branch adds a 12-unit
                        // tinted image and a medium-small spacer before the label.
                        if (iconRes != -1) {
                            impl.startGroup(-622764633);
                            GlanceModifier3 iconModifier = GlanceSizes.size(glanceModifier, 12);
                            ResourceImage image = new ResourceImage(iconRes);
                            FixedColor iconColor = colors.iconColor;
                            TintColorFilter filter = new TintColorFilter(iconColor);
                            GlanceImages.image(image, iconModifier, 0, new GlanceColorFilter(filter), composer, 32816, 8);
                            SpacingAccess.spacing(composer).getClass();
                            RowWidgets.glanceSpacer(GlanceSizes.width(glanceModifier, Spacing.mediumSmall), composer, 0);
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(-622375428);
                            impl.endGroup(false);
                        }
                        // The label is resolved with the Resources of the context local. A
                        // disabled state uses the theme's disabledTextColor, and any other
                        // non-loading state uses textColor.
                        ListWidgets.glanceText(content.label.resolve(((Context) impl.consume(ContextLocals.context)).getResources(), composer, 0).text, null,
                                GlanceTextStyle.copy(theme.textStyle, !(buttonState instanceof DisabledState) ? colors.textColor : colors.disabledTextColor, null, null, 126), 0, composer, 0, 10);
                        impl.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Convenience constructor for the tabbed sheet body. It fixes kind to 0, matching the types
     * that branch casts `state` and `callback` to.
     */
    public FlightContentLambda(TabbedSheetState state, Function1 callback) {
        kind = 0;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Convenience constructor for the sheet-content body. It fixes kind to 4, so `invoke` forwards
     * these values to SheetScreens.content.
     */
    public FlightContentLambda(SheetContent state, Function1 callback) {
        kind = 4;
        this.state = state;
        this.callback = callback;
    }
}
