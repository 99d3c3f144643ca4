/*
 * Draws one flight result as a row of three weighted columns: departure airport and time, a status
 * column in the middle, and arrival airport and time. FlightInfoContent builds the row and both
 * outer columns, then calls StatusRow for the middle. StatusRow picks an icon and a label from the
 * flight's status type and draws the icon through StatusIcon. Each of the three functions checks
 * its parameters against the composer, skips its body when nothing it tracks has changed, and
 * registers a restarter so it can run again with the same arguments. Time and status variants are
 * matched by type, and an unmatched variant throws.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Holds only static members: two size constants and three drawing functions, each taking the
 * composer and a bitmask of caller-known parameter changes near the end of its argument list.
 */
public abstract class FlightStatusKt2 {
    /**
     * Icon size that StatusIcon uses when bit 0x10 of defaults is set; StatusRow's diverted, now,
     * timed, on-time, late and early branches get it by passing defaults 24.
     */
    public static final float SmallSpacing = 16;
    /**
     * Icon size that StatusRow passes explicitly for the cancelled and warning statuses, which
     * show an icon with no label.
     */
    public static final float LargeSpacing = 24;

    /**
     * Builds the whole card row for flight. Bits of changed describe what the caller already knows
     * about each parameter, 0x6 for flight and 0x30 for modifier; when a slot is zero the composer
     * compares the value itself. The resulting dirty2 decides whether the body runs, and its
     * flight bits are passed on to StatusRow.
     */
    public static final void FlightInfoContent(FlightResultModel flight, ModifierChain modifier, ComposerApi composerApi, int changed) {
        HorizontalAlign alignEnd = Alignments.end;
        RuntimeComposer composer = (RuntimeComposer) composerApi;
        // This key names the function's restart group, which endRestartGroup closes at the end on
        // both the executed and the skipped path.
        composer.startRestartGroup(-506494473);
        int dirty;
        // An unchanged flight adds 2 and a changed one adds 4; when the caller already set bits in
        // this slot, they are kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedObject(flight) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same scheme for modifier in the next slot: 16 when unchanged, 32 when changed.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedObject(modifier) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 and the two unchanged flags. Example: changed is 0 and neither value
        // changed, so dirty2 is 2 | 16 = 18 and the first argument is false; if flight changed,
        // dirty2 is 4 | 16 = 20, 20 & 0x13 = 16, and the argument is true.
        if (composer.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            AppTheme2.currentDimens(composer);
            // spacingMedium is reused below as padding for both the next-day label and its empty
            // placeholder, so the two get identical padding.
            float verticalPadding = Dimens.spacingMedium;
            AppTheme2.currentDimens(composer);
            // The caller's modifier is padded with spacingLarge and spacingMedium before it
            // becomes the row's modifier.
            ModifierChain paddedModifier = ImageLoadingRunner.padding(modifier, Dimens.spacingLarge, verticalPadding);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The row lays out its children from the start edge and centers them vertically.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositeSource locals = composer.currentLocals();
            ModifierChain rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory factory = NodeOps.constructor;
            // The first composition creates the layout node and later ones reuse it; the setters
            // that follow push the measure policy, composition locals, key hash and materialized
            // modifier into it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdates.set(composer, locals, setLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdates.set(composer, keyHash, setKeyHash);
            KeyHashUpdater updateKeyHash = NodeOps.updateKeyHash;
            NodeUpdates.apply(composer, updateKeyHash);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdates.set(composer, rowModifier, setModifier);
            RowScopeObject rowScope = RowScopeObject.INSTANCE;
            ModifierRoot root = ModifierRoot.EMPTY;
            // The departure and arrival columns each take weight 0.37 and the status column 0.26,
            // so the three weights add up to 1.0.
            ModifierChain departureModifier = rowScope.weight(root, 0.37F);
            VerticalArrangement top = Arrangements.top;
            // The departure column stacks its children from the top and aligns them to the start
            // edge.
            ColumnPolicy departurePolicy = StyleCache.columnPolicy(top, Alignments.start, composer, 6);
            int departureKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositeSource departureLocals = composer.currentLocals();
            ModifierChain departureColumnModifier = ModifierMaterializer.materialize(composer, departureModifier);
            // Same create-or-reuse step for the departure column node, sharing the row's node
            // factory.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, departurePolicy, setMeasurePolicy);
            NodeUpdates.set(composer, departureLocals, setLocals);
            ComposeInline.updateKeyHash(departureKeyHash, composer, setKeyHash, composer, updateKeyHash);
            NodeUpdates.set(composer, departureColumnModifier, setModifier);
            // departureAirports and airports both refer to flight.airports.
            FlightCardAirportsInfoState departureAirports = flight.airports;
            FlightCardAirportsInfoState airports = flight.airports;
            FlightResultPrices schedule = flight.schedule;
            String departureCode = departureAirports.departure.code;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing of the airport code independent of the device
            // language, so locale-specific case rules do not alter letters such as i.
            String departureCodeUpper = departureCode.toUpperCase(locale);
            long departureCodeColor = ComposableHelpers2.textPrimary(composer);
            TextStyleOverride departureCodeStyle = ThemeAccess.current(composer).title;
            String previousCode = airports.departure.previousCode;
            DecorationStyle strikeThrough = DecorationStyle.strikeThrough;
            DecorationStyle codeDecoration;
            // When previousCode is set, the code text gets a strike-through decoration; otherwise
            // it is drawn undecorated.
            if (previousCode != null) {
                codeDecoration = strikeThrough;
            } else {
                codeDecoration = null;
            }
            TextRenderer.text(departureCodeUpper, null, departureCodeColor, null, 0L, null, 0L, codeDecoration, null, 0L, 0, false, 0, 0, null, departureCodeStyle, composer, 0, 0, 130554);
            String departureName = airports.departure.name;
            long departureNameColor = ScopeKt.current(composer).text().secondary();
            TextStyleOverride departureNameStyle = ThemeAccess.current(composer).caption;
            // The airport name is struck through only when nameChanged is true, independently of
            // the code's strike-through.
            TextRenderer.text(departureName, null, departureNameColor, null, 0L, null, 0L, airports.departure.nameChanged ? strikeThrough : null, null, 0L, 2, false, 1, 0, null,
                    departureNameStyle, composer, 0, 24960, 110074);
            AppTheme2.currentDimens(composer);
            float tinySpacing = Dimens.spacingTiny;
            // Tiny spacer between the name and the time; its spacing value is read once here and
            // reused in the arrival column.
            ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(root, tinySpacing));
            // Only the arrival's dayOffset is checked: an offset of 1 makes both columns draw a
            // caption-styled line, empty here and the formatted next-day label opposite, while 0
            // draws neither.
            if (schedule.arrival.dayOffset > 0) {
                // Each branch opens a replace group with its own key, so the composer keeps
                // separate slots for the two outcomes when dayOffset changes between compositions.
                composer.startReplaceGroup(654068686);
                // Empty line keeps the departure time level with the arrival's next-day label
                ComposeLayoutModifier alignModifier = new ComposeLayoutModifier(alignEnd);
                AppTheme2.currentDimens(composer);
                float smallSpacing = Dimens.spacingSmall;
                AppTheme2.currentDimens(composer);
                TextRenderer.text("", PaddingHelpers.padding(alignModifier, verticalPadding, smallSpacing), ComposableHelpers2.textPrimary(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeAccess.current(composer).caption, composer, 6, 0, 131064);
                composer.endGroup(false);
            } else {
                // The empty group keeps a group in this position when no placeholder is drawn.
                composer.startReplaceGroup(654563601);
                composer.endGroup(false);
            }
            // The departure time variant picks the rendering: NoDelay in the primary text color,
            // OnTime in the positive color, DelayedStatus and DelayedStatusAlt as a two-part
            // annotated string; any other type throws.
            FlightDetailDeparture departureTime = schedule.departure.time;
            if (departureTime instanceof NoDelay) {
                composer.startReplaceGroup(654699753);
                String time = ((NoDelay) schedule.departure.time).value;
                long timeColor = ComposableHelpers2.textPrimary(composer);
                TextStyleOverride timeStyle = ThemeAccess.current(composer).body;
                TextRenderer.text(time, null, timeColor, ImageLoadingRunner.numericStyle(ThemeAccess.current(composer).body, null, 3), 0L, null, 0L, null, new ProgressBlock(5), 0L, 0, false, 0, 0,
                        null, timeStyle, composer, 0, 0, 130034);
                composer.endGroup(false);
            } else if (departureTime instanceof OnTime) {
                composer.startReplaceGroup(655143208);
                String time = ((OnTime) schedule.departure.time).value;
                long timeColor = ScopeKt.current(composer).text().positive();
                TextStyleOverride timeStyle = ThemeAccess.current(composer).getBody();
                TextRenderer.text(time, null, timeColor, ImageLoadingRunner.numericStyle(ThemeAccess.current(composer).getBody(), null, 3), 0L, null, 0L, null, ProgressBlock.of(5), 0L, 0, false, 0, 0,
                        null, timeStyle, composer, 0, 0, 130034);
                composer.endReplaceGroup();
            } else if (departureTime instanceof DelayedStatus) {
                composer.startReplaceGroup(655625971);
                composer.startReplaceGroup(-1918512565);
                // A delayed departure shows the new time first in body style and emphasis color,
                // then two spaces, then the old time in a copy of the small style and the subtle
                // color.
                TextAppender builder = new TextAppender();
                int newTimeStyle = builder.pushStyle(SpanStyleMerger.withColor(ThemeAccess.current(composer).getBody().toSpan(), ScopeKt.current(composer).text().emphasis(), 65534));
                try {
                    // The time is read again from flight instead of from departureTime; both refer
                    // to the same schedule entry.
                    builder.append(((DelayedStatus) flight.getSchedule().getDeparture().getTime()).getNewTime());
                    Unit ignored = Unit.INSTANCE;
                } finally {
                    // Popping in finally keeps the builder's style stack balanced even if append
                    // throws, so later text is not styled with the new-time span.
                    builder.pop(newTimeStyle);
                }
                builder.append(" ");
                builder.append(" ");
                // The old time uses a copy of the small style merged with the subtle color, so it
                // is set apart from the body-styled new time.
                int oldTimeStyle = builder.pushStyle(SpanStyleMerger.withColor(TextStyleOverride.copy(ThemeAccess.current(composer).getSmall(), 0L, 0L, null, null, 0L, 0, 0L, null, null, 16773119).toSpan(),
                        ScopeKt.current(composer).text().subtle(), 65534));
                try {
                    builder.append(((DelayedStatus) flight.getSchedule().getDeparture().getTime()).getOldTime());
                } finally {
                    builder.pop(oldTimeStyle);
                }
                Identifier annotatedTime = builder.build();
                composer.endReplaceGroup();
                // The base color of the whole string is critical, while the spans pushed above set
                // the colors of the new and old times.
                long timeColor = ComposableHelpers2.textCritical(composer);
                TextStyleOverride timeStyle = ThemeAccess.current(composer).getBody();
                TextRenderer.annotatedText(annotatedTime, null, timeColor, ImageLoadingRunner.numericStyle(ThemeAccess.current(composer).getBody(), null, 3), 0L, 0L, ProgressBlock.of(5), 0L, 0, false, 0, 0, null, null, timeStyle,
                        composer, 0, 0, 261106);
                composer.endReplaceGroup();
            } else {
                // An unmatched time variant still opens and closes an empty group before throwing
                // NoWhenBranchMatchedException.
                if (!(departureTime instanceof DelayedStatusAlt)) {
                    composer.startReplaceGroup(-1918543586);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // DelayedStatusAlt has the same layout as DelayedStatus but colors the new time
                // and the base text positive instead of emphasis and critical.
                composer.startReplaceGroup(656987739);
                composer.startReplaceGroup(-1918468633);
                TextAppender builder = new TextAppender();
                int newTimeStyle = builder.pushStyle(SpanStyleMerger.withColor(ThemeAccess.current(composer).getBody().toSpan(), ScopeKt.current(composer).text().positive(), 65534));
                try {
                    builder.append(((DelayedStatusAlt) flight.getSchedule().getDeparture().getTime()).getNewTime());
                    Unit ignored = Unit.INSTANCE;
                } finally {
                    builder.pop(newTimeStyle);
                }
                builder.append(" ");
                builder.append(" ");
                int oldTimeStyle = builder.pushStyle(SpanStyleMerger.withColor(TextStyleOverride.copy(ThemeAccess.current(composer).getSmall(), 0L, 0L, null, null, 0L, 0, 0L, null, null, 16773119).toSpan(),
                        ScopeKt.current(composer).text().subtle(), 65534));
                try {
                    builder.append(((DelayedStatusAlt) flight.getSchedule().getDeparture().getTime()).getOldTime());
                } finally {
                    builder.pop(oldTimeStyle);
                }
                Identifier annotatedTime = builder.build();
                composer.endReplaceGroup();
                long timeColor = ScopeKt.current(composer).text().positive();
                TextStyleOverride timeStyle = ThemeAccess.current(composer).getBody();
                TextRenderer.annotatedText(annotatedTime, null, timeColor, ImageLoadingRunner.numericStyle(ThemeAccess.current(composer).getBody(), null, 3), 0L, 0L, ProgressBlock.of(5), 0L, 0, false, 0, 0, null, null,
                        timeStyle, composer, 0, 0, 261106);
                composer.endReplaceGroup();
            }
            // Closes the departure column; the status and arrival columns follow as siblings
            // inside the row.
            composer.endNode();
            // dirty2 & 0xe passes on only the flight bits, so StatusRow reuses this comparison of
            // flight and compares its modifier itself, because that slot arrives as zero.
            StatusRow(flight, RowWeights.weighted(rowScope, root, 0.26F), composer, dirty2 & 0xe);
            ModifierChain arrivalModifier = RowWeights.weighted(rowScope, root, 0.37F);
            // The arrival column aligns its children to the end edge, mirroring the start-aligned
            // departure column.
            ColumnPolicy arrivalPolicy = StyleCache.columnPolicy(top, alignEnd, composer, 54);
            int arrivalKeyHash = Long.hashCode(AppTheme2.currentKeyHash(composer));
            LocalsView arrivalLocals = composer.currentLocalsView();
            ModifierChain arrivalColumnModifier = ModifierMaterializer.materialize(composer, arrivalModifier);
            NodeFactory arrivalFactory = NodeOps.nodeFactory();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(arrivalFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, arrivalPolicy, NodeOps.measurePolicySetter());
            NodeUpdates.set(composer, arrivalLocals, NodeOps.localsSetter());
            ComposeNodes.finishNode(composer, arrivalKeyHash, composer, composer, arrivalColumnModifier);
            // The arrival code is upper-cased with the same root locale and struck through when
            // previousCode is set, as the departure code is.
            String arrivalCode = flight.getAirports().arrival.code.toUpperCase(locale);
            long arrivalCodeColor = ComposableHelpers2.textPrimary(composer);
            TextStyleOverride arrivalCodeStyle = ThemeAccess.current(composer).title;
            TextRenderer.text(arrivalCode, null, arrivalCodeColor, null, 0L, null, 0L, flight.getAirports().arrival.previousCode != null ? strikeThrough : null, ProgressBlock.of(6), 0L, 0, false, 0, 0, null,
                    arrivalCodeStyle, composer, 0, 0, 129530);
            String arrivalName = flight.getAirports().arrival.name;
            long arrivalNameColor = ScopeKt.current(composer).text().secondary();
            TextStyleOverride arrivalNameStyle = ThemeAccess.current(composer).getCaption();
            TextRenderer.text(arrivalName, null, arrivalNameColor, null, 0L, null, 0L, flight.getAirports().arrival.nameChanged ? strikeThrough : null, ProgressBlock.of(6), 0L, 2, false, 1, 0, null, arrivalNameStyle, composer,
                    0, 24960, 109050);
            AppTheme2.currentDimens(composer);
            // Reuses the tiny spacing read for the departure column, so both times sit the same
            // distance below their names.
            ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(root, tinySpacing));
            // Each arrival variant first draws the next-day label when dayOffset is above zero,
            // then the time; the label's color follows the variant: primary, positive, critical,
            // positive.
            FlightDetailDeparture arrivalTime = flight.getSchedule().getArrival().getTime();
            if (arrivalTime instanceof NoDelay) {
                composer.startReplaceGroup(-1145483252);
                if (flight.getSchedule().getArrival().getDayOffset() > 0) {
                    composer.startReplaceGroup(-1145425344);
                    // The offset is the only format argument of common_next_day_count; for
                    // dayOffset 2 the resource receives 2.
                    String nextDay = CoroutineLauncher.format(R.string.common_next_day_count, new Object[]{flight.getSchedule().getArrival().getDayOffset()}, composer);
                    ComposeLayoutModifier alignModifier = new ComposeLayoutModifier(alignEnd);
                    AppTheme2.currentDimens(composer);
                    float smallSpacing = Dimens.spacingSmall;
                    AppTheme2.currentDimens(composer);
                    TextRenderer.text(nextDay, PaddingHelpers.padding(alignModifier, verticalPadding, smallSpacing), ComposableHelpers2.textPrimary(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ThemeAccess.current(composer).getCaption(), composer, 0, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1144693062);
                    composer.endReplaceGroup();
                }
                // The time is drawn after the optional next-day label in the same end-aligned
                // column.
                String time = ((NoDelay) flight.getSchedule().getArrival().getTime()).value;
                long timeColor = ComposableHelpers2.textPrimary(composer);
                TextStyleOverride timeStyle = ThemeAccess.current(composer).getBody();
                TextRenderer.text(time, null, timeColor, ImageLoadingRunner.numericStyle(ThemeAccess.current(composer).getBody(), null, 3), 0L, null, 0L, null, ProgressBlock.of(6), 0L, 0, false, 0, 0,
                        null, timeStyle, composer, 0, 0, 130034);
                composer.endReplaceGroup();
            } else if (arrivalTime instanceof OnTime) {
                composer.startReplaceGroup(-1144217367);
                if (flight.getSchedule().getArrival().getDayOffset() > 0) {
                    composer.startReplaceGroup(-1144159490);
                    String nextDay = CoroutineLauncher.format(R.string.common_next_day_count, new Object[]{flight.getSchedule().getArrival().getDayOffset()}, composer);
                    ComposeLayoutModifier alignModifier = new ComposeLayoutModifier(alignEnd);
                    AppTheme2.currentDimens(composer);
                    float smallSpacing = Dimens.spacingSmall;
                    AppTheme2.currentDimens(composer);
                    // For on-time arrivals the next-day label takes the positive color, matching
                    // the time below it.
                    TextRenderer.text(nextDay, PaddingHelpers.padding(alignModifier, verticalPadding, smallSpacing), ScopeKt.current(composer).text().positive(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ThemeAccess.current(composer).getCaption(), composer, 0, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1143425286);
                    composer.endReplaceGroup();
                }
                String time = ((OnTime) flight.getSchedule().getArrival().getTime()).value;
                long timeColor = ScopeKt.current(composer).text().positive();
                TextStyleOverride timeStyle = ThemeAccess.current(composer).getBody();
                TextRenderer.text(time, null, timeColor, ImageLoadingRunner.numericStyle(ThemeAccess.current(composer).getBody(), null, 3), 0L, null, 0L, null, ProgressBlock.of(6), 0L, 0, false, 0, 0,
                        null, timeStyle, composer, 0, 0, 130034);
                composer.endReplaceGroup();
            } else if (arrivalTime instanceof DelayedStatus) {
                composer.startReplaceGroup(-1142909198);
                if (flight.getSchedule().getArrival().getDayOffset() > 0) {
                    composer.startReplaceGroup(-1142879686);
                    String nextDay = CoroutineLauncher.format(R.string.common_next_day_count, new Object[]{flight.getSchedule().getArrival().getDayOffset()}, composer);
                    ComposeLayoutModifier alignModifier = new ComposeLayoutModifier(alignEnd);
                    AppTheme2.currentDimens(composer);
                    float smallSpacing = Dimens.spacingSmall;
                    AppTheme2.currentDimens(composer);
                    // For delayed arrivals the next-day label takes the critical color, matching
                    // the base color of the delayed time.
                    TextRenderer.text(nextDay, PaddingHelpers.padding(alignModifier, verticalPadding, smallSpacing), ComposableHelpers2.textCritical(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ThemeAccess.current(composer).getCaption(), composer, 0, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1142141638);
                    composer.endReplaceGroup();
                }
                // startRichText creates the builder; the endReplaceGroup right after build pairs
                // with it, as the explicit group does around the departure builder.
                TextAppender builder = ComposableHelpers2.startRichText(composer, -1422313794);
                // Arrival delays reverse the departure order: the old time comes first in small
                // style and subtle color, then two spaces, then the new time in body style and
                // emphasis color.
                int oldTimeStyle = builder.pushStyle(SpanStyleMerger.withColor(TextStyleOverride.copy(ThemeAccess.current(composer).getSmall(), 0L, 0L, null, null, 0L, 0, 0L, null, null, 16773119).toSpan(),
                        ScopeKt.current(composer).text().subtle(), 65534));
                try {
                    builder.append(((DelayedStatus) flight.getSchedule().getArrival().getTime()).getOldTime());
                    Unit ignored = Unit.INSTANCE;
                } finally {
                    builder.pop(oldTimeStyle);
                }
                builder.append(" ");
                builder.append(" ");
                int newTimeStyle = builder.pushStyle(SpanStyleMerger.withColor(ThemeAccess.current(composer).getBody().toSpan(), ScopeKt.current(composer).text().emphasis(), 65534));
                try {
                    builder.append(((DelayedStatus) flight.getSchedule().getArrival().getTime()).getNewTime());
                } finally {
                    builder.pop(newTimeStyle);
                }
                Identifier annotatedTime = builder.build();
                composer.endReplaceGroup();
                long timeColor = ComposableHelpers2.textCritical(composer);
                TextStyleOverride timeStyle = ThemeAccess.current(composer).getBody();
                TextRenderer.annotatedText(annotatedTime, null, timeColor, ImageLoadingRunner.numericStyle(ThemeAccess.current(composer).getBody(), null, 3), 0L, 0L, ProgressBlock.of(6), 0L, 0, false, 0, 0, null, null, timeStyle,
                        composer, 0, 0, 261106);
                composer.endReplaceGroup();
            } else {
                // An unmatched arrival variant opens and closes an empty group and then throws, as
                // in the departure column.
                if (!(arrivalTime instanceof DelayedStatusAlt)) {
                    composer.startReplaceGroup(-1422421456);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1140720226);
                if (flight.getSchedule().getArrival().getDayOffset() > 0) {
                    composer.startReplaceGroup(-1140690466);
                    String nextDay = CoroutineLauncher.format(R.string.common_next_day_count, new Object[]{flight.getSchedule().getArrival().getDayOffset()}, composer);
                    ComposeLayoutModifier alignModifier = new ComposeLayoutModifier(alignEnd);
                    AppTheme2.currentDimens(composer);
                    float smallSpacing = Dimens.spacingSmall;
                    AppTheme2.currentDimens(composer);
                    TextRenderer.text(nextDay, PaddingHelpers.padding(alignModifier, verticalPadding, smallSpacing), ScopeKt.current(composer).text().positive(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ThemeAccess.current(composer).getCaption(), composer, 0, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1139956262);
                    composer.endReplaceGroup();
                }
                TextAppender builder = ComposableHelpers2.startRichText(composer, -1422243302);
                int oldTimeStyle = builder.pushStyle(SpanStyleMerger.withColor(TextStyleOverride.copy(ThemeAccess.current(composer).getSmall(), 0L, 0L, null, null, 0L, 0, 0L, null, null, 16773119).toSpan(),
                        ScopeKt.current(composer).text().subtle(), 65534));
                try {
                    builder.append(((DelayedStatusAlt) flight.getSchedule().getArrival().getTime()).getOldTime());
                    Unit ignored = Unit.INSTANCE;
                } finally {
                    builder.pop(oldTimeStyle);
                }
                builder.append(" ");
                builder.append(" ");
                // DelayedStatusAlt colors the new arrival time positive, as it does for the
                // departure.
                int newTimeStyle = builder.pushStyle(SpanStyleMerger.withColor(ThemeAccess.current(composer).getBody().toSpan(), ScopeKt.current(composer).text().positive(), 65534));
                try {
                    builder.append(((DelayedStatusAlt) flight.getSchedule().getArrival().getTime()).getNewTime());
                } finally {
                    builder.pop(newTimeStyle);
                }
                Identifier annotatedTime = builder.build();
                composer.endReplaceGroup();
                long timeColor = ScopeKt.current(composer).text().positive();
                TextStyleOverride timeStyle = ThemeAccess.current(composer).getBody();
                TextRenderer.annotatedText(annotatedTime, null, timeColor, ImageLoadingRunner.numericStyle(ThemeAccess.current(composer).getBody(), null, 3), 0L, 0L, ProgressBlock.of(6), 0L, 0, false, 0, 0, null, null,
                        timeStyle, composer, 0, 0, 261106);
                composer.endReplaceGroup();
            }
            // The first endNode closes the arrival column and the second closes the row opened at
            // the top.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing tracked changed, so the body is skipped and the output from the previous
            // composition is kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a restarter holding the original arguments and changed value,
        // so this function can rerun on its own; StatusRow uses the same restarter class with 1 in
        // place of 0.
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlightStatusRestarter(flight, modifier, changed, 0));
        }
    }

    /**
     * Draws a status icon, plainly when friends is null and through SpacingTokens.badgedIcon
     * otherwise. It always compares iconRes, tint and friends with the composer, ORing the results
     * into the caller's bits; size counts as unchanged when it is defaulted or when the caller
     * already marked its slot in changed.
     */
    public static final void StatusIcon(int iconRes, long tint, FlightCardFriendsState friends, ModifierChain modifier, float size, ComposerApi composerApi, int changed, int defaults) {
        RuntimeComposer composer = (RuntimeComposer) composerApi;
        composer.startRestartGroup(-1055113760);
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changedLong(tint) ? 32 : 16) | (composer.changedObject(friends) ? 256 : 128);
        // 0xc00 sets bits 10 and 11 of the modifier slot, so that slot always carries its
        // unchanged flag and never forces the body to run.
        int dirty2 = dirty | 0xc00;
        // Bit 0x10 of defaults means size was not supplied. Example: StatusRow passes defaults 24,
        // which has 0x10 set, so size becomes SmallSpacing and its slot gets 0x6000; with defaults
        // 8 and changed 24576 (0x6000) the explicit LargeSpacing counts as known and changedFloat
        // is not called.
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedFloat(size) ? 16384 : 8192;
        }
        ScopeUpdateHolder scope;
        StatusIconRestarter restarter;
        ModifierChain usedModifier;
        // 0x2493 keeps bit 0 plus the unchanged flag of each of the five slots; 9362 is exactly
        // those five flags, so the first argument is false only when every slot is unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            size = sizeDefault != 0 ? SmallSpacing : size;
            ModifierRoot root = ModifierRoot.EMPTY;
            // A null friends draws the plain icon at size, tinted with tint, then ends the restart
            // group and returns early with restarter flag 0; the badged path falls through to the
            // end and registers flag 1.
            if (friends == null) {
                composer.startReplaceGroup(1971832886);
                ModifierChain sizedModifier = androidx.compose.foundation.layout.b.n(root, size);
                AnimationUtils2.icon(ContentColor.painterFor(iconRes, dirty2 & 0xe, composer), null, sizedModifier, null, null, 0.0F, new LongProvider(5, tint), composer, 56, 56);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new StatusIconRestarter(iconRes, tint, friends, root, size, changed, defaults, 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1972059682);
            composer.endGroup(false);
            // Repacks the change bits for badgedIcon's parameter order (friends, iconRes, tint,
            // modifier): shifting left by 3 moves iconRes from 0xe to 0x70 and tint from 0x70 to
            // 0x380, shifting right by 6 moves friends from 0x380 to 0xe, and 0xc00 marks the
            // modifier slot.
            int shifted = dirty2 << 3;
            SpacingTokens.badgedIcon(friends, iconRes, tint, root, composer, shifted & 0x380 | (dirty2 >> 6 & 0xe | shifted & 0x70) | 0xc00);
            // The executed path hands ModifierRoot.EMPTY to the restarter, while the skipped path
            // hands it the incoming modifier.
            usedModifier = root;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new StatusIconRestarter(iconRes, tint, friends, usedModifier, size, changed, defaults, 1);
        scope.updateScope(restarter);
    }

    /**
     * Draws the middle column: an icon chosen by the flight's status type, followed for most types
     * by a spacer and a text label. Change bits work as in FlightInfoContent, with 0x6 for flight
     * and 0x30 for modifier.
     */
    public static final void StatusRow(FlightResultModel flight, ModifierChain modifier, ComposerApi composerApi, int changed) {
        RuntimeComposer composer = (RuntimeComposer) composerApi;
        composer.startRestartGroup(708155901);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(flight) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedObject(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            // The column centers its children both vertically and horizontally.
            ColumnPolicy columnPolicy = StyleCache.columnPolicy(Arrangements.verticalCenter, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositeSource locals = composer.currentLocals();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, columnPolicy, NodeOps.setMeasurePolicy);
            NodeUpdates.set(composer, locals, NodeOps.setLocals);
            NodeUpdates.set(composer, keyHash, NodeOps.setKeyHash);
            NodeUpdates.apply(composer, NodeOps.updateKeyHash);
            NodeUpdates.set(composer, columnModifier, NodeOps.setModifier);
            FlightStatusState status = flight.status;
            // Cancelled and warning statuses draw only a LargeSpacing icon; changed 24576 marks
            // its size slot as known and defaults 8 leaves size explicit, so StatusIcon does not
            // compare it.
            if (status instanceof CancelledStatus) {
                composer.startReplaceGroup(-408606290);
                StatusIcon(R.drawable.ic_svg_close_filled, ScopeKt.current(composer).danger().icon(), flight.friends, null, LargeSpacing, composer, 24576, 8);
                composer.endGroup(false);
            } else if (status instanceof WarningStatus) {
                composer.startReplaceGroup(-408253913);
                StatusIcon(R.drawable.ic_svg_warning_filled, ScopeKt.current(composer).status().warning(), flight.friends, null, LargeSpacing, composer, 24576, 8);
                composer.endGroup(false);
            } else {
                // Each remaining branch draws a SmallSpacing icon, defaulted through defaults 24,
                // then a spacingSmall spacer and a label whose text and color depend on the
                // status.
                boolean diverted = status instanceof DivertedStatus;
                ModifierRoot root = ModifierRoot.EMPTY;
                if (diverted) {
                    composer.startReplaceGroup(-407885044);
                    StatusIcon(R.drawable.ic_svg_diverted, ScopeKt.current(composer).status().diverted(), flight.friends, null, 0.0F, composer, 0, 24);
                    AppTheme2.currentDimens(composer);
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(root, Dimens.spacingSmall));
                    // The diverted message is resolved to an annotated string and drawn in the
                    // accent color.
                    Identifier message = ((DivertedStatus) status).message.resolve(null, composer, 1);
                    long messageColor = ScopeKt.current(composer).text().accent();
                    TextStyleOverride messageStyle = ThemeAccess.current(composer).statusLabel;
                    TextRenderer.annotatedText(message, null, messageColor, null, 0L, 0L, new ProgressBlock(3), 0L, 0, false, 0, 0, null, null, messageStyle, composer, 0, 0, 261114);
                    composer.endGroup(false);
                } else if (status instanceof NowStatus) {
                    composer.startReplaceGroup(-407244863);
                    // NowStatus and TimedStatus supply their own icon resource; the other labeled
                    // statuses use fixed drawables.
                    StatusIcon(((NowStatus) status).iconRes, ComposableHelpers2.textHighlight(composer), flight.friends, null, 0.0F, composer, 0, 24);
                    AppTheme2.currentDimens(composer);
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(root, Dimens.spacingSmall));
                    String label = CoroutineLauncher.get(composer, R.string.common_now);
                    long labelColor = ComposableHelpers2.textPrimary(composer);
                    TextStyleOverride labelStyle = ThemeAccess.current(composer).statusLabelStrong;
                    TextRenderer.text(label, null, labelColor, null, 0L, null, 0L, null, new ProgressBlock(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                            130042);
                    composer.endGroup(false);
                } else if (status instanceof TimedStatus) {
                    composer.startReplaceGroup(-406088501);
                    TimedStatus timed = (TimedStatus) status;
                    StatusIcon(timed.iconRes, ComposeInline.mutedColor(composer), flight.friends, null, 0.0F, composer, 0, 24);
                    AppTheme2.currentDimens(composer);
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(root, Dimens.spacingSmall));
                    // The timed status time is formatted into an annotated string and drawn in the
                    // title style in the primary color.
                    Identifier time = RichTextFormatting.format(timed.time, 0L, 0L, null, null, composer, 15);
                    long timeColor = ComposableHelpers2.textPrimary(composer);
                    TextStyleOverride timeStyle = ThemeAccess.current(composer).title;
                    TextRenderer.annotatedText(time, null, timeColor, null, 0L, 0L, new ProgressBlock(3), 0L, 0, false, 0, 0, null, null, timeStyle, composer, 0, 0, 261114);
                    composer.endGroup(false);
                } else if (status instanceof OnTimeStatus) {
                    composer.startReplaceGroup(-405472066);
                    StatusIcon(R.drawable.ic_airplane_landing, ScopeKt.current(composer).status().onTime(), flight.friends, null, 0.0F, composer, 0, 24);
                    AppTheme2.currentDimens(composer);
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(root, Dimens.spacingSmall));
                    String label = CoroutineLauncher.get(composer, R.string.common_flight_on_time);
                    long labelColor = ComposableHelpers2.textSuccess(composer);
                    TextStyleOverride labelStyle = ThemeAccess.current(composer).statusLabel;
                    TextRenderer.text(label, null, labelColor, null, 0L, null, 0L, null, new ProgressBlock(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                            130042);
                    composer.endGroup(false);
                } else if (status instanceof LateStatus) {
                    composer.startReplaceGroup(-404810371);
                    Object[] args = new Object[1];
                    LateStatus late = (LateStatus) status;
                    StatusIcon(R.drawable.ic_airplane_landing, ComposeInline.mutedColor(composer), flight.friends, null, 0.0F, composer, 0, 24);
                    AppTheme2.currentDimens(composer);
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(root, Dimens.spacingSmall));
                    // The delay is the only format argument of common_flight_late_time, and the
                    // label is drawn in the critical color.
                    args[0] = late.getDelay();
                    String label = CoroutineLauncher.format(R.string.common_flight_late_time, args, composer);
                    long labelColor = ComposableHelpers2.textCritical(composer);
                    TextStyleOverride labelStyle = ThemeAccess.current(composer).statusLabelStrong;
                    TextRenderer.text(label, null, labelColor, null, 0L, null, 0L, null, new ProgressBlock(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                            130042);
                    composer.endGroup(false);
                } else {
                    // Any status type not handled above throws the error built by
                    // ComposeErrors.unexpectedBranch.
                    if (!(status instanceof EarlyStatus)) {
                        throw ComposeErrors.unexpectedBranch(125369361, composer, false);
                    }
                    composer.startReplaceGroup(-404053568);
                    Object[] args = new Object[1];
                    EarlyStatus early = (EarlyStatus) status;
                    StatusIcon(R.drawable.ic_airplane_landing, ComposeInline.mutedColor(composer), flight.friends, null, 0.0F, composer, 0, 24);
                    AppTheme2.currentDimens(composer);
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(root, Dimens.spacingSmall));
                    // The advance is the only format argument of common_flight_early_time, and the
                    // label is drawn in the positive color.
                    args[0] = early.getAdvance();
                    String label = CoroutineLauncher.format(R.string.common_flight_early_time, args, composer);
                    long labelColor = ScopeKt.current(composer).text().positive();
                    TextStyleOverride labelStyle = ThemeAccess.current(composer).statusLabelStrong;
                    TextRenderer.text(label, null, labelColor, null, 0L, null, 0L, null, new ProgressBlock(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                            130042);
                    composer.endGroup(false);
                }
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The same restarter class as FlightInfoContent, with 1 as its last argument, reruns this
        // function with its original arguments.
        ScopeUpdateHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlightStatusRestarter(flight, modifier, changed, 1));
        }
    }
}
