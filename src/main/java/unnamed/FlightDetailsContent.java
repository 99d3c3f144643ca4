/*
 * Builds a flight-details screen in Compose. An outer column holds an inner column that stacks, in
 * order: an optional operator banner; a summary row with airline logo, title, optional subtitle
 * and arrow; optional rows for airline rules, check-in and the original flight; and optional
 * booking and note sections, each preceded by a divider. Every layout node is emitted with the
 * same steps in the same order: measure policy, locals, key hash, an update, then modifier. Taps
 * reach the caller only through onAction, held in callback objects that are created once per slot
 * and then reused. ActionItem draws the shared layout of the action rows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Holds only static members, so it is used without creating instances.
 */
public abstract class FlightDetailsContent {
    /**
     * Side length passed to AirlineLogos.LargeSize for the summary row's airline logo; ActionItem
     * passes its own literal 24 instead.
     */
    public static final float iconSize = 24;

    /**
     * content.summary is read without a null check, so content and its summary must be non-null.
     * operator, subtitle, checkIn, originalFlight, bookingInfo and note may each be null, and a
     * null one simply leaves its part out. modifier reaches only the outer column.
     */
    public static final void FlightDetailsContent(FlightDetailsUiState content, Function1 onAction, Modifier3 modifier, Composer composer, int changed) {
        w82 centerVertically = bi2.m;
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(1328158739);
        // Change marks per parameter: content adds 4 when g returns true, else 2; modifier adds
        // 256 or 128; onAction's slot (16 or 32) comes only from changed.
        int dirty = changed | (composerImpl.g(content) ? 4 : 2) | (composerImpl.g(modifier) ? 256 : 128);
        // The body runs only when W returns true. The mask 0x93 keeps the low bit and one mark
        // from each slot; the result equals 146 = 128 + 16 + 2 only when modifier, onAction and
        // content all carry their lower mark, and any other masked value makes the second argument
        // true.
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalArrangement top = ArrangementDefaults.top;
            v82 contentAlignment = bi2.o;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, contentAlignment, composerImpl, 0);
            // Folds the 64-bit T into an int that is later applied through setKeyHash; every
            // nested node below repeats this step.
            int hashCode = Long.hashCode(composerImpl.T);
            ComposeScope currentCompositionLocalMap = composerImpl.m();
            Modifier3 modifier2 = t41.H(composerImpl, modifier);
            ComposeNodeInfo.Companion.getClass();
            ComposeNodeApplier factory = ComposeNodeFunctions.factory;
            composerImpl.k0();
            // Node step: factory is passed to l when S is true, and u0 is called otherwise; both
            // paths then apply the setters that follow, in the same order.
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.u0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            // Measure policy, locals, key hash, keyHashUpdate and modifier are applied in this
            // order; the nested nodes below repeat the sequence, with the key-hash pair folded
            // into IntHasher2.applyKeyHash.
            ParcelReader.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeFunctions.setLocals;
            ParcelReader.set(composerImpl, currentCompositionLocalMap, setLocals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeNodeFunctions.setKeyHash;
            ParcelReader.set(composerImpl, keyHash, setKeyHash);
            NodeUpdate block = ComposeNodeFunctions.keyHashUpdate;
            ParcelReader.update(composerImpl, block);
            NodeSetter setModifier = ComposeNodeFunctions.setModifier;
            ParcelReader.set(composerImpl, modifier2, setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 columnModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            ((SizeConstants) FlowUtils.sizes(composerImpl)).getClass();
            // Inner column modifier: columnModifier goes through BuiltinSerializers.background
            // with spacing16, then through ComposableUtils.scrollable with the state from
            // IntHasher.scrollState. Only the outer column receives the caller's modifier.
            Modifier3 columnPadded = ComposableUtils.scrollable(BuiltinSerializers.background(columnModifier, SizeConstants.spacing16), IntHasher.scrollState(composerImpl), FlowConverter.defaults);
            ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(top, contentAlignment, composerImpl, 0);
            int innerHashCode = Long.hashCode(composerImpl.T);
            ComposeScope innerLocalMap = composerImpl.m();
            Modifier3 modifierCurrent = t41.H(composerImpl, columnPadded);
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.u0();
            }
            ParcelReader.set(composerImpl, innerPolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, innerLocalMap, setLocals);
            IntHasher2.applyKeyHash(innerHashCode, composerImpl, setKeyHash, composerImpl, block);
            ParcelReader.set(composerImpl, modifierCurrent, setModifier);
            // Both locals refer to the same summary object, so checks on either one read the same
            // fields.
            FlightSummary topContent = content.summary;
            FlightSummary modalContent = content.summary;
            OperatorInfo result = topContent.operator;
            // Operator banner, drawn only when summary.operator is non-null. In this choice and in
            // every later optional part, each branch pairs a g0 call carrying its own key with
            // q(false), so the empty branch still leaves a matching pair.
            if (result != null) {
                String topArgument = result.operatorName;
                composerImpl.g0(156304956);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                AppTheme2.dimens(composerImpl).getClass();
                Modifier3 rowPadded = LayoutNodeAccess.padding(rowModifier, Dimens.contentPadding);
                // Row with start arrangement and centerVertically alignment; every row in this
                // file passes the flag 48 here.
                RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementDefaults.start, centerVertically, composerImpl, 48);
                int rowHashCode = Long.hashCode(composerImpl.T);
                ComposeScope rowLocalMap = composerImpl.m();
                Modifier3 boxModifier = t41.H(composerImpl, rowPadded);
                composerImpl.k0();
                if (composerImpl.S) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.u0();
                }
                ParcelReader.set(composerImpl, rowPolicy, setMeasurePolicy);
                ParcelReader.set(composerImpl, rowLocalMap, setLocals);
                IntHasher2.applyKeyHash(rowHashCode, composerImpl, setKeyHash, composerImpl, block);
                ParcelReader.set(composerImpl, boxModifier, setModifier);
                Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(modifierCompanion, 16);
                IconPainter icon = PainterResources.load(R.drawable.ic_svg_info_filled, 0, composerImpl);
                long textColor = ScopeKt.colors(composerImpl).primary().icon();
                TintFilter tint = new TintFilter(5, textColor);
                // The format arguments are filled in two steps, the name now and operatorDetail
                // further down; both must be set before formattedString reads the array.
                Object[] formatArgs = new Object[2];
                formatArgs[0] = topArgument;
                AnimationUtils2.icon(icon, null, iconModifier, null, null, 0.0F, tint, composerImpl, 440, 56);
                AppTheme2.dimens(composerImpl).getClass();
                BaseViewModel.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifierCompanion, Dimens.itemSpacing));
                composerImpl.g0(1255147595);
                TextAppender textBuilder = new TextAppender();
                formatArgs[1] = result.operatorDetail;
                textBuilder.append(ResourceUtils.formattedString(R.string.flight_details_operator_text, formatArgs, composerImpl));
                // When start is non-negative, the characters from start up to start plus the
                // name's length get the highlight style. For example, start 12 with a three-letter
                // name styles 12 to 15. A negative start skips the styling.
                int start = StringsKt.D(textBuilder.build().text, topArgument, 0, false, 6);
                if (start >= 0) {
                    composerImpl.g0(-113030545);
                    int end = topArgument.length() + start;
                    // The highlight span style is merged with the primary emphasis color; the rest
                    // of the text uses the primary regular color passed below.
                    textBuilder.addStyle(SpanStyleMerger.withColor(ThemeAccess.typography(composerImpl).highlightStyle.spanStyle, ScopeKt.colors(composerImpl).primary().emphasis(), 65534), start, end);
                    composerImpl.q(false);
                } else {
                    composerImpl.g0(-112560616);
                    composerImpl.q(false);
                }
                // The builder is built a second time after the style is added, so the displayed
                // text carries the span; the first build served only to compute start.
                Identifier annotatedString = textBuilder.build();
                composerImpl.q(false);
                TextComposable.annotatedText(annotatedString, null, ScopeKt.colors(composerImpl).primary().regular(), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).noteStyle, composerImpl, 0,
                        0, 262138);
                // q(true) pairs with the k0 that opened this row; the divider that follows sits in
                // the inner column, below the banner.
                composerImpl.q(true);
                IntHasher.divider(composerImpl, 1, androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), composerImpl, 432);
                composerImpl.q(false);
            } else {
                composerImpl.g0(158433571);
                composerImpl.q(false);
            }
            // Summary row, which responds to taps only when summary.clickable is true.
            Modifier3 contentClickModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            boolean enabled = topContent.clickable;
            // The callback is created only when T returns EMPTY, and it is then handed to r0;
            // later passes reuse the stored object. Every callback below follows the same pattern.
            Object onContentClick = composerImpl.T();
            EmptyValue empty = EmptyComposerKey.EMPTY;
            if (onContentClick == empty) {
                onContentClick = new DslBlockInvoker(28, onAction);
                composerImpl.r0(onContentClick);
            }
            Modifier3 clickable = cil.n(contentClickModifier, enabled, null, null, (Function0) onContentClick, composerImpl, 6, 27);
            AppTheme2.dimens(composerImpl).getClass();
            float padding = Dimens.contentPadding;
            Modifier3 clickableModifier = LayoutNodeAccess.padding(clickable, padding);
            RowPolicy contentRowPolicy = RowPolicies.rowPolicy(ArrangementDefaults.start, centerVertically, composerImpl, 48);
            int contentHashCode = Long.hashCode(composerImpl.T);
            ComposeScope contentLocalMap = composerImpl.m();
            Modifier3 contentRowModifier = t41.H(composerImpl, clickableModifier);
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.u0();
            }
            ParcelReader.set(composerImpl, contentRowPolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, contentLocalMap, setLocals);
            IntHasher2.applyKeyHash(contentHashCode, composerImpl, setKeyHash, composerImpl, block);
            ParcelReader.set(composerImpl, contentRowModifier, setModifier);
            // Logo sized by iconSize, followed by a horizontal spacer equal to contentPadding, the
            // same value used to pad the row.
            AirlineLogos.LargeSize(topContent.airline, FlightDetailsContent.iconSize, null, false, composerImpl, 48);
            IntHasher.horizontalSpacer(padding, composerImpl, composerImpl, modifierCompanion);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The title column gets WeightModifier(1.0, true), which places it between the logo
            // and the optional arrow.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(top, contentAlignment, composerImpl, 0);
            int textHashCode = Long.hashCode(composerImpl.T);
            ComposeScope textLocalMap = composerImpl.m();
            Modifier3 textModifier = t41.H(composerImpl, weightModifier);
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.u0();
            }
            ParcelReader.set(composerImpl, textPolicy, setMeasurePolicy);
            ParcelReader.set(composerImpl, textLocalMap, setLocals);
            IntHasher2.applyKeyHash(textHashCode, composerImpl, setKeyHash, composerImpl, block);
            ParcelReader.set(composerImpl, textModifier, setModifier);
            TextComposable.text(topContent.title, null, IntHasher.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).bodyStyle, composerImpl, 0, 0,
                    131066);
            // The subtitle appears only when non-null, drawn in the secondary text color with the
            // caption style.
            if (topContent.subtitle != null) {
                composerImpl.g0(-618059015);
                TextComposable.text(topContent.subtitle, null, IntHasher.secondaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).captionStyle, composerImpl, 0,
                        0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.g0(-617797623);
                composerImpl.q(false);
            }
            // Closes the title column; the arrow that follows is its sibling in the row.
            composerImpl.q(true);
            // Because modalContent is the same summary, the arrow appears exactly when the row is
            // enabled.
            if (modalContent.clickable) {
                IntHasher.startGroup(composerImpl, 1910884761, composerImpl);
                BaseViewModel.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifierCompanion, Dimens.itemSpacing));
                Modifier3 iconModifier2 = androidx.compose.foundation.layout.b.n(modifierCompanion, 24);
                IconPainter icon2 = PainterResources.load(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
                long textColor2 = IntHasher.arrowColor(composerImpl);
                AnimationUtils2.icon(icon2, null, iconModifier2, null, null, 0.0F, new TintFilter(5, textColor2), composerImpl, 440, 56);
                composerImpl.q(false);
            } else {
                composerImpl.g0(1911321055);
                composerImpl.q(false);
            }
            // Closes the summary row; the action rows and sections below are children of the inner
            // column.
            composerImpl.q(true);
            // Action rows follow in a fixed order: airline rules, check-in, original flight. Each
            // ActionItem draws its own divider above itself.
            if (content.showAirlineRules) {
                composerImpl.g0(160292796);
                String rulesTitle = ResourceUtils.string(composerImpl, R.string.timeline_airline_rules_action);
                Object onRulesClick = composerImpl.T();
                if (onRulesClick == empty) {
                    onRulesClick = new DslBlockInvoker(29, onAction);
                    composerImpl.r0(onRulesClick);
                }
                // defaults 24 includes 0x10, so ActionItem treats detail as defaulted and sets it
                // to null; this row has no detail text.
                ActionItem(R.drawable.ic_svg_book, rulesTitle, (Function0) onRulesClick, null, null, composerImpl, 0, 24);
                composerImpl.q(false);
            } else {
                composerImpl.g0(160668547);
                composerImpl.q(false);
            }
            if (modalContent.checkIn != null) {
                composerImpl.g0(160730764);
                String checkInTitle = ResourceUtils.string(composerImpl, R.string.common_check_in);
                Object onCheckInClick = composerImpl.T();
                if (onCheckInClick == empty) {
                    onCheckInClick = new ConfigureAction(0, onAction);
                    composerImpl.r0(onCheckInClick);
                }
                ActionItem(R.drawable.ic_svg_qr_code, checkInTitle, (Function0) onCheckInClick, null, null, composerImpl, 0, 24);
                composerImpl.q(false);
            } else {
                composerImpl.g0(161091139);
                composerImpl.q(false);
            }
            if (modalContent.originalFlight != null) {
                composerImpl.g0(161163679);
                String originalTitle = ResourceUtils.string(composerImpl, R.string.common_original_flight);
                Object onOriginalClick = composerImpl.T();
                if (onOriginalClick == empty) {
                    onOriginalClick = new ConfigureAction(1, onAction);
                    composerImpl.r0(onOriginalClick);
                }
                // defaults 8 lacks 0x10, so originalFlight is kept and shown as the row's detail
                // text, before the arrow.
                ActionItem(R.drawable.ic_svg_diverted, originalTitle, (Function0) onOriginalClick, null, modalContent.originalFlight, composerImpl, 0, 8);
                composerImpl.q(false);
            } else {
                composerImpl.g0(161598051);
                composerImpl.q(false);
            }
            // Booking section: a divider padded horizontally by contentPadding, then
            // BookingSection with three separate callbacks built with ConfigureAction indices 2, 3
            // and 4.
            FlightInfoSection bookingInfo = content.bookingInfo;
            if (bookingInfo != null) {
                IntHasher.startGroup(composerImpl, 161721648, composerImpl);
                IntHasher.divider(composerImpl, 1, androidx.compose.foundation.layout.b.e(LayoutNodeAccess.horizontalPadding(padding, 0.0F, 2, modifierCompanion), 1.0F), composerImpl, 48);
                Modifier3 detailsModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                Object onChangeCallback0 = composerImpl.T();
                if (onChangeCallback0 == empty) {
                    onChangeCallback0 = new ConfigureAction(2, onAction);
                    composerImpl.r0(onChangeCallback0);
                }
                Function0 firstCallback = (Function0) onChangeCallback0;
                Object onChangeCallback1 = composerImpl.T();
                if (onChangeCallback1 == empty) {
                    onChangeCallback1 = new ConfigureAction(3, onAction);
                    composerImpl.r0(onChangeCallback1);
                }
                Function0 secondCallback = (Function0) onChangeCallback1;
                Object onChangeCallback2 = composerImpl.T();
                if (onChangeCallback2 == empty) {
                    onChangeCallback2 = new ConfigureAction(4, onAction);
                    composerImpl.r0(onChangeCallback2);
                }
                FlightInfoSections.BookingSection(bookingInfo, firstCallback, secondCallback, (Function0) onChangeCallback2, detailsModifier, composerImpl, 24576);
                composerImpl.q(false);
            } else {
                composerImpl.g0(162631715);
                composerImpl.q(false);
            }
            // The note section mirrors the booking section but has a single callback, built with
            // index 5.
            FlightInfoSection note = content.note;
            if (note != null) {
                IntHasher.startGroup(composerImpl, 162748926, composerImpl);
                IntHasher.divider(composerImpl, 1, androidx.compose.foundation.layout.b.e(LayoutNodeAccess.horizontalPadding(padding, 0.0F, 2, modifierCompanion), 1.0F), composerImpl, 48);
                Modifier3 noteModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                Object onNoteClick = composerImpl.T();
                if (onNoteClick == empty) {
                    onNoteClick = new ConfigureAction(5, onAction);
                    composerImpl.r0(onNoteClick);
                }
                FlightInfoSections.NoteSection(note, (Function0) onNoteClick, noteModifier, composerImpl, 384);
                composerImpl.q(false);
            } else {
                composerImpl.g0(163368771);
                composerImpl.q(false);
            }
            // Closes the inner column and then the outer column, the reverse of the order in which
            // they were opened.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // W returned false: nothing is emitted and Z is called instead.
            composerImpl.Z();
        }
        // When u returns a holder, a DispatchLambda capturing content, onAction, modifier and the
        // original changed flags (not dirty) is stored as its block.
        ScopeUpdateHolder scopeUpdateScope = composerImpl.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DispatchLambda(content, onAction, modifier, changed, 16);
        }
    }

    /**
     * Draws one action row: a padded divider, then a padded, clickable row holding a tinted icon,
     * a title with WeightModifier(1.0, true), optional detail text with smallSpacing before it and
     * itemSpacing after it, and a trailing arrow. Bit 0x10 of defaults means no detail was
     * supplied.
     */
    public static final void ActionItem(int iconRes, String title, Function0 onClick, Modifier3 modifier, String detail, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(1654459474);
        // iconRes adds 4 or 2, title adds 32 or 16, and onClick adds 256 or 128, depending on e, g
        // and i.
        int dirty = changed | (composerImpl.e(iconRes) ? 4 : 2) | (composerImpl.g(title) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128);
        // The modifier slot is set to 0xc00 (1024 + 2048) without comparing the modifier.
        int dirtyWithModifier = dirty | 0xc00;
        int detailDefault = defaults & 0x10;
        int dirty2;
        String detail2;
        // Defaulted detail: 0x6c00 sets both detail bits, 8192 and 16384, plus the modifier bits,
        // without comparing detail.
        if (detailDefault != 0) {
            dirty2 = dirty | 0x6c00;
            detail2 = detail;
        } else {
            detail2 = detail;
            dirty2 = dirtyWithModifier | (composerImpl.g(detail) ? 16384 : 8192);
        }
        Modifier3 actionItemModifier;
        // 0x2493 keeps the low bit and one mark from each of the five slots; 9362 is 2 + 16 + 128
        // + 1024 + 8192, the lower mark of every slot. Any other masked value makes the second
        // argument true.
        if (composerImpl.W(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // A defaulted detail becomes null here, whatever value the caller passed.
            if (detailDefault != 0) {
                detail2 = null;
            }
            AppTheme2.dimens(composerImpl).getClass();
            float padding = Dimens.contentPadding;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // A divider is drawn above every row, so consecutive action rows, and the summary row
            // above them, are separated.
            IntHasher.divider(composerImpl, 1, androidx.compose.foundation.layout.b.e(LayoutNodeAccess.horizontalPadding(padding, 0.0F, 2, modifierCompanion), 1.0F), composerImpl, 48);
            // dirty2 << 12 & 0x380000 moves onClick's 256/128 marks into bits 20 and 19 of the
            // flags passed along; for example, 256 becomes 0x100000.
            Modifier3 clickableModifier = cil.n(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), false, null, null, onClick, composerImpl,
                    dirty2 << 12 & 0x380000, 31);
            AppTheme2.dimens(composerImpl).getClass();
            Modifier3 actionItemModifier3 = LayoutNodeAccess.padding(clickableModifier, padding);
            w82 centerVertically = bi2.m;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementDefaults.start, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposeScope currentCompositionLocalMap = composerImpl.m();
            Modifier3 modifier22 = t41.H(composerImpl, actionItemModifier3);
            ComposeNodeInfo.Companion.getClass();
            ComposeNodeApplier factory = ComposeNodeFunctions.factory;
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.u0();
            }
            ParcelReader.set(composerImpl, rowPolicy, ComposeNodeFunctions.setMeasurePolicy);
            ParcelReader.set(composerImpl, currentCompositionLocalMap, ComposeNodeFunctions.setLocals);
            ParcelReader.set(composerImpl, hashCode, ComposeNodeFunctions.setKeyHash);
            ParcelReader.update(composerImpl, ComposeNodeFunctions.keyHashUpdate);
            ParcelReader.set(composerImpl, modifier22, ComposeNodeFunctions.setModifier);
            // dirty2 & 0xe forwards iconRes's marks (2 or 4) unchanged.
            IconPainter painter = PainterResources.load(iconRes, dirty2 & 0xe, composerImpl);
            long iconTint = IntHasher.iconColor(composerImpl);
            AnimationUtils2.icon(painter, null, null, null, null, 0.0F, new TintFilter(5, iconTint), composerImpl, 56, 60);
            IntHasher.horizontalSpacer(padding, composerImpl, composerImpl, modifierCompanion);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // dirty2 >> 3 & 0xe shifts title's marks 16/32 down to 2/4 for the text call.
            TextComposable.text(title, new WeightModifier(1.0F, true), IntHasher.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.typography(composerImpl).titleStyle, composerImpl, dirty2 >> 3 & 0xe, 0, 131064);
            if (detail2 != null) {
                IntHasher.startGroup(composerImpl, 1623369707, composerImpl);
                BaseViewModel.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifierCompanion, Dimens.smallSpacing));
                // dirty2 >> 12 & 0xe shifts detail's marks down: 8192 becomes 2 and 16384 becomes
                // 4, and a defaulted detail, with both bits set, gives 6.
                TextComposable.text(detail2, null, ScopeKt.colors(composerImpl).secondary().muted(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).bodyStyle,
                        composerImpl, dirty2 >> 12 & 0xe, 0, 131066);
                AppTheme2.dimens(composerImpl).getClass();
                BaseViewModel.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifierCompanion, Dimens.itemSpacing));
                composerImpl.q(false);
            } else {
                composerImpl.g0(1623678188);
                composerImpl.q(false);
            }
            Modifier3 arrowModifier = androidx.compose.foundation.layout.b.n(modifierCompanion, 24);
            IconPainter painter2 = PainterResources.load(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
            long tint = IntHasher.arrowColor(composerImpl);
            AnimationUtils2.icon(painter2, null, arrowModifier, null, null, 0.0F, new TintFilter(5, tint), composerImpl, 440, 56);
            composerImpl.q(true);
            // The restart block receives modifierCompanion when the body ran, and the caller's
            // modifier when the body was skipped.
            actionItemModifier = modifierCompanion;
        } else {
            composerImpl.Z();
            actionItemModifier = modifier;
        }
        ScopeUpdateHolder updateScopeBlock = composerImpl.u();
        if (updateScopeBlock != null) {
            updateScopeBlock.block = new RestartLambda(iconRes, title, onClick, actionItemModifier, detail2, changed, defaults);
        }
    }

}
