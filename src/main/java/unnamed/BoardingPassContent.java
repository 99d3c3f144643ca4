/*
 * Builds a boarding pass card in Compose, in one of two modes picked by the constructor. Mode 0
 * emits a box whose size follows a full-width body image. Stacked over that image is a column
 * holding a header image with a title and an issued-by row, then a details column with from, to, a
 * date and time row and the flight number. Last comes an airline logo pinned to the box's bottom
 * end. Mode 1 calls BoardingPassScreen.boardingPassBox again with the same ticket and modifier.
 * Every layout node goes through one fixed sequence: key hash, locals, modifier, create or reuse,
 * setters, and later a matching close.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoardingPassContent implements Function2 {
    // 0 renders the boarding pass content, 1 re-invokes the boarding pass box on recomposition
    public final int kind;
    /**
     * Supplies every text shown (issuer, from, to, date, time, flight number) and the airline
     * image; mode 1 passes it on unchanged.
     */
    public final Ticket boardingPass;
    /**
     * In mode 0 only the outermost box receives this modifier; every inner node builds its own
     * modifier from the empty modifier.
     */
    public final ChainableElement modifier;

    /**
     * Takes the modifier first and the ticket second, the reverse of the mode 1 constructor, which
     * also has an extra int.
     */
    public BoardingPassContent(ChainableElement chainableElement, Ticket ticket) {
        kind = 0;
        this.modifier = chainableElement;
        this.boardingPass = ticket;
    }

    @Override
    public final Object invoke(Object obj, Object integer) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int num = (Integer) integer;
                // z is false only when the low two bits of the flags equal 2. For example, flags 6
                // give 6 & 3 = 2, so z is false and changed is 0; flags 1 give z true and changed
                // 1.
                boolean z = (num & 3) != 2;
                int changed = num & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // When this returns false the whole card is skipped and the composer keeps what it
                // emitted before.
                if (composerImpl.shouldExecute(z, changed)) {
                    BiasAlignment topStart = Alignments.topStart;
                    LayoutPolicy b = BoxMeasurePolicy2.create(topStart, false);
                    // The key hash is read before the node starts, so the setter below can store
                    // it on the node.
                    int y = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositeSource mVar = composerImpl.currentLocals();
                    // The caller's modifier is materialized against the current composition before
                    // it is set on the node.
                    ChainableElement h = CameraState2.materialize(composer, this.modifier);
                    ConstantsHolder3.instance.getClass();
                    ComposeNodeFactory aVar = ComposeUiNodeFields.constructor;
                    // Each node opens with a reusable start. While inserting it creates a fresh
                    // node from the constructor factory; otherwise it reuses the node already in
                    // this slot. The order of emitted nodes must therefore stay the same between
                    // runs for reuse to line up.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, attach
                    // callback, modifier. Later nodes fold the key hash and attach steps into one
                    // updateKeyHash call.
                    NodeSetter setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
                    FlowBuilder.set(composer, b, setMeasurePolicy);
                    NodeSetter setLocals = ComposeUiNodeFields.setLocals;
                    FlowBuilder.set(composer, mVar, setLocals);
                    Integer keyHash = y;
                    NodeSetter setCompositeKeyHash = ComposeUiNodeFields.setCompositeKeyHash;
                    FlowBuilder.set(composer, keyHash, setCompositeKeyHash);
                    NodeCallback setOnAttach = ComposeUiNodeFields.setOnAttach;
                    FlowBuilder.apply(composer, setOnAttach);
                    NodeSetter setModifier = ComposeUiNodeFields.setModifier;
                    FlowBuilder.set(composer, h, setModifier);
                    // The dimens result is only null-checked and discarded; the paddings used come
                    // from static Dimens fields.
                    AppTheme2.dimens(composer).getClass();
                    float contentPadding = Dimens.contentPadding;
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    // The body image fills the width and has contentPadding as its only nonzero
                    // padding argument.
                    ChainableElement bodyModifier = androidx.compose.foundation.layout.b.e(
                            ImageLoadingRunner.paddingWithMask(0.0F, 0.0F, contentPadding, 0.0F, 11, empty), 1.0F);
                    ImagePainter bodyPainter = PainterResources.painterResource(
                            com.norraren.android.R.drawable.img_flight_stats_boarding_pass_body, 0, composer);
                    ImageScale fillWidth = ImageScales.fillWidth;
                    // Scaled with fillWidth, so the drawn height follows from the available width
                    // and the image's aspect ratio.
                    AnimationUtils2.image(bodyPainter, null, bodyModifier, null, fillWidth, 0.0F, null, composer, 24632, 104);
                    AppTheme2.dimens(composer).getClass();
                    ChainableElement paddedEnd = ImageLoadingRunner.paddingWithMask(0.0F, 0.0F, contentPadding, 0.0F, 11, empty);
                    BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
                    // matchParentSize makes this column take the box's size once the other
                    // children are measured, so the body image rather than the text decides the
                    // card's size.
                    ChainableElement matchParent = boxScope.matchParentSize(paddedEnd);
                    VerticalArrangement top = Arrangements.top;
                    HorizontalBias start = Alignments.start;
                    // The column stacks its children from the top and aligns them to the start.
                    ColumnPolicy rememberStyle = StyleCache.rememberStyle(top, start, composer, 0);
                    UiComposerImpl dVar = (UiComposerImpl) composer;
                    int y2 = Long.hashCode(dVar.compoundKeyHash);
                    CompositeSource mVar2 = composerImpl.currentLocals();
                    ChainableElement h2 = CameraState2.materialize(composer, matchParent);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, rememberStyle, setMeasurePolicy);
                    FlowBuilder.set(composer, mVar2, setLocals);
                    ResourceAndStringUtils.updateKeyHash(y2, composer, setCompositeKeyHash, composer, setOnAttach);
                    ComposerGroups.applyModifier(composer, h2, setModifier, composer);
                    // The header box fills the width and has smallPadding as its only nonzero
                    // padding argument.
                    ChainableElement headerBoxModifier = androidx.compose.foundation.layout.b.e(
                            ImageLoadingRunner.paddingWithMask(Dimens.smallPadding, 0.0F, 0.0F, 0.0F, 14, empty), 1.0F);
                    LayoutPolicy headerPolicy = BoxMeasurePolicy2.create(topStart, false);
                    int y3 = Long.hashCode(dVar.compoundKeyHash);
                    CompositeSource mVar3 = composerImpl.currentLocals();
                    ChainableElement h3 = CameraState2.materialize(composer, headerBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, headerPolicy, setMeasurePolicy);
                    FlowBuilder.set(composer, mVar3, setLocals);
                    ResourceAndStringUtils.updateKeyHash(y3, composer, setCompositeKeyHash, composer, setOnAttach);
                    FlowBuilder.set(composer, h3, setModifier);
                    // The header image fills the header box's width, and with fillWidth scaling
                    // its width also sets its height.
                    ChainableElement headerModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
                    AnimationUtils2.image(PainterResources.painterResource(
                            com.norraren.android.R.drawable.img_flight_stats_boarding_pass_header, 0, composer), null,
                            headerModifier, null, fillWidth, 0.0F, null, composer, 25016, 104);
                    // The header column sits centered at the top of the header box and is padded
                    // horizontally by contentPadding.
                    ChainableElement aligned = boxScope.align(empty, Alignments.topCenter);
                    AppTheme2.dimens(composer).getClass();
                    ChainableElement headerColumnModifier = androidx.compose.foundation.layout.b.e(
                            ImageLoadingRunner.paddingHorizontal(contentPadding, 0.0F, 2, aligned), 1.0F);
                    ColumnPolicy headerColumnPolicy = StyleCache.rememberStyle(top, start, composer, 0);
                    int y4 = Long.hashCode(dVar.compoundKeyHash);
                    CompositeSource mVar4 = composerImpl.currentLocals();
                    ChainableElement h4 = CameraState2.materialize(composer, headerColumnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, headerColumnPolicy, setMeasurePolicy);
                    FlowBuilder.set(composer, mVar4, setLocals);
                    ResourceAndStringUtils.updateKeyHash(y4, composer, setCompositeKeyHash, composer, setOnAttach);
                    FlowBuilder.set(composer, h4, setModifier);
                    // The title is uppercased with Locale.ROOT, so the result does not change with
                    // the device locale (for example Turkish dotted-i rules). Every uppercased
                    // text below uses the same locale.
                    String str = StringResources.stringResource(composer,
                            com.norraren.android.R.string.travel_docs_category_boarding_pass);
                    Locale locale = Locale.ROOT;
                    String upperCase = str.toUpperCase(locale);
                    // The text color is read from the composer rather than fixed here.
                    long j2 = ResourceAndStringUtils.readChildLong(composer);
                    TextStyleOverride headline = ThemeAccess.typography(composer).headline;
                    AppFontFamily interFamily = AppFonts.interFamily;
                    TextComposable.text(upperCase, null, j2, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(headline, 0L, 0L, null, interFamily, 0L, 0, 0L, null, null, 16777183),
                            composer, 0, 0, 131066);
                    // The issued-by row fills the width, with 2.5 passed as its spacing.
                    ChainableElement issuerRowModifier = MediaFormatUtil.spacedFillWidth(empty, (float) 2.5, composer, empty, 1.0F);
                    VerticalBias centerVertically = Alignments.centerVertically;
                    HorizontalArrangement rowStart = Arrangements.start;
                    // The row packs its children at the start and centers them vertically.
                    ComposeModel kVar = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
                    int y5 = Long.hashCode(dVar.compoundKeyHash);
                    CompositeSource mVar5 = composerImpl.currentLocals();
                    ChainableElement h5 = CameraState2.materialize(composer, issuerRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, kVar, setMeasurePolicy);
                    FlowBuilder.set(composer, mVar5, setLocals);
                    ResourceAndStringUtils.updateKeyHash(y5, composer, setCompositeKeyHash, composer, setOnAttach);
                    FlowBuilder.set(composer, h5, setModifier);
                    // The issued-by caption uses the label style, shrunk to 9sp.
                    TextComposable.text(StringResources.stringResource(composer,
                            com.norraren.android.R.string.recap_boarding_pass_issued_by).toUpperCase(locale),
                            null, ResourceAndStringUtils.readChildLong(composer), null, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).label, 0L, TextUnits.sp(9), null,
                                    interFamily, 0L, 0, 0L, null, null, 16777181),
                            composer, 0, 0, 131066);
                    // A weight must be greater than zero; 1.0 passes, so the weighted spacer is
                    // always built.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A spacer with weight 1 takes all leftover row width, which pushes the issuer
                    // name to the row's end.
                    ParcelWriter.spacer(composer, new WeightModifier(1.0F, true));
                    Ticket boardingPass = this.boardingPass;
                    // The issuer name is shown as stored and not uppercased, unlike the from, to,
                    // date and time values.
                    TextComposable.text(boardingPass.issuedBy, null, ResourceAndStringUtils.readChildLong(composer), null,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).label, 0L, TextUnits.sp(9), null,
                                    interFamily, 0L, 0, 0L, null, null, 16777181),
                            composer, 0, 0, 131066);
                    // Nine layout nodes open in this branch and only six endNode calls follow, so
                    // this call closes three: the issuer row, the header column and the header
                    // box. That makes the details column below a sibling of the header box.
                    ValueHelpers.endRow(composerImpl, true, true, true);
                    ChainableElement detailsBase = androidx.compose.foundation.layout.b.e(empty, 1.0F);
                    AppTheme2.dimens(composer).getClass();
                    AppTheme2.dimens(composer).getClass();
                    AppTheme2.dimens(composer).getClass();
                    float topPadding = Dimens.topPadding;
                    AppTheme2.dimens(composer).getClass();
                    float bottomPadding = Dimens.bottomPadding;
                    // The details column has contentPadding on both sides, topPadding above and
                    // bottomPadding below.
                    ChainableElement detailsModifier = ImageLoadingRunner.padding(detailsBase, contentPadding, topPadding,
                            contentPadding, bottomPadding);
                    ColumnPolicy detailsPolicy = StyleCache.rememberStyle(top, start, composer, 0);
                    int y6 = Long.hashCode(dVar.compoundKeyHash);
                    CompositeSource mVar6 = composerImpl.currentLocals();
                    ChainableElement h6 = CameraState2.materialize(composer, detailsModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, detailsPolicy, setMeasurePolicy);
                    FlowBuilder.set(composer, mVar6, setLocals);
                    ResourceAndStringUtils.updateKeyHash(y6, composer, setCompositeKeyHash, composer, setOnAttach);
                    FlowBuilder.set(composer, h6, setModifier);
                    // Field captions use the label style at 10sp, while the values under them use
                    // the body style.
                    TextComposable.text(StringResources.stringResource(composer,
                            com.norraren.android.R.string.common_from).toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).label, 0L, TextUnits.sp(10), null,
                                    interFamily, 0L, 0, 0L, null, null, 16777181),
                            composer, 0, 0, 131066);
                    AppTheme2.dimens(composer).getClass();
                    float tinySpacing = Dimens.tinySpacing;
                    // tinySpacing separates each caption from its value; smallSpacing separates a
                    // value from the next caption.
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(empty, tinySpacing));
                    TextComposable.text(boardingPass.fromText.toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).body, 0L, 0L, null, interFamily, 0L, 0,
                                    0L, null, null, 16777183),
                            composer, 0, 24960, 110586);
                    AppTheme2.dimens(composer).getClass();
                    float smallSpacing = Dimens.smallSpacing;
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(empty, smallSpacing));
                    TextComposable.text(StringResources.stringResource(composer,
                            com.norraren.android.R.string.common_to).toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).label, 0L, TextUnits.sp(10), null,
                                    interFamily, 0L, 0, 0L, null, null, 16777181),
                            composer, 0, 0, 131066);
                    // verticalSpace adds the same tinySpacing gap as the spacer used after the
                    // from caption.
                    ComposerGroups.verticalSpace(composer, empty, tinySpacing, composer);
                    TextComposable.text(boardingPass.toText.toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).body, 0L, 0L, null, interFamily, 0L, 0,
                                    0L, null, null, 16777183),
                            composer, 0, 24960, 110586);
                    ComposerGroups.verticalSpace(composer, empty, smallSpacing, composer);
                    // A row with an empty modifier holds the date and time columns side by side.
                    ComposeModel kVar2 = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
                    int y7 = Long.hashCode(dVar.compoundKeyHash);
                    CompositeSource mVar7 = composerImpl.currentLocals();
                    ChainableElement h7 = CameraState2.materialize(composer, empty);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, kVar2, setMeasurePolicy);
                    FlowBuilder.set(composer, mVar7, setLocals);
                    ResourceAndStringUtils.updateKeyHash(y7, composer, setCompositeKeyHash, composer, setOnAttach);
                    FlowBuilder.set(composer, h7, setModifier);
                    ColumnPolicy datePolicy = StyleCache.rememberStyle(top, start, composer, 0);
                    int y8 = Long.hashCode(dVar.compoundKeyHash);
                    CompositeSource mVar8 = composerImpl.currentLocals();
                    ChainableElement h8 = CameraState2.materialize(composer, empty);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, datePolicy, setMeasurePolicy);
                    FlowBuilder.set(composer, mVar8, setLocals);
                    ResourceAndStringUtils.updateKeyHash(y8, composer, setCompositeKeyHash, composer, setOnAttach);
                    FlowBuilder.set(composer, h8, setModifier);
                    TextComposable.text(StringResources.stringResource(composer,
                            com.norraren.android.R.string.common_date).toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).label, 0L, TextUnits.sp(10), null,
                                    interFamily, 0L, 0, 0L, null, null, 16777181),
                            composer, 0, 0, 131066);
                    ComposerGroups.verticalSpace(composer, empty, tinySpacing, composer);
                    TextComposable.text(boardingPass.date.toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).body, 0L, 0L, null, interFamily, 0L, 0,
                                    0L, null, null, 16777183),
                            composer, 0, 0, 131066);
                    // Closes only the date column; the row stays open for the time column.
                    composerImpl.endNode(true);
                    AppTheme2.dimens(composer).getClass();
                    // A gap of mediumGap separates the date column from the time column.
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.r(empty, Dimens.mediumGap));
                    ColumnPolicy timePolicy = StyleCache.rememberStyle(top, start, composer, 0);
                    int y9 = Long.hashCode(dVar.compoundKeyHash);
                    CompositeSource mVar9 = composerImpl.currentLocals();
                    ChainableElement h9 = CameraState2.materialize(composer, empty);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(aVar);
                    } else {
                        composerImpl.useNode();
                    }
                    FlowBuilder.set(composer, timePolicy, setMeasurePolicy);
                    FlowBuilder.set(composer, mVar9, setLocals);
                    ResourceAndStringUtils.updateKeyHash(y9, composer, setCompositeKeyHash, composer, setOnAttach);
                    FlowBuilder.set(composer, h9, setModifier);
                    TextComposable.text(StringResources.stringResource(composer,
                            com.norraren.android.R.string.common_time).toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).label, 0L, TextUnits.sp(10), null,
                                    interFamily, 0L, 0, 0L, null, null, 16777181),
                            composer, 0, 0, 131066);
                    ComposerGroups.verticalSpace(composer, empty, tinySpacing, composer);
                    TextComposable.text(boardingPass.time.toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).body, 0L, 0L, null, interFamily, 0L, 0,
                                    0L, null, null, 16777183),
                            composer, 0, 0, 131066);
                    // Closes the time column, and the next call closes the date and time row.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                    AppTheme2.dimens(composer).getClass();
                    ParcelWriter.spacer(composer, androidx.compose.foundation.layout.b.g(empty, smallSpacing));
                    TextComposable.text(StringResources.stringResource(composer,
                            com.norraren.android.R.string.common_flight).toUpperCase(locale), null,
                            ComposerGroups.contentColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleOverride.copy(ThemeAccess.typography(composer).label, 0L, TextUnits.sp(10), null,
                                    interFamily, 0L, 0, 0L, null, null, 16777181),
                            composer, 0, 0, 131066);
                    ComposerGroups.verticalSpace(composer, empty, tinySpacing, composer);
                    ChainableElement bVar4 = androidx.compose.foundation.layout.b.e(empty, 1.0F);
                    AppTheme2.dimens(composer).getClass();
                    // The flight number fills the width and has largeGap as its only nonzero
                    // padding argument.
                    ChainableElement flightModifier = ImageLoadingRunner.paddingWithMask(0.0F, 0.0F, Dimens.largeGap, 0.0F, 11, bVar4);
                    String flightIata = boardingPass.flightIata;
                    long flightColor = ComposerGroups.contentColor(composer);
                    // The flight number uses the body style with 18sp passed in the copy.
                    TextStyleOverride flightStyle = TextStyleOverride.copy(ThemeAccess.typography(composer).body, 0L, 0L,
                            null, interFamily, 0L, 0, TextUnits.sp(18), null, null, 16646111);
                    TextComposable.text(flightIata, flightModifier, flightColor,
                            ImageLoadingRunner.resolveFontSize(ThemeAccess.typography(composer).body, null, 3), 0L, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, flightStyle, composer, 0, 24960, 110576);
                    // Closes the details column, and the next call closes the column that matches
                    // the box's size.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                    // The logo is emitted after that column closes, so it is a direct child of the
                    // outer box and can align to the box's bottom end.
                    ChainableElement logoAligned = boxScope.align(empty, Alignments.bottomEnd);
                    AppTheme2.dimens(composer).getClass();
                    AppTheme2.dimens(composer).getClass();
                    // The logo is padded by bottomPadding and sized to logoSize.
                    ChainableElement logoModifier = androidx.compose.foundation.layout.b.n(
                            ImageLoadingRunner.paddingWithMask(0.0F, 0.0F, bottomPadding, bottomPadding, 3, logoAligned),
                            AirlineLogos.logoSize);
                    LogoShape shape = ScaleSpec.defaultSpec;
                    AirlineLogos.airlineLogo(boardingPass.airlineImage, logoModifier, shape, false, composer, 3072, 0);
                    // Closes the outer box, which balances the first startReusableNode of this
                    // branch.
                    composerImpl.endNode(true);
                } else {
                    // Skipping jumps past this group, so none of the node calls above run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) integer).getClass();
                // The incoming flags are only null-checked on the line above, then replaced by
                // updateChangedFlags(1) before the card is composed again.
                int changedFlags = RecomposeFlags.updateChangedFlags(1);
                // Recomposes the same card through the top-level function, using the captured
                // ticket and modifier.
                BoardingPassScreen.boardingPassBox(this.boardingPass, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing int is not stored; this constructor exists only for mode 1, which repeats
     * boardingPassBox.
     */
    public BoardingPassContent(Ticket ticket, ChainableElement chainableElement, int i) {
        kind = 1;
        this.boardingPass = ticket;
        this.modifier = chainableElement;
    }
}
