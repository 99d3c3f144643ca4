/*
 * Draws one row of a lazy Compose list. invoke receives the item scope, the row index, the
 * composer and a change bitmask, reads items at that index and emits the composable for the
 * entry's type. The constructor's kind picks the list: 0 reads search entries, any other value
 * reads flight-detail entries. Rows report clicks in two ways: some get a callback object built
 * around listener and stored with r0, while others receive onItemClick directly. An entry whose
 * type has no branch ends in the exception thrown from noWhenBranch.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves one list shape, selected by kind, through NavigationTarget's four-argument
 * invoke.
 */
public final class ListItemContent implements NavigationTarget {
    /**
     * Set once in the constructor: 0 makes invoke read items as SearchListItem entries, any other
     * value as FlightDetailsItem entries.
     */
    public final int kind;
    /**
     * Read by position with the index passed to invoke; an index outside the list makes List.get
     * throw IndexOutOfBoundsException, and an entry of the wrong type fails its cast.
     */
    public final List items;
    /**
     * Handed unchanged to rows that report their own events. In the details list it is also
     * wrapped into FloatingAction callbacks for the banner and button rows.
     */
    public final Function1 onItemClick;
    /**
     * Never passed to a row directly: invoke captures it in ListenerCallback, LambdaDispatcher2 or
     * ListenerFunction objects and stores them with r0.
     */
    public final ValueSetter listener;

    /**
     * The kind selector comes last among the arguments, although it is the first field assigned.
     */
    public ListItemContent(List list, Function1 function1, ValueSetter valueSetter, int i) {
        this.kind = i;
        this.items = list;
        this.onItemClick = function1;
        this.listener = valueSetter;
    }

    @Override // unnamed.NavigationTarget
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Builds the change bitmask. If bits 6 of obj4 are clear, the scope is filled in
                // as 4 when g(itemScope) is true or 2 when false. Bits 48 get 32 or 16 from
                // e(index) in the same way. Example: obj4 = 0, g false and e true give 2 | 32 =
                // 34.
                int i = (iIntValue2 & 6) == 0 ? (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | iIntValue2 : iIntValue2;
                if ((iIntValue2 & 48) == 0) {
                    i |= ((ComposerImpl) composer).e(iIntValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when i & 147 equals 146, meaning bits 2, 16
                // and 128 are set and bit 1 is clear. With i = 34, i & 147 is 2, so it stays true.
                // The row content is emitted only when W returns true; otherwise the else path
                // calls Z().
                if (composerImpl.W(i & 1, (i & 147) != 146)) {
                    SearchListItem item = (SearchListItem) this.items.get(iIntValue);
                    // Outer key for the search path, matched by the q(false) after the type chain.
                    // Most type branches below also open their own keyed group and end it with
                    // q(false).
                    composerImpl.g0(-2007972793);
                    // Base modifier from which each row's padding and width calls start.
                    ModifierCompanion modifier = ModifierCompanion.a;
                    ValueSetter valueSetter = this.listener;
                    ComposeEmptyKey composeEmptyKey = EmptyComposerKey.a;
                    // Types are tested in order, so an entry is drawn by the first class it
                    // matches; the final else throws for any type not listed.
                    if (item instanceof ActionButtonItem) {
                        ComposerGroups.startGroup(composerImpl, -2008239301, composer);
                        Modifier modifierE = androidx.compose.foundation.layout.b.e(EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier), 1.0f);
                        Object objT = composerImpl.T();
                        // This callback captures only listener, so it is built only when T()
                        // returns the empty key. The later branches whose callbacks capture the
                        // item also rebuild when g(item) is true.
                        if (objT == composeEmptyKey) {
                            objT = new ListenerCallback(valueSetter, 0);
                            composerImpl.r0(objT);
                        }
                        ActionButtons.ActionButton(6, composer, modifierE, (Function0) objT);
                        composerImpl.q(false);
                    } else if (item instanceof ManualFlightItem) {
                        composerImpl.g0(-2007826009);
                        // A new ListenerCallback is built when g(item) is true or T() returned the
                        // empty key; otherwise the object returned by T() is reused.
                        boolean zG = composerImpl.g(item);
                        Object objT2 = composerImpl.T();
                        if (zG || objT2 == composeEmptyKey) {
                            objT2 = new ListenerCallback(valueSetter, 1);
                            composerImpl.r0(objT2);
                        }
                        TypefaceTarget.IconActionRow(((ManualFlightItem) item).title, ((ManualFlightItem) item).subtitle, R.drawable.ic_svg_pencil, false, (Function0) objT2, null, composer, 24576);
                        composerImpl.q(false);
                    } else if (item instanceof AirlineItem) {
                        composerImpl.g0(-2007228546);
                        boolean zG2 = composerImpl.g(item);
                        Object objT3 = composerImpl.T();
                        if (zG2 || objT3 == composeEmptyKey) {
                            // The dispatcher captures the airline entry as well as listener, which
                            // is why the g(item) check also guards its creation.
                            objT3 = new LambdaDispatcher2(11, (AirlineItem) item, valueSetter);
                            composerImpl.r0(objT3);
                        }
                        TypefaceTarget.AirlineItemView(((AirlineItem) item).title, ((AirlineItem) item).subtitle, ((AirlineItem) item).image, (Function0) objT3, null, composer, 3072);
                        composerImpl.q(false);
                    } else if (item instanceof FrequentRouteItem) {
                        composerImpl.g0(-2006287820);
                        boolean zG3 = composerImpl.g(item);
                        Object objT4 = composerImpl.T();
                        if (zG3 || objT4 == composeEmptyKey) {
                            // Captures the route entry itself, unlike the ActionButton and
                            // ImportSync callbacks, which take only listener.
                            objT4 = new ListenerCallback((FrequentRouteItem) item, valueSetter, 2);
                            composerImpl.r0(objT4);
                        }
                        TypefaceTarget.IconActionRow(((FrequentRouteItem) item).title, ((FrequentRouteItem) item).subtitle, R.drawable.ic_svg_route, true, (Function0) objT4, null, composer, 27648);
                        composerImpl.q(false);
                    } else if (item instanceof ReturnFlightItem) {
                        composerImpl.g0(-2005401127);
                        boolean zG4 = composerImpl.g(item);
                        Object objT5 = composerImpl.T();
                        if (zG4 || objT5 == composeEmptyKey) {
                            objT5 = new ListenerCallback((ReturnFlightItem) item, valueSetter, 3);
                            composerImpl.r0(objT5);
                        }
                        TypefaceTarget.ReturnFlightView(((ReturnFlightItem) item).title, ((ReturnFlightItem) item).subtitle, (Function0) objT5, null, composer, 3072);
                        composerImpl.q(false);
                    } else {
                        // From here on, most item rows take onItemClick directly and report their
                        // own events through it; ImportSyncItem and FlightResultItem still wrap
                        // listener.
                        Function1 function1 = this.onItemClick;
                        if (item instanceof AddManualFlightButton) {
                            composerImpl.g0(-2004559136);
                            Modifier modifierE2 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                            TypefaceTarget.AddManualFlightButtonView((AddManualFlightButton) item, function1, modifierE2, composer, 432);
                            composerImpl.q(false);
                        } else if (item instanceof AutoScanUpsellItem) {
                            composerImpl.g0(-2004280353);
                            TypefaceTarget.AutoScanUpsellView((AutoScanUpsellItem) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof ImportSyncItem) {
                            composerImpl.g0(-2004026928);
                            Object objT6 = composerImpl.T();
                            if (objT6 == composeEmptyKey) {
                                objT6 = new ListenerCallback(valueSetter, 4);
                                composerImpl.r0(objT6);
                            }
                            // Uses the same row composable as the manual-flight and frequent-route
                            // rows, differing in icon, the boolean argument and the final int
                            // argument.
                            TypefaceTarget.IconActionRow(((ImportSyncItem) item).title, ((ImportSyncItem) item).subtitle, R.drawable.ic_svg_upload, true, (Function0) objT6, null, composer, 221184);
                            composerImpl.q(false);
                        } else if (item instanceof SmallTitleItem) {
                            ComposerGroups.startGroup(composerImpl, -2003461302, composer);
                            Modifier modifierL = EmageLoad.L(Dimens.horizontalPadding, 0.0f, 0.0f, 0.0f, 14, modifier);
                            // The title is resolved during composition and drawn with the theme's
                            // bodyText style and ComposerGroups.textColor.
                            TextComponents.e(((SmallTitleItem) item).text.resolve(null, composer, 1), modifierL, ComposerGroups.textColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composer).bodyText, composer, 0, 0, 262136);
                            composerImpl.q(false);
                        } else if (item instanceof ResultsFilterItem) {
                            ComposerGroups.startGroup(composerImpl, -2003103097, composer);
                            Modifier modifierE3 = androidx.compose.foundation.layout.b.e(EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier), 1.0f);
                            FlightUiHelper.ContentPair((ResultsFilterItem) item, function1, modifierE3, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof EmptyMarker6) {
                            ComposerGroups.startGroup(composerImpl, -64605532, composer);
                            TypefaceTarget.EmptyMarkerView(EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier), composer, 0);
                            composerImpl.q(false);
                        } else if (item instanceof NoFreeSearchLeft) {
                            ComposerGroups.startGroup(composerImpl, -2002552444, composer);
                            Modifier modifierE4 = androidx.compose.foundation.layout.b.e(EmageLoad.J(Dimens.wideHorizontalPadding, 0.0f, 2, modifier), 1.0f);
                            TypefaceTarget.NoFreeSearchLeftView((NoFreeSearchLeft) item, function1, modifierE4, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof DividerItem) {
                            // This branch builds its layout node inline. The measure policy,
                            // composition-local source, hash of composerImpl.T and composed
                            // modifier are written through FlowBuilder calls. A progress Indicator
                            // tinted with the brand main color is then placed inside.
                            composerImpl.g0(-2002219163);
                            Modifier modifierE5 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                            MeasurePolicy measurePolicyD = BoxMeasurePolicy2.d(AlignmentCompanion.c_3, false);
                            // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32));
                            // for example, T = 5 gives 5.
                            int iHashCode = Long.hashCode(composerImpl.T);
                            CompositeSource compositeSourceM = composerImpl.m();
                            Modifier modifierComposed = CameraState2.ComposeModifierUtil(composer, modifierE5);
                            ConstantsHolder3.T.getClass();
                            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.b;
                            composerImpl.k0();
                            // The S flag chooses between l(composeNodeFactory) and u0(); the
                            // FlowBuilder setters below run in either case.
                            if (composerImpl.S) {
                                composerImpl.l(composeNodeFactory);
                            } else {
                                composerImpl.u0();
                            }
                            FlowBuilder.k0(composer, measurePolicyD, ComposeUiNodeFields.g);
                            FlowBuilder.k0(composer, compositeSourceM, ComposeUiNodeFields.f);
                            FlowBuilder.k0(composer, iHashCode, ComposeUiNodeFields.j);
                            FlowBuilder.d0(composer, ComposeUiNodeFields.k);
                            FlowBuilder.k0(composer, modifierComposed, ComposeUiNodeFields.d);
                            ProgressIndicators.Indicator(ModifierFactory2.a.a(modifier, AlignmentCompanion.g), KeyUtil.colorOf(ScopeKt.colors(composer).brand().main(), composer), composer, 0, 0);
                            // Unlike the other branches, this one ends with q(true) before its
                            // q(false), pairing with the k0() call made before the node setters.
                            composerImpl.q(true);
                            composerImpl.q(false);
                        } else if (item instanceof SpacerItem5) {
                            composerImpl.g0(-2001684320);
                            StringBuilderHelpers.verticalSpacer(modifier, ((SpacerItem5) item).height, composer, composerImpl, false);
                        } else if (item instanceof RecentRoutesItem) {
                            composerImpl.g0(-2001534683);
                            TypefaceTarget.RecentRoutesView((RecentRoutesItem) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof FlightCodeExampleItem) {
                            composerImpl.g0(-2001295301);
                            TypefaceTarget.FlightCodeExampleView((FlightCodeExampleItem) item, null, composer, 0);
                            composerImpl.q(false);
                        } else if (item instanceof EmptyResults) {
                            composerImpl.g0(-2001114478);
                            TypefaceTarget.EmptyResultsView((EmptyResults) item, null, composer, 0);
                            composerImpl.q(false);
                        } else if (item instanceof EmptyHintItem) {
                            composerImpl.g0(-2000984309);
                            TypefaceTarget.EmptyHintView((EmptyHintItem) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof HintPlaceholder) {
                            composerImpl.g0(-2000754289);
                            TypefaceTarget.HintPlaceholderView((HintPlaceholder) item, null, composer, 0);
                            composerImpl.q(false);
                        } else if (item instanceof SuggestionAirline) {
                            composerImpl.g0(-2000615130);
                            TypefaceTarget.SuggestionAirlineView((SuggestionAirline) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof SuggestionAirport) {
                            composerImpl.g0(-2000375066);
                            TypefaceTarget.SuggestionAirportView((SuggestionAirport) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof FlightCodeResultItem) {
                            composerImpl.g0(-2000135994);
                            TypefaceTarget.FlightCodeResultView((FlightCodeResultItem) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof SectionHeaderItem) {
                            composerImpl.g0(-1999900146);
                            TypefaceTarget.SectionHeaderView((SectionHeaderItem) item, null, composer, 0);
                            composerImpl.q(false);
                        } else if (item instanceof ListSeparator) {
                            composerImpl.g0(-1999744123);
                            Modifier modifierE6 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                            AppTheme2.dimens(composer).getClass();
                            Modifier modifierJ = EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifierE6);
                            // Passes 0.5f, the surface outline color and a full-width modifier
                            // inset by horizontalPadding to ComposeRenderer.Divider.
                            ComposeRenderer.Divider(0.5f, 48, ScopeKt.colors(composer).surface().outline(), composer, modifierJ);
                            composerImpl.q(false);
                        } else if (item instanceof FlightResultItem) {
                            composerImpl.g0(-1999354639);
                            boolean zG5 = composerImpl.g(item);
                            Object objT7 = composerImpl.T();
                            if (zG5 || objT7 == composeEmptyKey) {
                                // Captures the flight entry, so a true g(item) also forces a new
                                // dispatcher.
                                objT7 = new LambdaDispatcher2(12, (FlightResultItem) item, valueSetter);
                                composerImpl.r0(objT7);
                            }
                            Function0 function02 = (Function0) objT7;
                            Modifier modifierE7 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                            AppTheme2.dimens(composer).getClass();
                            // The only search row that uses itemScope: ItemScope.b wraps the
                            // padded full-width modifier before it reaches the card.
                            Modifier modifierItem = ItemScope.b(itemScope, EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifierE7));
                            ComposableUtils.FlightResultCard(((FlightResultItem) item).flight, function02, modifierItem, null, null, null, null, composer, 0, 120);
                            composerImpl.q(false);
                        } else if (item instanceof EmptyFlightResultsTitle) {
                            composerImpl.g0(-1998538130);
                            TypefaceTarget.EmptyFlightResultsTitleView((EmptyFlightResultsTitle) item, null, composer, 0);
                            composerImpl.q(false);
                        } else if (item instanceof PlaceholderItemSearchByFlightCode) {
                            composerImpl.g0(-1998381828);
                            TypefaceTarget.SearchByFlightCodeView((PlaceholderItemSearchByFlightCode) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof TryRouteItem) {
                            composerImpl.g0(-1998121087);
                            TypefaceTarget.TryRouteView((TryRouteItem) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else if (item instanceof PlaceholderTextWithIcon) {
                            composerImpl.g0(-1997869398);
                            TypefaceTarget.PlaceholderTextWithIconView((PlaceholderTextWithIcon) item, null, composer, 0);
                            composerImpl.q(false);
                        } else if (item instanceof ScanEmailItem) {
                            composerImpl.g0(-1997723574);
                            TypefaceTarget.ScanEmailView((ScanEmailItem) item, function1, null, composer, 48);
                            composerImpl.q(false);
                        } else {
                            // ResultsCountItem is the last known search type; any other entry
                            // makes invoke throw the error built by noWhenBranch.
                            if (!(item instanceof ResultsCountItem)) {
                                throw ValueHelpers.noWhenBranch(-64773316, composerImpl, false);
                            }
                            composerImpl.g0(-1997488718);
                            TypefaceTarget.ResultsCountView((ResultsCountItem) item, null, composer, 0);
                            composerImpl.q(false);
                        }
                    }
                    // Matches g0(-2007972793) at the start of the search path and runs after
                    // whichever type branch finished.
                    composerImpl.q(false);
                } else {
                    // Reached when W returned false; no row content is emitted on this path.
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            default:
                // Details path: the same flag computation and W check as the search path, with the
                // entry read as a FlightDetailsItem.
                ItemScope itemScope2 = (ItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int i2 = (iIntValue4 & 6) == 0 ? (((ComposerImpl) composer2).g(itemScope2) ? 4 : 2) | iIntValue4 : iIntValue4;
                if ((iIntValue4 & 48) == 0) {
                    i2 |= ((ComposerImpl) composer2).e(iIntValue3) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.W(i2 & 1, (i2 & 147) != 146)) {
                    FlightDetailsItem detailsItem = (FlightDetailsItem) this.items.get(iIntValue3);
                    composerImpl2.g0(-173369577);
                    ModifierCompanion modifier2 = ModifierCompanion.a;
                    // Spacer, header and title rows need no callback, so they are handled before
                    // onItemClick and the empty key are fetched.
                    if (detailsItem instanceof DetailSpacerItem) {
                        composerImpl2.g0(-975424974);
                        StringBuilderHelpers.verticalSpacer(modifier2, ((DetailSpacerItem) detailsItem).height, composer2, composerImpl2, false);
                    } else if (detailsItem instanceof HeaderItem) {
                        ComposerGroups.startGroup(composerImpl2, -173247996, composer2);
                        Modifier modifierE8 = androidx.compose.foundation.layout.b.e(EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier2), 1.0f);
                        EventComposables.HeaderItemView((HeaderItem) detailsItem, modifierE8, composer2, 0);
                        composerImpl2.q(false);
                    } else if (detailsItem instanceof DetailTitleItem) {
                        ComposerGroups.startGroup(composerImpl2, -172948350, composer2);
                        Modifier modifierJ2 = EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier2);
                        TextComponents.e(((DetailTitleItem) detailsItem).text.resolve(null, composer2, 1), modifierJ2, ComposerGroups.textColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composer2).bodyText, composer2, 0, 0, 262136);
                        composerImpl2.q(false);
                    } else {
                        ComposeEmptyKey composeEmptyKey2 = EmptyComposerKey.a;
                        Function1 function12 = this.onItemClick;
                        if (detailsItem instanceof ProBannerState) {
                            ComposerGroups.startGroup(composerImpl2, -172556758, composer2);
                            Modifier modifierE9 = androidx.compose.foundation.layout.b.e(EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier2), 1.0f);
                            Notice notice = ((ProBannerState) detailsItem).state;
                            // The banner's callback wraps onItemClick. A true g(function12) builds
                            // a new FloatingAction; otherwise the object from T() is reused.
                            boolean zG6 = composerImpl2.g(function12);
                            Object objT8 = composerImpl2.T();
                            if (zG6 || objT8 == composeEmptyKey2) {
                                objT8 = new FloatingAction(20, function12);
                                composerImpl2.r0(objT8);
                            }
                            UiPanelUtils.ProBanner(notice, (Function0) objT8, modifierE9, composer2, 0, 0);
                            composerImpl2.q(false);
                        } else if (detailsItem instanceof GrantCalendarAccess) {
                            ComposerGroups.startGroup(composerImpl2, -172104220, composer2);
                            Modifier modifierE10 = androidx.compose.foundation.layout.b.e(EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier2), 1.0f);
                            EventComposables.GrantCalendarAccessView((GrantCalendarAccess) detailsItem, function12, modifierE10, composer2, 0);
                            composerImpl2.q(false);
                        } else if (detailsItem instanceof DetailFiltersItem) {
                            composerImpl2.g0(-171733150);
                            Modifier modifierE11 = androidx.compose.foundation.layout.b.e(modifier2, 1.0f);
                            // Builds the filter list theme from current colors, typography and
                            // dimens. The transparent color fills two slots, and small spacing is
                            // passed before large spacing.
                            AppFiltersListState appFiltersListState = ((DetailFiltersItem) detailsItem).filters;
                            long background = ScopeKt.colors(composer2).surface().background();
                            long transparent = ColorCompanion.a;
                            long childLong = ResourceAndStringUtils.readChildLong(composer2);
                            long textColor = ComposerGroups.textColor(composer2);
                            long outline = ScopeKt.colors(composer2).surface().outline();
                            TextStyleSpec labelStrong = ThemeAccess.typography(composer2).labelStrong;
                            TextStyleSpec label = ThemeAccess.typography(composer2).label;
                            AppTheme2.dimens(composer2).getClass();
                            float largeSpacing = Dimens.largeSpacing;
                            AppTheme2.dimens(composer2).getClass();
                            float horizontalPadding = Dimens.horizontalPadding;
                            AppTheme2.dimens(composer2).getClass();
                            float smallSpacing = Dimens.smallSpacing;
                            AppFiltersListTheme theme = new AppFiltersListTheme(background, transparent, childLong, textColor, transparent, 0, outline, 1, labelStrong, label, smallSpacing, largeSpacing, horizontalPadding);
                            Object objT9 = composerImpl2.T();
                            if (objT9 == composeEmptyKey2) {
                                // Filter changes reach listener through ListenerFunction. There is
                                // no g() check here, so it is created only when T() returns the
                                // empty key.
                                objT9 = new ListenerFunction(this.listener, 17);
                                composerImpl2.r0(objT9);
                            }
                            FlowOperators.AppFiltersList(appFiltersListState, (Function1) objT9, modifierE11, 0.0f, theme, false, false, null, null, composer2, 432, 488);
                            composerImpl2.q(false);
                        } else if (detailsItem instanceof FlightInfoItem) {
                            ComposerGroups.startGroup(composerImpl2, -171218581, composer2);
                            Modifier modifierE12 = androidx.compose.foundation.layout.b.e(EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier2), 1.0f);
                            EventComposables.FlightInfoView((FlightInfoItem) detailsItem, function12, modifierE12, composer2, 0);
                            composerImpl2.q(false);
                        } else if (detailsItem instanceof ExportCalendarItem) {
                            ComposerGroups.startGroup(composerImpl2, -170860407, composer2);
                            Modifier modifierE13 = androidx.compose.foundation.layout.b.e(EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier2), 1.0f);
                            EventComposables.ExportCalendarView((ExportCalendarItem) detailsItem, function12, modifierE13, composer2, 0);
                            composerImpl2.q(false);
                        } else {
                            // DetailButtonItem is the last known details type; anything else
                            // throws through noWhenBranch.
                            if (!(detailsItem instanceof DetailButtonItem)) {
                                throw ValueHelpers.noWhenBranch(-975423892, composerImpl2, false);
                            }
                            ComposerGroups.startGroup(composerImpl2, -170503473, composer2);
                            Modifier modifierJ3 = EmageLoad.J(Dimens.horizontalPadding, 0.0f, 2, modifier2);
                            AppButtonState appButtonState = ((DetailButtonItem) detailsItem).button;
                            boolean zG7 = composerImpl2.g(function12);
                            Object objT10 = composerImpl2.T();
                            if (zG7 || objT10 == composeEmptyKey2) {
                                // Same pattern as the banner callback, using FloatingAction
                                // selector 21 instead of 20.
                                objT10 = new FloatingAction(21, function12);
                                composerImpl2.r0(objT10);
                            }
                            BaseHandle.AppButton(appButtonState, (Function0) objT10, modifierJ3, null, 0.0f, composer2, 0, 24);
                            composerImpl2.q(false);
                        }
                    }
                    // Matches g0(-173369577) at the start of the details path and runs after the
                    // type branch finished.
                    composerImpl2.q(false);
                } else {
                    composerImpl2.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
