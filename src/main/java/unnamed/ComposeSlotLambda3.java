/*
 * Bundles twenty Compose content callbacks into one Function2: variants 0 to 18 plus a default
 * branch, chosen by the variant set at construction. Each call casts first and second to the types
 * its variant expects. Except in variant 7, it treats the two arguments as a Composer and an
 * Integer changed mask. It then calls one screen, row, section or button function and returns
 * Unit. Variant 7 instead takes a MapTarget and an Android Context and applies map text and
 * selection to the target. Passing objects of the wrong type for a variant fails only when invoke
 * runs, with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Only variants 2, 8, 15 and the default read the incoming mask to decide whether to skip. The
 * other composable variants ignore it and pass their callee a fixed mask built by
 * updateChangedFlags.
 */
public final class ComposeSlotLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 18 runs the default branch, which
     * expects an AppButtonState and a ContentState.
     */
    public final int variant;
    /**
     * Per-variant state object, for example EnterEmailState for variant 0, a TableLayoutResult for
     * variant 2 or a MapSourceState for variant 7.
     */
    public final Object first;
    /**
     * Per-variant companion value: a callback, Modifier, Drawable, CoroutineScope or ContentState,
     * depending on variant.
     */
    public final Object second;

    // The leading int is not used; the variant comes from the second argument.
    public ComposeSlotLambda3(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Takes the variant first, then the values stored as first and second, in that order.
     */
    public ComposeSlotLambda3(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always builds variant 2. The callback arrives first but is stored in second, and the layout
     * result goes to first, matching the casts in case 2.
     */
    public ComposeSlotLambda3(Function1 function1, TableLayoutResult tableLayoutResult) {
        this.variant = 2;
        this.second = function1;
        this.first = tableLayoutResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit2 = Unit.INSTANCE;
        // The composer's empty marker. A remembered slot equal to it has never been written, so
        // variants 8 and 15 compare against it to decide whether to create their wrapper.
        ComposeEmptyKey composeEmptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                Function1 function12 = (Function1) this.second;
                // The Integer cast below only checks that the mask is a non-null Integer. Its
                // value is dropped, and the callee gets a fixed mask from updateChangedFlags
                // instead.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsScreens.EnterEmailScreen((EnterEmailState) this.first, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit2;
            case 1:
                Function1 function13 = (Function1) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsScreens.SettingsScreen((SettingsState) this.first, function13, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit2;
            case 2:
                Function1 function14 = (Function1) this.second;
                TableLayoutResult tableLayoutResult = (TableLayoutResult) this.first;
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer4;
                // shouldExecute gets whether the low two mask bits differ from 2, plus bit 0. For
                // mask 6, 6 & 3 is 2, so the first argument is false. When shouldExecute returns
                // false, skipToGroupEnd keeps the slot table aligned without composing the body.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The captured function turns the layout result into the Modifier for the Box.
                    // It is called again on every run that is not skipped.
                    BoxMeasurePolicy2.Box((Modifier) function14.invoke(tableLayoutResult), composer4, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            case 3:
                // Variants 3 to 6, 9 to 14 and 16 to 18 follow variant 0's shape: cast the
                // captured pair, null-check the Integer, forward with a fixed mask.
                SocialsDetailsViewState socialsDetailsViewState = (SocialsDetailsViewState) this.first;
                Function1 function15 = (Function1) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                SocialsComposables.renderMapIconSection(socialsDetailsViewState, function15, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 4:
                RowItem rowItem = (RowItem) this.first;
                Modifier chainableElement = (Modifier) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                EventComposables.StatusRow(rowItem, chainableElement, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 5:
                HeaderItem headerItem = (HeaderItem) this.first;
                Modifier chainableElement2 = (Modifier) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                EventComposables.InfoRow(headerItem, chainableElement2, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 6:
                MagnifierFactory magnifierFactory = (MagnifierFactory) this.first;
                Drawable drawable = (Drawable) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Calls an instance method on the captured factory rather than a static
                // composable, drawing the captured Drawable.
                magnifierFactory.drawDrawable(drawable, composer8, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit2;
            case 7:
                MapSourceState mapSourceState = (MapSourceState) this.first;
                CoroutineScope coroutineScopeHolder = (CoroutineScope) this.second;
                // Not a composable call: the arguments are the map target and an Android Context,
                // and the scope held in second is handed to the callback built below.
                MapTarget mapTarget = (MapTarget) obj;
                Context context = (Context) obj2;
                boolean z = mapSourceState.isEnabled();
                Identifier identifier = mapSourceState.getIdentifier();
                // A missing identifier leaves str null, which blocks both applyTextRange calls
                // below.
                String str = identifier != null ? identifier.value : null;
                TextRange2 textRange = null;
                TextRange2 selection = mapSourceState.selection;
                if (selection != null) {
                    // The selection packs its start in the high 32 bits and its end in the low 32
                    // bits. Each is mapped through offsetMapper and packed again, so start 2 and
                    // end 5 become map(2) and map(5). Without a selection, textRange stays null.
                    long packed = selection.packedValue;
                    OffsetMapper offsetMapper = mapSourceState.offsetMapper;
                    textRange = new TextRange2(TextRangeUtils.pack(offsetMapper.map((int) (packed >> 32)), offsetMapper.map((int) (packed & 4294967295L))));
                }
                UiMarker uiMarker = mapSourceState.marker;
                MapSourceCallback mapSourceCallback = new MapSourceCallback(mapSourceState, coroutineScopeHolder, context, 0);
                MarkerDefault markerDefault = MarkerDefaults.DEFAULT;
                // The TextMarker path needs API 28 or later, non-null text and range, and a marker
                // of that type. It passes the callback to applyText instead of calling it here.
                if (Build.VERSION.SDK_INT >= 28 && str != null && textRange != null && uiMarker != null && (uiMarker instanceof TextMarker)) {
                    ((TextMarker) uiMarker).applyText(mapTarget, str, textRange.packedValue, mapSourceCallback);
                    MapHelpers.applyTextRange(mapTarget, context, z, str, textRange.packedValue);
                } else {
                    // Otherwise the callback runs directly on the target, and the range is applied
                    // only when both text and range exist.
                    mapSourceCallback.invoke(mapTarget);
                    if (str != null && textRange != null) {
                        MapHelpers.applyTextRange(mapTarget, context, z, str, textRange.packedValue);
                    }
                }
                return unit2;
            case 8:
                ToolbarState2 toolbarState2 = (ToolbarState2) this.first;
                Function1 function16 = (Function1) this.second;
                Composer composer9 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = true;
                // Same skip rule as variant 2: z2 becomes false only when the low two bits equal
                // 2.
                if ((intValue2 & 3) == 2) {
                    z2 = false;
                }
                Composer composerImpl3 = (Composer) composer9;
                if (composerImpl3.shouldExecute(z2, intValue2 & 1)) {
                    int intValue3 = toolbarState2.backIconRes;
                    // Remember pattern: the FunctionWrapper around the callback is rebuilt only
                    // when the callback changed or the slot is still empty. Otherwise the stored
                    // instance is reused, so BackButton receives the same Function0 across
                    // recompositions.
                    boolean changed = composerImpl3.changed(function16);
                    Object nextSlot = composerImpl3.nextSlot();
                    if (changed || nextSlot == composeEmptyKey) {
                        nextSlot = new FunctionWrapper(11, function16);
                        composerImpl3.updateValue(nextSlot);
                    }
                    // The back icon resource comes from the toolbar state.
                    UiComponents.BackButton((Function0) nextSlot, null, intValue3, 0L, composer9, 0, 10);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit2;
            case 9:
                FlightTerminal flightTerminal = (FlightTerminal) this.first;
                Modifier chainableElement3 = (Modifier) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeSupport.FlightTerminalDetails(flightTerminal, chainableElement3, composer10, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit2;
            case 10:
                ListItem listItem = (ListItem) this.first;
                Modifier chainableElement4 = (Modifier) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                ListComposables.ListBlock(listItem, chainableElement4, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 11:
                TileItem tileItem = (TileItem) this.first;
                Modifier chainableElement5 = (Modifier) this.second;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemContent.Tile(tileItem, chainableElement5, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 12:
                Header header = (Header) this.first;
                Modifier chainableElement6 = (Modifier) this.second;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                HeaderComposables.showTotal(header, chainableElement6, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 13:
                TotalItem totalItem = (TotalItem) this.first;
                Modifier chainableElement7 = (Modifier) this.second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils.showTotal(totalItem, chainableElement7, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 14:
                Region region = (Region) this.first;
                Modifier chainableElement8 = (Modifier) this.second;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                TravelComposables.renderRegion(region, chainableElement8, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 15:
                FiltersState filtersState = (FiltersState) this.first;
                Function1 function17 = (Function1) this.second;
                Composer composer16 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Composer composerImpl4 = (Composer) composer16;
                if (composerImpl4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The two branches open and close replaceable groups with different keys, so
                    // the filtered and unfiltered layouts keep separate composition state. The
                    // null branch composes nothing inside its group.
                    if (filtersState.filters != null) {
                        composerImpl4.startReplaceableGroup(-938738842);
                        AppTheme2.current(composer16).getClass();
                        // Builds a full-width modifier from Dimens.fillWidth. The
                        // AppTheme2.current results are only null-checked and then dropped.
                        Modifier sizedModifier = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.resolveSize(0.0f, Dimens.fillWidth, 1, Modifier.Companion), 1.0f);
                        AppTheme2.current(composer16).getClass();
                        float f = Dimens.spacing;
                        AppFiltersListState appFiltersListState = filtersState.filters;
                        boolean changed2 = composerImpl4.changed(function17);
                        Object nextSlot2 = composerImpl4.nextSlot();
                        // The FactoryFunction1 wrapper is remembered the same way as variant 8's
                        // FunctionWrapper, keyed on whether function17 changed.
                        if (changed2 || nextSlot2 == composeEmptyKey) {
                            FactoryFunction1 factoryFunction1 = new FactoryFunction1(15, function17);
                            composerImpl4.updateValue(factoryFunction1);
                            nextSlot2 = factoryFunction1;
                        }
                        // Spacing comes from Dimens.spacing. The filter list receives the
                        // remembered callback rather than function17 itself.
                        FlowOperators.FilterList(appFiltersListState, (Function1) nextSlot2, sizedModifier, f, null, false, false, null, null, composer16, 0, 496);
                        composerImpl4.endReplaceableGroup(false);
                    } else {
                        composerImpl4.startReplaceableGroup(-938042520);
                        composerImpl4.endReplaceableGroup(false);
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit2;
            case 16:
                SectionItem sectionItem = (SectionItem) this.first;
                Modifier chainableElement9 = (Modifier) this.second;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                FlightStatsComposables2.FlightInfoSection(sectionItem, chainableElement9, composer17, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit2;
            case 17:
                ButtonItem buttonItem = (ButtonItem) this.first;
                Modifier chainableElement10 = (Modifier) this.second;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                BannerComposables.renderButton(buttonItem, chainableElement10, composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 18:
                ScreenState4 screenState4 = (ScreenState4) this.first;
                Modifier chainableElement11 = (Modifier) this.second;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemContent.Screen(screenState4, chainableElement11, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            default:
                AppButtonState appButtonState = (AppButtonState) this.first;
                ContentState contentState = (ContentState) this.second;
                Composer composer20 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Composer composerImpl5 = (Composer) composer20;
                if (composerImpl5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Pads the content with 30 dp in the first and third PaddingValues positions
                    // and 0 in the others. The nested content lambda is FlightContentLambda
                    // variant 19, which carries the same button and content state.
                    Source2.render(new PaddingValues(ComposeUtils3.dp(30), ComposeUtils3.dp(0), ComposeUtils3.dp(30), ComposeUtils3.dp(0)), 1, 1, ComposableLambdaKt.composableLambda(composer20, -1004741370, true, new FlightContentLambda(19, appButtonState, contentState)), composer20, 3072, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
