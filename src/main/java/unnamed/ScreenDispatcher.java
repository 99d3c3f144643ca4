/*
 * Dispatches four-argument screen callbacks by screenIndex. Two shapes recur. Route cases take a
 * String, a Bundle, a Composer and an Integer of change flags and forward them, with the flags
 * masked by 0x7e, to one screen function. Show cases take a scope, a view model and a Composer;
 * they load the view model's stateFlow into Compose state and call BaseHandle.showScreen with a
 * screen tag and a composable lambda built from that state and view model. Cases 9, 11 and 27 also
 * register a remembered back handler. Every case returns Unit.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenDispatcher implements QuadArgFunction {
    /**
     * screenIndex is fixed for each instance and picks the case in invoke. Values 0 to 28 have
     * their own cases, and any other value, negatives included, runs the default.
     */
    public final int screenIndex;

    public ScreenDispatcher(int i10) {
        this.screenIndex = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.screenIndex) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                Composer composer = (Composer) obj3;
                // Route cases unbox the fourth argument and keep bits 1 through 6 with 0x7e,
                // dropping bit 0 and every higher bit; for example, flags 0x1b3 become 0x32. A
                // null fourth argument fails the unboxing with NullPointerException.
                ComposeSupport.BundleScreen(str, bundle, composer, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 1:
                // Show cases cast the second argument to their own view model type, so passing a
                // different view model raises ClassCastException before anything is composed.
                KoinScope $this$show = (KoinScope) obj;
                BaseViewModel viewModel = (ScreenViewModel) obj2;
                Composer $composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // loadState turns the view model's stateFlow into Compose State. Here the State
                // object itself, not a snapshot of its value, is handed to the content lambda.
                State socialsState = EventDispatcher.loadState(viewModel.stateFlow, $composer, 0);
                // The numeric key given to composableLambda identifies this lambda's group. Each
                // call site has its own key, and changing a key makes Compose treat the lambda as
                // a new one.
                BaseHandle.showScreen("SocialsDetailsScreen", ComposableLambdaKt.composableLambda($composer, -1160994627, true, new ViewEventComposable(22, socialsState, viewModel)), $composer, 54);
                return unit;
            case 2:
                String str3 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                Composer composer2 = (Composer) obj3;
                ScreenRoutes.showScreenRoute(str3, bundle2, composer2, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 3:
                KoinScope $this$show2 = (KoinScope) obj;
                BaseViewModel viewModel2 = (SubscriptionBenefitsViewModel) obj2;
                Composer $composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                // Unlike case 1, the current value is read from the State at once, so the lambda
                // receives the value as of this composition.
                SubscriptionBenefitsState benefitsState = (SubscriptionBenefitsState) EventDispatcher.loadState(viewModel2.stateFlow, $composer2, 0).getValue();
                BaseHandle.showScreen("SubscriptionBenefitsScreen", ComposableLambdaKt.composableLambda($composer2, 531617053, true, new ViewEventComposable(23, benefitsState, viewModel2)), $composer2, 54);
                return unit;
            case 4:
                String str5 = (String) obj;
                Bundle bundle3 = (Bundle) obj2;
                Composer composer3 = (Composer) obj3;
                ComposeUtils3.showHostScreen(str5, bundle3, composer3, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 5:
                KoinScope $this$show3 = (KoinScope) obj;
                RequestWrapper2 viewModel3 = (RequestWrapper2) obj2;
                Composer $composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                // Case 5 loads no state; the view model goes straight to LambdaComposable along
                // with the integer 8.
                BaseHandle.showScreen("SubscriptionInfoScreen", ComposableLambdaKt.composableLambda($composer3, 225400649, true, new LambdaComposable(viewModel3, 8)), $composer3, 54);
                return unit;
            case 6:
                String str7 = (String) obj;
                Bundle bundle4 = (Bundle) obj2;
                Composer composer4 = (Composer) obj3;
                TravelRoutes.showTravelRoute(str7, bundle4, composer4, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 7:
                KoinScope $this$show4 = (KoinScope) obj;
                BaseViewModel viewModel4 = (SyncCalendarRoot) obj2;
                Composer $composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                SyncCalendarState data = (SyncCalendarState) EventDispatcher.loadState(viewModel4.stateFlow, $composer4, 0).getValue();
                // Here the view model comes before the state value in the ViewEventComposable
                // arguments, the reverse of cases 1 and 3.
                BaseHandle.showScreen("SyncCalendarScreen", ComposableLambdaKt.composableLambda($composer4, -1100704947, true, new ViewEventComposable(24, viewModel4, data)), $composer4, 54);
                return unit;
            case 8:
                String str9 = (String) obj;
                Bundle bundle5 = (Bundle) obj2;
                Composer composer5 = (Composer) obj3;
                ComposeUtils4.ShowBundleRoute(str9, bundle5, composer5, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 9:
                KoinScope $this$show5 = (KoinScope) obj;
                BaseViewModel viewModel5 = (TravelDocsUploadViewModel) obj2;
                Composer $composer5 = (Composer) obj3;
                // Back-handling cases keep the change flags as an int, because the remember check
                // below reads the 0x70 bits of it.
                int changed = (Integer) obj4;
                TravelDocsState travelDocsState = (TravelDocsState) EventDispatcher.loadState(viewModel5.stateFlow, $composer5, 0).getValue();
                BaseHandle.showScreen("TravelDocsScreen", ComposableLambdaKt.composableLambda($composer5, -2117177605, true, new ViewEventComposable(25, viewModel5, travelDocsState)), $composer5, 54);
                // After showing the screen, the case reads the ImageRequestStore provided for
                // ActivityKeys.activityKey in the current composition and passes it to handleBack.
                // Remembered values are matched by position, so on every recomposition these calls
                // must stay in this order after showScreen.
                ProvidableLocal activityKey = ActivityKeys.activityKey;
                Composer $composer6 = (Composer) $composer5;
                ImageRequestStore store = (ImageRequestStore) $composer6.consume(activityKey);
                // the remembered back action is rebuilt when the view model changes
                boolean invalid = (changed & 0x70 ^ 0x30) > 32 && $composer6.changed(viewModel5) || (changed & 0x30) == 32;
                // Worked cases for the check above. With changed 0x20, the second test is true, so
                // the lambda is rebuilt. With 0x10, 0x10 ^ 0x30 is 32, which is not above 32, and
                // 0x10 & 0x30 is not 32, so the stored lambda is reused. With 0, 0 ^ 0x30 is 48,
                // so composer.changed on the view model decides, and that call runs only in this
                // case.
                Object it = $composer6.rememberedValue();
                // androidx.compose.runtime.Composer.Companion.getEmpty() is the marker for "nothing remembered yet", so the first
                // composition always creates the lambda.
                if (invalid || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Each back-handling case builds LambdaDispatcher0 from its own view model and
                    // integer: 22 here, 23 in case 11 and 24 in case 27.
                    it = new LambdaDispatcher0(viewModel5, 22);
                    $composer6.updateRememberedValue(it);
                }
                // handleBack receives the remembered action, so the same lambda instance is passed
                // across recompositions until the view model check asks for a new one.
                ContentRenderer.handleBack(store, (Function0) it, $composer5, 0);
                return unit;
            case 10:
                String str11 = (String) obj;
                Bundle bundle6 = (Bundle) obj2;
                Composer composer6 = (Composer) obj3;
                TravelComposables.showTravelScreen(str11, bundle6, composer6, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 11:
                KoinScope $this$show6 = (KoinScope) obj;
                BaseViewModel viewModel6 = (DeferredStateHandler) obj2;
                Composer $composer7 = (Composer) obj3;
                // Case 11 repeats the back-handling steps of case 9 with its own view model and
                // remembered slot.
                int changed2 = (Integer) obj4;
                // As in case 1, the State object rather than its value goes into the content
                // lambda.
                State stateLoadState3 = EventDispatcher.loadState(viewModel6.stateFlow, $composer7, 0);
                BaseHandle.showScreen("TravelPreferencesScreen", ComposableLambdaKt.composableLambda($composer7, -507556620, true, new ViewEventComposable(26, stateLoadState3, viewModel6)), $composer7, 54);
                ProvidableLocal activityKey2 = ActivityKeys.activityKey;
                Composer $composer8 = (Composer) $composer7;
                ImageRequestStore store2 = (ImageRequestStore) $composer8.consume(activityKey2);
                // the remembered back action is rebuilt when the view model changes
                boolean invalid2 = (changed2 & 0x70 ^ 0x30) > 32 && $composer8.changed(viewModel6) || (changed2 & 0x30) == 32;
                Object it2 = $composer8.rememberedValue();
                if (invalid2 || it2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    it2 = new LambdaDispatcher0(viewModel6, 23);
                    $composer8.updateRememberedValue(it2);
                }
                ContentRenderer.handleBack(store2, (Function0) it2, $composer7, 0);
                return unit;
            case 12:
                String str13 = (String) obj;
                Bundle bundle7 = (Bundle) obj2;
                Composer composer7 = (Composer) obj3;
                TravelComposables.showTravelDetail(str13, bundle7, composer7, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 13:
                KoinScope $this$show7 = (KoinScope) obj;
                BaseViewModel viewModel7 = (UserAirportTipsStore) obj2;
                Composer $composer9 = (Composer) obj3;
                ((Number) obj4).intValue();
                UserAirportTipsState tipsState = (UserAirportTipsState) EventDispatcher.loadState(viewModel7.stateFlow, $composer9, 0).getValue();
                BaseHandle.showScreen("UserAirportTipsScreen", ComposableLambdaKt.composableLambda($composer9, 1497251980, true, new ViewEventComposable(27, tipsState, viewModel7)), $composer9, 54);
                return unit;
            case 14:
                String str15 = (String) obj;
                Bundle bundle8 = (Bundle) obj2;
                Composer composer8 = (Composer) obj3;
                SettingsRoutes.showSettingsRoute(str15, bundle8, composer8, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 15:
                KoinScope $this$show8 = (KoinScope) obj;
                BaseViewModel viewModel8 = (UserTipsScreenCommands) obj2;
                Composer $composer10 = (Composer) obj3;
                ((Number) obj4).intValue();
                FlightStatsAircraftsState value = (FlightStatsAircraftsState) EventDispatcher.loadState(viewModel8.stateFlow, $composer10, 0).getValue();
                BaseHandle.showScreen("UserFlightStatsFullAircraftsScreen", ComposableLambdaKt.composableLambda($composer10, 1174042509, true, new ViewEventComposable(28, value, viewModel8)), $composer10, 54);
                return unit;
            case 16:
                String str17 = (String) obj;
                Bundle bundle9 = (Bundle) obj2;
                Composer composer9 = (Composer) obj3;
                ScreenRoutes.showDetailRoute(str17, bundle9, composer9, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 17:
                KoinScope $this$show9 = (KoinScope) obj;
                BaseViewModel viewModel9 = (TipsDetailCommands) obj2;
                Composer $composer11 = (Composer) obj3;
                ((Number) obj4).intValue();
                FlightStatsAirlinesState value2 = (FlightStatsAirlinesState) EventDispatcher.loadState(viewModel9.stateFlow, $composer11, 0).getValue();
                BaseHandle.showScreen("UserFlightStatsFullAirlinesScreen", ComposableLambdaKt.composableLambda($composer11, 1460771837, true, new ViewEventComposable(29, value2, viewModel9)), $composer11, 54);
                return unit;
            case 18:
                String str19 = (String) obj;
                Bundle bundle10 = (Bundle) obj2;
                Composer composer10 = (Composer) obj3;
                FileRenderHelper.renderFromBundle(str19, bundle10, composer10, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 19:
                KoinScope $this$show10 = (KoinScope) obj;
                BaseViewModel viewModel10 = (TipsListCommands) obj2;
                Composer $composer12 = (Composer) obj3;
                ((Number) obj4).intValue();
                FlightStatsAirportsState value3 = (FlightStatsAirportsState) EventDispatcher.loadState(viewModel10.stateFlow, $composer12, 0).getValue();
                // From here on, show cases build ComposableLambda5 instead of ViewEventComposable,
                // with the integers 0 to 5 used across cases 19, 21, 23, 26, 27 and the default.
                BaseHandle.showScreen("UserFlightStatsFullAirportsScreen", ComposableLambdaKt.composableLambda($composer12, 909793917, true, new ComposableLambda5(0, value3, viewModel10)), $composer12, 54);
                return unit;
            case 20:
                String str21 = (String) obj;
                Bundle bundle11 = (Bundle) obj2;
                Composer composer11 = (Composer) obj3;
                AircraftRoutes.showAircraftRoute(str21, bundle11, composer11, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 21:
                KoinScope $this$show11 = (KoinScope) obj;
                BaseViewModel viewModel11 = (FlightStatsCommands) obj2;
                Composer $composer13 = (Composer) obj3;
                ((Number) obj4).intValue();
                FlightStatsCountriesState value4 = (FlightStatsCountriesState) EventDispatcher.loadState(viewModel11.stateFlow, $composer13, 0).getValue();
                BaseHandle.showScreen("UserFlightStatsFullCountriesScreen", ComposableLambdaKt.composableLambda($composer13, -1363153935, true, new ComposableLambda5(1, value4, viewModel11)), $composer13, 54);
                return unit;
            case 22:
                String str23 = (String) obj;
                Bundle bundle12 = (Bundle) obj2;
                Composer composer12 = (Composer) obj3;
                ScreenRoutes.showListRoute(str23, bundle12, composer12, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 23:
                KoinScope $this$show12 = (KoinScope) obj;
                BaseViewModel viewModel12 = (FlightStatsFullRepository) obj2;
                Composer $composer14 = (Composer) obj3;
                ((Number) obj4).intValue();
                FlightStatsFlightsState value5 = (FlightStatsFlightsState) EventDispatcher.loadState(viewModel12.stateFlow, $composer14, 0).getValue();
                // Case 23 passes the view model before the state, unlike cases 19, 21 and 26.
                BaseHandle.showScreen("UserFlightStatsFullFlightsScreen", ComposableLambdaKt.composableLambda($composer14, 1521137781, true, new ComposableLambda5(2, viewModel12, value5)), $composer14, 54);
                return unit;
            case 24:
                String str25 = (String) obj;
                Bundle bundle13 = (Bundle) obj2;
                Composer composer13 = (Composer) obj3;
                // Cases 24 and 25 are both route cases, and 26 and 27 are both show cases, so the
                // even-route, odd-show pattern of lower indices does not hold above 23.
                AppUtils.showRoute(str25, bundle13, composer13, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 25:
                String str26 = (String) obj;
                Bundle bundle14 = (Bundle) obj2;
                Composer composer14 = (Composer) obj3;
                TravelRoutes.showTravelList(str26, bundle14, composer14, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            case 26:
                KoinScope $this$show13 = (KoinScope) obj;
                BaseViewModel viewModel13 = (FlightStatsRoutesViewModel) obj2;
                Composer $composer15 = (Composer) obj3;
                ((Number) obj4).intValue();
                FlightStatsRoutesState value6 = (FlightStatsRoutesState) EventDispatcher.loadState(viewModel13.stateFlow, $composer15, 0).getValue();
                BaseHandle.showScreen("UserFlightStatsFullRoutesScreen", ComposableLambdaKt.composableLambda($composer15, 1037000189, true, new ComposableLambda5(3, value6, viewModel13)), $composer15, 54);
                return unit;
            case 27:
                KoinScope $this$show14 = (KoinScope) obj;
                BaseViewModel viewModel14 = (FlightStatsViewModel) obj2;
                Composer $composer16 = (Composer) obj3;
                // Case 27 also registers a back handler as in case 9, using the change flags read
                // here.
                int changed3 = (Integer) obj4;
                FlightStatsState value7 = (FlightStatsState) EventDispatcher.loadState(viewModel14.stateFlow, $composer16, 0).getValue();
                BaseHandle.showScreen("UserFlightStatsFullScreen", ComposableLambdaKt.composableLambda($composer16, -1397832455, true, new ComposableLambda5(4, viewModel14, value7)), $composer16, 54);
                ProvidableLocal activityKey3 = ActivityKeys.activityKey;
                Composer $composer17 = (Composer) $composer16;
                ImageRequestStore store3 = (ImageRequestStore) $composer17.consume(activityKey3);
                // the remembered back action is rebuilt when the view model changes
                boolean invalid3 = (changed3 & 0x70 ^ 0x30) > 32 && $composer17.changed(viewModel14) || (changed3 & 0x30) == 32;
                Object it3 = $composer17.rememberedValue();
                if (invalid3 || it3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    it3 = new LambdaDispatcher0(viewModel14, 24);
                    $composer17.updateRememberedValue(it3);
                }
                ContentRenderer.handleBack(store3, (Function0) it3, $composer16, 0);
                return unit;
            case 28:
                String str29 = (String) obj;
                Bundle bundle15 = (Bundle) obj2;
                Composer composer15 = (Composer) obj3;
                StatsRoutes.showStatsRoute(str29, bundle15, composer15, ((Integer) obj4).intValue() & 0x7e);
                return unit;
            // Any screenIndex not matched above, including 29 and negative values, renders the
            // share option screen. The fourth argument is unboxed here too, so a null still fails.
            default:
                KoinScope $this$show15 = (KoinScope) obj;
                BaseViewModel viewModel15 = (CardActionHandler) obj2;
                Composer $composer18 = (Composer) obj3;
                ((Number) obj4).intValue();
                ShareOptionState state = (ShareOptionState) EventDispatcher.loadState(viewModel15.stateFlow, $composer18, 0).getValue();
                BaseHandle.showScreen("UserFlightStatsFullShareOptionScreen", ComposableLambdaKt.composableLambda($composer18, -1293003571, true, new ComposableLambda5(5, state, viewModel15)), $composer18, 54);
                return unit;
        }
    }
}
