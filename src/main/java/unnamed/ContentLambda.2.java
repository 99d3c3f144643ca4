/*
 * Renders one of thirty screen bodies from a single composable lambda class, with the branch
 * chosen by the integer given at construction. Each instance carries two untyped objects whose
 * roles change by branch: an event receiver, and either a jfh read through getValue() at render
 * time or a state object fixed at construction. On invoke, bits of the third argument decide
 * through composerImpl.W whether the branch renders or only calls composerImpl.Z(). When it
 * renders, most branches reuse or build an onViewEvent adapter bound to the receiver and pass it,
 * with the state, to one screen function. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A TriFunction whose behaviour is chosen entirely by caseIndex. The two Object fields are cast to
 * different types in each branch, so a given caseIndex works only with its matching pair of
 * objects. A mismatched pair fails with ClassCastException the first time invoke runs, not at
 * construction.
 */
public final class ContentLambda implements TriFunction {
    /**
     * Selects the branch in invoke. Values 0 through 28 pick a named case. Any other value,
     * including negatives and 29 or more, falls to the default branch, which renders the airlines
     * stats content.
     */
    public final int caseIndex;
    /**
     * The name does not describe every use. This is a jfh read with getValue() in cases 1 to 8,
     * 10, 16, 17, 20 to 22 and 26. It is the object the event adapter is bound to in cases 0, 11,
     * 13 to 15, 18, 19, 24 and 25. It is the state handed straight to the screen in cases 9, 12,
     * 23, 27, 28 and the default.
     */
    public final Object stateHolder;
    /**
     * The counterpart of stateHolder. It is the event receiver wherever stateHolder is a jfh or a
     * fixed state. It is the state or data passed to the screen in cases 0, 11, 13 to 15, 18, 24
     * and 25. In case 19 it is the screen's first argument, while stateHolder receives the events.
     */
    public final Object owner;

    /**
     * Maps i to caseIndex, obj to stateHolder and obj2 to owner, with no checks. Only references
     * are stored, so the caller and this lambda share the same objects, and invoke reads them
     * again on each call.
     */
    public ContentLambda(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.stateHolder = obj;
        this.owner = obj2;
    }

    // Each case renders one screen and remembers its onViewEvent reference across recompositions.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns this same Unit.INSTANCE, whether it rendered or took the else path,
        // so a caller cannot tell from the result which one happened.
        Unit unit = Unit.INSTANCE;
        // All branches share one shape: cast the fields and the three arguments, test the flags
        // int, then either render or call Z(). They differ only in the types, the adapter class,
        // the descriptor string, the modifier and the screen function, so a change to the shared
        // shape has to be repeated in all thirty branches.
        switch (this.caseIndex) {
            case 0: {
                // Here stateHolder is the event receiver and owner is the view state itself. The
                // screen therefore always shows the AirportMapViewState given at construction, and
                // showing a different one needs a new ContentLambda.
                RequestKeySelectViewModel viewModel = (RequestKeySelectViewModel) this.stateHolder;
                AirportMapViewState viewState = (AirportMapViewState) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                // obj3 is unboxed, so a null third argument throws NullPointerException here.
                // Because the field casts on the lines above run first, a type mismatch there also
                // fails before any rendering decision.
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                // Worked flags: intValue 16 gives W(0, false), intValue 17 gives W(1, true) and
                // intValue 0 gives W(0, true). The second argument is false only when bits 0 and 4
                // together equal exactly 16; every other bit of intValue is ignored by this test.
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    // The shared FillElement from b.c is the modifier argument. The same static
                    // object is reused by every branch that fills, so it is not rebuilt on each
                    // pass.
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // Both i(viewModel) and T() are called on every pass, even when i already
                    // forces a rebuild, so the sequence of composer calls stays the same whichever
                    // path is taken.
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    // A new adapter is built only when i reports true or T() returns the vr3.a
                    // object. Otherwise the object returned by T() is used as it is.
                    if (changed || rememberedValue == vr3.a) {
                        // The adapter gets the receiver, its class literal, the method name
                        // onViewEvent and a JVM descriptor whose single parameter is this screen's
                        // out-event type. The trailing 5 is one of the per-branch values that
                        // differ between adapters.
                        rememberedValue = new ReducerAdapter(1, viewModel, RequestKeySelectViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/airport_info/sub_features/airport_new_map/data/NewAirportMapViewOutEvent;)V", 0, 5);
                        // r0 receives the adapter only on the rebuild path. A value reused from
                        // T() is never passed to r0 again.
                        composerImpl.r0(rememberedValue);
                    }
                    // The remembered value is cast to epa and then to Function1, so whatever T()
                    // returned must be both types or this line throws ClassCastException. Together
                    // with a modifier, the trailing 384 is passed unchanged.
                    SettingComposables.searchSheet(viewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    // Reached when W returns false. The field casts above have already run, but no
                    // adapter is built and no screen function is called.
                    composerImpl.Z();
                }
                return unit;
            }
            case 1: {
                // From here on, a jfh supplies the view state. Its getValue() is called only
                // inside the render branch, so each rendering pass reads the value current at that
                // moment rather than one taken at construction.
                jfh state = (jfh) this.stateHolder;
                NotificationRemindersViewModel viewModel = (NotificationRemindersViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // Because this cast happens only after W returns true, a holder with the wrong
                    // value type fails only on a pass that actually renders.
                    NotificationRemindersViewState notificationRemindersViewState = (NotificationRemindersViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        // The same rebuild rule as case 0 applies, this time bound to
                        // NotificationRemindersViewModel, with the trailing value 6.
                        rememberedValue = new ReducerAdapter(1, viewModel, NotificationRemindersViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/settings_tab/sub_features/notifications/sub_features/reminders/data/NotificationRemindersViewOutEvent;)V", 0, 6);
                        composerImpl.r0(rememberedValue);
                    }
                    Source2.NotificationRemindersScreen(notificationRemindersViewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 2: {
                jfh state = (jfh) this.stateHolder;
                // The receiver here is a PreferencesStore, and the adapter's class literal names
                // that same type as the cast on owner.
                PreferencesStore viewModel = (PreferencesStore) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    NotificationsPreferencesViewState notificationsPreferencesViewState = (NotificationsPreferencesViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        // The descriptor names the notifications-preferences out-event type, and
                        // the trailing value is 7.
                        rememberedValue = new ReducerAdapter(1, viewModel, PreferencesStore.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/settings_tab/sub_features/notifications/sub_features/notifications_preferences/data/NotificationsPreferencesViewOutEvent;)V", 0, 7);
                        composerImpl.r0(rememberedValue);
                    }
                    SettingsComposables.NotificationsPreferencesContent(notificationsPreferencesViewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 3: {
                jfh state = (jfh) this.stateHolder;
                // A SettingsStore receives events. The view state read from the holder is a
                // NotificationsViewState, and it is rendered by ComposeTimelineList.
                SettingsStore viewModel = (SettingsStore) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    NotificationsViewState notificationsViewState = (NotificationsViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SettingsStore.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/settings_tab/sub_features/notifications/data/NotificationsViewOutEvent;)V", 0, 8);
                        composerImpl.r0(rememberedValue);
                    }
                    // The argument order matches the other branches: state, handler, fill
                    // modifier, composer, then 384.
                    ComposeUiHelpers.ComposeTimelineList(notificationsViewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 4: {
                // No adapter is created in this branch. state and viewModel are passed on unread
                // to a SwitchedContentLambda with case 8, so the screen body for this branch is in
                // that class, and the holder's value is first read there.
                jfh state = (jfh) this.stateHolder;
                OnboardingSurveyViewModel viewModel = (OnboardingSurveyViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    // Scaffold receives null as its first and third arguments, a color from
                    // ThemeColors.get(composer).getFlow(), and content wrapped by bdk.u around the
                    // SwitchedContentLambda with a fixed int. The trailing ints 3072 and 5 are
                    // passed unchanged.
                    ScaffoldComposables.Scaffold(null, ThemeColors.get(composer).getFlow().getColor(), null, bdk.u(1146200002, new SwitchedContentLambda(8, state, viewModel), composer), composer, 3072, 5);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 5: {
                jfh state = (jfh) this.stateHolder;
                PickDateAndTimeViewModel viewModel = (PickDateAndTimeViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    // The holder's value is cast to StoreEventListener, the type that
                    // ContentByVariantA takes as its first argument.
                    StoreEventListener uiState = (StoreEventListener) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, PickDateAndTimeViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/pick_date_and_time/data/PickDateAndTimeViewOutEvent;)V", 0, 11);
                        composerImpl.r0(rememberedValue);
                    }
                    // Unlike the shared fill modifier used elsewhere, this branch builds its
                    // modifier with b.v(tdc.a, 3), and it does so on each rendering pass.
                    FlightUiHelper.ContentByVariantA(uiState, (Function1) ((epa) rememberedValue), androidx.compose.foundation.layout.b.v(tdc.a, 3), composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 6: {
                jfh state = (jfh) this.stateHolder;
                QuickScanViewModel viewModel = (QuickScanViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // The state is a QuickScanViewState read from the holder; the adapter is bound
                    // to QuickScanViewModel with the trailing value 12.
                    QuickScanViewState quickScanViewState = (QuickScanViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, QuickScanViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/quick_scan/data/QuickScanViewOutEvent;)V", 0, 12);
                        composerImpl.r0(rememberedValue);
                    }
                    // QuickScanContent is reached through SerializationUtils, but it takes the
                    // same argument list as the other screen calls.
                    SerializationUtils.QuickScanContent(quickScanViewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 7: {
                jfh state = (jfh) this.stateHolder;
                RateAppFeedbackHandler viewModel = (RateAppFeedbackHandler) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    // RateAppViewState is read from the holder before the adapter lookup, as in
                    // the other jfh branches.
                    RateAppViewState rateAppViewState = (RateAppViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, RateAppFeedbackHandler.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/rate_app/data/RateAppViewOutEvent;)V", 0, 13);
                        composerImpl.r0(rememberedValue);
                    }
                    // The modifier is null and the last int is 0, instead of the fill modifier and
                    // 384. Cases 12 and 22 use the same pair.
                    MemberDescriptor.RateAppContent(rateAppViewState, (Function1) ((epa) rememberedValue), null, composer, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 8: {
                jfh state = (jfh) this.stateHolder;
                InviteFriendsViewModel viewModel = (InviteFriendsViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // The holder's value is cast to StoreEffectListener for ContentByVariantB.
                    // That is the same helper class as case 5, but this branch uses the shared
                    // fill modifier rather than a built one.
                    StoreEffectListener uiState = (StoreEffectListener) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, InviteFriendsViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/referral/data/ReferralViewOutEvent;)V", 0, 14);
                        composerImpl.r0(rememberedValue);
                    }
                    FlightUiHelper.ContentByVariantB(uiState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 9: {
                // ChoiceState comes directly from stateHolder and is fixed for this instance;
                // nothing is read at render time.
                ChoiceState choiceState = (ChoiceState) this.stateHolder;
                SearchAirportGateViewModel viewModel = (SearchAirportGateViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SearchAirportGateViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/airport_info/sub_features/airport_new_map/sub_features/search_airport_gate/data/SearchAirportGateViewOutEvent;)V", 0, 15);
                        composerImpl.r0(rememberedValue);
                    }
                    // SearchAirportGate takes no modifier argument, so only the state, the
                    // handler, the composer and 384 are passed.
                    FlightSearchBase.SearchAirportGate(choiceState, (Function1) ((epa) rememberedValue), composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 10: {
                jfh state = (jfh) this.stateHolder;
                SearchAirportsViewModel viewModel = (SearchAirportsViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // SearchAirportsViewState is read from the holder. The adapter targets
                    // SearchAirportsViewModel with the trailing value 16.
                    SearchAirportsViewState searchAirportsViewState = (SearchAirportsViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SearchAirportsViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/search_airports/data/SearchAirportsViewOutEvent;)V", 0, 16);
                        composerImpl.r0(rememberedValue);
                    }
                    BaseEvent.SearchAirports(searchAirportsViewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 11: {
                // The roles are reversed compared with the jfh branches: stateHolder holds the
                // receiver, and owner holds the ExtraMarker3 that the screen renders.
                SearchFlightPartViewModel viewModel = (SearchFlightPartViewModel) this.stateHolder;
                ExtraMarker3 extraMarker3 = (ExtraMarker3) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SearchFlightPartViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/search_flight_part/data/SearchFlightPartViewOutEvent;)V", 0, 17);
                        composerImpl.r0(rememberedValue);
                    }
                    // SearchFlightPartScreen receives the ExtraMarker3 as its state, fixed at
                    // construction.
                    SearchFlightPartComposables.SearchFlightPartScreen(extraMarker3, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 12: {
                // AppearanceState is fixed in stateHolder and SelectAppThemeViewModel in owner;
                // the screen call passes a null modifier and 0.
                AppearanceState appearanceState = (AppearanceState) this.stateHolder;
                SelectAppThemeViewModel viewModel = (SelectAppThemeViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SelectAppThemeViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/settings_tab/sub_features/select_app_theme/data/SelectAppThemeViewOutEvent;)V", 0, 18);
                        composerImpl.r0(rememberedValue);
                    }
                    SettingsComposables.SelectAppThemeContent(appearanceState, (Function1) ((epa) rememberedValue), null, composer, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 13: {
                // The receiver is in stateHolder and the fixed SelectCalendarViewState is in
                // owner, so calendar changes are not seen here unless a new instance is made.
                SelectCalendarViewModel viewModel = (SelectCalendarViewModel) this.stateHolder;
                SelectCalendarViewState viewState = (SelectCalendarViewState) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SelectCalendarViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/sync_calendar/sub_features/select_calendar/data/SelectCalendarViewOutEvent;)V", 0, 19);
                        composerImpl.r0(rememberedValue);
                    }
                    // SelectCalendarContent gets the fixed view state together with the handler
                    // bound to SelectCalendarViewModel, with the trailing value 19.
                    ScreenComposables.SelectCalendarContent(viewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 14: {
                // This branch has the same layout as case 13: the receiver comes from stateHolder
                // and a fixed SelectCurrencyViewState comes from owner.
                SelectCurrencyViewModel viewModel = (SelectCurrencyViewModel) this.stateHolder;
                SelectCurrencyViewState viewState = (SelectCurrencyViewState) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SelectCurrencyViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/settings_tab/sub_features/select_currency/data/SelectCurrencyViewOutEvent;)V", 0, 20);
                        composerImpl.r0(rememberedValue);
                    }
                    CurrencyComposables.SelectCurrencyContent(viewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 15: {
                // SessionEventHandler is the receiver taken from stateHolder, and the fixed
                // SelectTipCategoryViewState taken from owner is what the screen shows.
                SessionEventHandler viewModel = (SessionEventHandler) this.stateHolder;
                SelectTipCategoryViewState viewState = (SelectTipCategoryViewState) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SessionEventHandler.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/airport_tips/sub_features/category/data/SelectTipCategoryViewOutEvent;)V", 0, 21);
                        composerImpl.r0(rememberedValue);
                    }
                    // LoadingIndicator is the function that receives the tip category state and
                    // its handler here.
                    FlightUiHelper.LoadingIndicator(viewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 16: {
                jfh state = (jfh) this.stateHolder;
                TravelStatusViewModel viewModel = (TravelStatusViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // SelectUserTravelStatusViewState is read from the holder on each rendering
                    // pass, and events go to TravelStatusViewModel.
                    SelectUserTravelStatusViewState selectUserTravelStatusViewState = (SelectUserTravelStatusViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, TravelStatusViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/edit_profile/sub_features/select_user_travel_status/data/SelectUserTravelStatusViewOutEvent;)V", 0, 22);
                        composerImpl.r0(rememberedValue);
                    }
                    SegmentedControlContent.SegmentedControlGroup(selectUserTravelStatusViewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 17: {
                jfh state = (jfh) this.stateHolder;
                // The local variable is typed BaseViewModel, but the cast is to
                // SettingsTabViewModel, and the adapter still receives SettingsTabViewModel.class.
                BaseViewModel viewModel = (SettingsTabViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    SettingsTabViewState settingsTabViewState = (SettingsTabViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SettingsTabViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/settings_tab/data/SettingsTabViewOutEvent;)V", 0, 23);
                        composerImpl.r0(rememberedValue);
                    }
                    epa onViewEvent = (epa) rememberedValue;
                    // The screen also receives viewModel.eventHandler.eventsFlow, read on every
                    // rendering pass. Because of this extra argument, the modifier moves to fourth
                    // place and the trailing int becomes 3072 instead of 384.
                    MviEventQueue eventsFlow = viewModel.eventHandler.eventsFlow;
                    ComposeComponentsKt.ListSection(settingsTabViewState, (Function1) onViewEvent, eventsFlow, fillModifier, composer, 3072);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 18: {
                // The receiver, a ShareFlightTripViewModel typed as BaseViewModel, comes from
                // stateHolder, and the fixed TripData comes from owner.
                BaseViewModel viewModel = (ShareFlightTripViewModel) this.stateHolder;
                TripData tripData = (TripData) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, ShareFlightTripViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/flight_trip/share/data/ShareFlightTripViewOutEvent;)V", 0, 25);
                        composerImpl.r0(rememberedValue);
                    }
                    epa onViewEvent = (epa) rememberedValue;
                    // The third argument is derived from viewModel.scope.trip through
                    // CoroutineUtils2.toImageHolder on each rendering pass. As in case 17, four
                    // values before the composer go with 3072.
                    TripComposables.ShareFlightTripContent(tripData, (Function1) onViewEvent, CoroutineUtils2.toImageHolder(viewModel.scope.trip), fillModifier, composer, 3072);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 19: {
                ShareFlightWithFamilyStateStore stateStore = (ShareFlightWithFamilyStateStore) this.stateHolder;
                ShareFlightWithFamilyViewModel viewModel = (ShareFlightWithFamilyViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // Unlike every other branch, the i check and the adapter both target
                    // stateStore from stateHolder, while the viewModel from owner is the object
                    // the screen receives. Swapping which field holds which object fails at the
                    // casts above.
                    boolean changed = composerImpl.i(stateStore);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, stateStore, ShareFlightWithFamilyStateStore.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/share_with_family/data/ShareFlightWithFamilyViewOutEvent;)V", 0, 26);
                        composerImpl.r0(rememberedValue);
                    }
                    // ShareFlightWithFamily renders from the viewModel object itself rather than
                    // from a separate view state.
                    BaseEvent.ShareFlightWithFamily(viewModel, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 20: {
                jfh state = (jfh) this.stateHolder;
                GoogleAuthViewModel viewModel = (GoogleAuthViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // SignUpViewState is read from the holder, and events go to
                    // GoogleAuthViewModel with the trailing value 27.
                    SignUpViewState signUpViewState = (SignUpViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, GoogleAuthViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/sign_up/data/SignUpViewOutEvent;)V", 0, 27);
                        composerImpl.r0(rememberedValue);
                    }
                    ScreenComposables.SignUpContent(signUpViewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 21: {
                jfh state = (jfh) this.stateHolder;
                SignUpFlowViewModel viewModel = (SignUpFlowViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // The holder's value here is an OptionsHolder, which SignUpWithEmailContent
                    // takes as its state.
                    OptionsHolder optionsHolder = (OptionsHolder) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, SignUpFlowViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/sign_up/sub_features/sign_up_with_email/data/SignUpWithEmailViewOutEvent;)V", 0, 28);
                        composerImpl.r0(rememberedValue);
                    }
                    SignUpWithEmailComposables.SignUpWithEmailContent(optionsHolder, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 22: {
                jfh state = (jfh) this.stateHolder;
                ScreenViewModel viewModel = (ScreenViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    // This branch builds no fill modifier. SocialsDetails gets a null modifier and
                    // 0, like cases 7 and 12.
                    SocialsDetailsViewState socialsDetailsViewState = (SocialsDetailsViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new ReducerAdapter(1, viewModel, ScreenViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/socials_details/data/SocialsDetailsViewOutEvent;)V", 0, 29);
                        composerImpl.r0(rememberedValue);
                    }
                    SocialsDetailsComposables.SocialsDetails(socialsDetailsViewState, (Function1) ((epa) rememberedValue), null, composer, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 23: {
                // The fixed SubscriptionBenefitsViewState comes from stateHolder and the receiver
                // from owner.
                SubscriptionBenefitsViewState viewState = (SubscriptionBenefitsViewState) this.stateHolder;
                SubscriptionBenefitsViewModel viewModel = (SubscriptionBenefitsViewModel) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        // From this branch to the default, the adapter class is
                        // SwitchLambdaAdapter instead of ReducerAdapter, with its own trailing
                        // values starting at 0.
                        rememberedValue = new SwitchLambdaAdapter(1, viewModel, SubscriptionBenefitsViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/paywall/sub_features/benefits/data/SubscriptionBenefitsViewOutEvent;)V", 0, 0);
                        composerImpl.r0(rememberedValue);
                    }
                    // The modifier is built with b.e(tdc.a, 1.0f) on each rendering pass, not
                    // taken from the shared FillElement.
                    ViewUtilsKt.showSelectableItem(viewState, (Function1) ((epa) rememberedValue), androidx.compose.foundation.layout.b.e(tdc.a, 1.0f), composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 24: {
                // The receiver, SyncCalendarRoot, comes from stateHolder, and the fixed
                // SyncCalendarViewState comes from owner.
                SyncCalendarRoot viewModel = (SyncCalendarRoot) this.stateHolder;
                SyncCalendarViewState viewState = (SyncCalendarViewState) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new SwitchLambdaAdapter(1, viewModel, SyncCalendarRoot.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/sync_calendar/data/SyncCalendarViewOutEvent;)V", 0, 2);
                        composerImpl.r0(rememberedValue);
                    }
                    // DialogContent receives the fixed sync state, the handler and the shared fill
                    // modifier.
                    EventComposables.DialogContent(viewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 25: {
                // The receiver, TravelDocsUploadViewModel, comes from stateHolder, and the fixed
                // TravelDocsViewState comes from owner. The adapter uses the trailing value 3.
                TravelDocsUploadViewModel viewModel = (TravelDocsUploadViewModel) this.stateHolder;
                TravelDocsViewState viewState = (TravelDocsViewState) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new SwitchLambdaAdapter(1, viewModel, TravelDocsUploadViewModel.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/travel_docs/data/TravelDocsViewOutEvent;)V", 0, 3);
                        composerImpl.r0(rememberedValue);
                    }
                    AppUtils.showItem(viewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 26: {
                // This is the last jfh branch: the TravelPreferencesViewState is read on each
                // rendering pass, and events go to DeferredStateHandler.
                jfh state = (jfh) this.stateHolder;
                DeferredStateHandler viewModel = (DeferredStateHandler) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    TravelPreferencesViewState travelPreferencesViewState = (TravelPreferencesViewState) state.getValue();
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new SwitchLambdaAdapter(1, viewModel, DeferredStateHandler.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/settings_tab/sub_features/travel_preferences/data/TravelPreferencesViewOutEvent;)V", 0, 4);
                        composerImpl.r0(rememberedValue);
                    }
                    TravelPreferencesComposables.TravelPreferencesContent(travelPreferencesViewState, (Function1) ((epa) rememberedValue), fillModifier, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 27: {
                // The fixed UserAirportTipsViewState comes from stateHolder and the receiver from
                // owner, the reverse of cases 24 and 25.
                UserAirportTipsViewState viewState = (UserAirportTipsViewState) this.stateHolder;
                UserAirportTipsStore viewModel = (UserAirportTipsStore) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new SwitchLambdaAdapter(1, viewModel, UserAirportTipsStore.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/user_tips/data/UserAirportTipsViewOutEvent;)V", 0, 5);
                        composerImpl.r0(rememberedValue);
                    }
                    // b.c is passed inline here, the same shared FillElement the other branches
                    // hold in fillModifier.
                    UserTipsComposables.UserAirportTips(viewState, (Function1) ((epa) rememberedValue), androidx.compose.foundation.layout.b.c, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 28: {
                // The fixed aircraft stats state comes from stateHolder and UserTipsScreenCommands
                // from owner. The adapter uses the trailing value 6.
                UserFlightStatsFullAircraftsViewState viewState = (UserFlightStatsFullAircraftsViewState) this.stateHolder;
                UserTipsScreenCommands viewModel = (UserTipsScreenCommands) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new SwitchLambdaAdapter(1, viewModel, UserTipsScreenCommands.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/sub_features/aircrafts/data/UserFlightStatsFullAircraftsViewOutEvent;)V", 0, 6);
                        composerImpl.r0(rememberedValue);
                    }
                    UserFlightStatsFullAircraftsComposables.UserFlightStatsFullAircraftsContent(viewState, (Function1) ((epa) rememberedValue), androidx.compose.foundation.layout.b.c, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                // Any caseIndex outside 0 to 28 lands here. Such an index either renders airlines
                // stats content or fails these casts if the fields hold other types.
                UserFlightStatsFullAirlinesViewState viewState = (UserFlightStatsFullAirlinesViewState) this.stateHolder;
                TipsDetailCommands viewModel = (TipsDetailCommands) this.owner;
                ye2 composeScope = (ye2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    boolean changed = composerImpl.i(viewModel);
                    Object rememberedValue = composerImpl.T();
                    if (changed || rememberedValue == vr3.a) {
                        rememberedValue = new SwitchLambdaAdapter(1, viewModel, TipsDetailCommands.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/sub_features/airlines/data/UserFlightStatsFullAirlinesViewOutEvent;)V", 0, 7);
                        composerImpl.r0(rememberedValue);
                    }
                    // This call closes the chain of branches. The fixed state, the handler bound
                    // to TipsDetailCommands and the shared fill modifier go to
                    // UserFlightStatsFullAirlinesContent with 384.
                    ItemContent.UserFlightStatsFullAirlinesContent(viewState, (Function1) ((epa) rememberedValue), androidx.compose.foundation.layout.b.c, composer, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
