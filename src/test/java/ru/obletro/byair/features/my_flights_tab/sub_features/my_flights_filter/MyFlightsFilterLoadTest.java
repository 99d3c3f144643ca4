package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.flights.MyFlightsFilter;
import ru.obletro.domain.flights.SelectedMyFlightsFilter;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase;
import unnamed.RequestResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import ru.obletro.network.response.TransformableListApiResponse;
import ru.obletro.byair.features.force_update.AppForceUpdateRoute;
import unnamed.FilterState;
import unnamed.MappableResponse;
import unnamed.NavigationController;
import unnamed.RouterCommands;
import unnamed.MyFlightsFilterViewState;
import unnamed.MyFlightsFixtures;

/**
 * The my flights filter, as the app's modules give its view model: it opens on all time only, and
 * its store's first load offers the years of the user's trips, newest first, after all time; its
 * route draws the sheet of those years, and dismissing the sheet closes the filter.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsFilterLoadTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void serveTrips(List<UserFlightTripInfo> trips) {
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    List<MappableResponse<UserFlightTripInfo>> payload = new ArrayList<>();
                    if (args[0].equals("active")) {
                        for (UserFlightTripInfo trip : trips) payload.add(() -> trip);
                    }
                    return new TransformableListApiResponse<>(payload);
                });
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    @After
    public void clearTheStoredTrips() throws InterruptedException {
        for (String key : List.of("mine_Active", "mine_Expired")) store(key, List.of());
    }

    /**
     * Stores the trips from another thread while the main looper runs: the storage runs a write's
     * change in its caller's context, and a filter store's write from the main thread may be pending.
     */
    private void store(String key, List<UserFlightTripInfo> trips) throws InterruptedException {
        UserFlightTripsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightTripsStorage.class), null, null);
        Thread writer = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set(key,
                        new UserFlightTripsStorageDTO(trips, UserFlightsRepository.FlightStatus.Active), c));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        writer.start();
        while (writer.isAlive()) {
            ShadowLooper.idleMainLooper();
            writer.join(10);
        }
    }

    @Test
    public void theFilterOffersTheYearsOfTheUsersTrips() throws InterruptedException {
        List<UserFlightTripInfo> trips = List.of(
                MyFlightsFixtures.trip(1, List.of(MyFlightsFixtures.flight(11, "SU 11", LocalDate.of(2029, 3, 1))), List.of()),
                MyFlightsFixtures.trip(2, List.of(MyFlightsFixtures.flight(12, "SU 12", LocalDate.of(2030, 5, 1))), List.of()));
        serveTrips(trips);
        // The trips are also the stored ones: the filter reads the first list the trips give, and
        // an earlier test may have left a stored list.
        store("mine_Active", trips);
        KClass<MyFlightsFilterVm> kClass = Reflection.getOrCreateKotlinClass(MyFlightsFilterVm.class);
        MyFlightsFilterVm vm = koin.getOrCreateScope("my-flights-filter", new TypeQualifier(kClass), null).get(kClass, null, null);

        List<MyFlightsFilter.ByYear> expected = List.of(new MyFlightsFilter.ByYear.AllTime(),
                new MyFlightsFilter.ByYear.Year(2030), new MyFlightsFilter.ByYear.Year(2029));
        for (int i = 0; i < 100 && !expected.equals(years(vm)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(expected, years(vm));
        assertTrue(((MyFlightsFilterViewState) vm.getStore().getState().getValue()).getSelected().getYear()
                instanceof MyFlightsFilter.ByYear.AllTime);
    }

    @Test
    public void theFilterRouteDrawsItsSheetWithTheYearsOfTheTrips() throws InterruptedException {
        List<UserFlightTripInfo> trips = List.of(
                MyFlightsFixtures.trip(1, List.of(MyFlightsFixtures.flight(11, "SU 11", LocalDate.of(2029, 3, 1))), List.of()));
        serveTrips(trips);
        store("mine_Active", trips);
        MyFlightsFilterRoute route = new MyFlightsFilterRoute(new MyFlightsFilterRoute.Params());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Koin's compose context keeps the first Koin it meets for the JVM; this test's app has its own.
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("my-flights-filter", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // The sheet is drawn in its own dialog window.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("2029"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            texts.clear();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ViewRootForTest root = dialog == null ? null : find(dialog.getWindow().getDecorView());
            if (root != null) collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        // A source option reads its type's id (FlightFilterMapper: no file labels this version's sources).
        assertEquals(List.of("Filter", "By year", "All time", "2029", "By source", "All", "regular", "Apply"), texts);
    }

    @Test
    public void dismissingTheSheetClosesTheFilter() throws InterruptedException {
        NavigationController navigator = (NavigationController) koin.get(
                Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        MyFlightsFilterRoute route = new MyFlightsFilterRoute(new MyFlightsFilterRoute.Params());
        // A screen under it, so that back has a screen to return to.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> RouterCommands.navigateTo(navigator, new AppForceUpdateRoute(), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> RouterCommands.navigateTo(navigator, route, c));
        int before = navigator.getStateFlow().getValue().getBackStack().size();
        KClass<MyFlightsFilterVm> kClass = Reflection.getOrCreateKotlinClass(MyFlightsFilterVm.class);
        Scope scope = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null);
        MyFlightsFilterVm vm = scope.get(kClass, null, null);
        ShadowLooper.idleMainLooper();

        // What the screen sends for the sheet's dismissal (MyFlightsFilterEvent.Close).
        vm.dispatch(new FilterState.FilterChoice.Back());
        for (int i = 0; i < 200 && navigator.getStateFlow().getValue().getBackStack().size() == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertEquals(before - 1, navigator.getStateFlow().getValue().getBackStack().size());
        scope.close();
    }

    @Test
    public void aPickedYearIsAppliedToTheTripsFilter() throws InterruptedException {
        List<UserFlightTripInfo> trips = List.of(
                MyFlightsFixtures.trip(1, List.of(MyFlightsFixtures.flight(11, "SU 11", LocalDate.of(2029, 3, 1))), List.of()));
        serveTrips(trips);
        store("mine_Active", trips);
        GetUserTripsFiltersUseCase filters = koin.get(Reflection.getOrCreateKotlinClass(GetUserTripsFiltersUseCase.class), null, null);
        SelectedMyFlightsFilter initial = active(filters);
        KClass<MyFlightsFilterVm> kClass = Reflection.getOrCreateKotlinClass(MyFlightsFilterVm.class);
        MyFlightsFilterVm vm = koin.getOrCreateScope("my-flights-filter-apply", new TypeQualifier(kClass), null).get(kClass, null, null);
        MyFlightsFilter.ByYear year = new MyFlightsFilter.ByYear.Year(2029);
        for (int i = 0; i < 100 && !years(vm).contains(year); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        // What the screen sends for a tap on the year's option, then for Apply.
        vm.dispatch(new FilterState.FilterChoice.Selected(year));
        for (int i = 0; i < 100 && !year.equals(selected(vm).getYear()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        vm.dispatch(new FilterState.FilterChoice.Apply());
        Object active = null;
        for (int i = 0; i < 100 && !year.equals(active); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            active = active(filters).getYear();
        }
        filters.updateActive(f -> initial);

        assertEquals(year, active);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static SelectedMyFlightsFilter active(GetUserTripsFiltersUseCase filters) throws InterruptedException {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(
                (Flow<RequestResult<GetUserTripsFiltersUseCase.Result>>) filters.invoke((Continuation) c), (Continuation) c));
        return ((GetUserTripsFiltersUseCase.Result) ((RequestResult.Success<?>) result).getValue()).getActive();
    }

    private static SelectedMyFlightsFilter selected(MyFlightsFilterVm vm) {
        return ((MyFlightsFilterViewState) vm.getStore().getState().getValue()).getSelected();
    }

    private static List<MyFlightsFilter.ByYear> years(MyFlightsFilterVm vm) {
        return ((MyFlightsFilterViewState) vm.getStore().getState().getValue()).getYears();
    }

    private static void collectTexts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString text : texts) out.add(text.getText());
        for (SemanticsNode child : node.getChildren()) collectTexts(child, out);
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
