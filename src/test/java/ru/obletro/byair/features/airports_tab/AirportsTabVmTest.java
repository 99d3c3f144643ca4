package ru.obletro.byair.features.airports_tab;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabListenFavoritesCommandHandler;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AirportTabItem;
import unnamed.AirportsTabStoreReducer;
import unnamed.AirportsTabAction;
import unnamed.AirportsTabFeatureDependencies;
import unnamed.AirportsTabState;
import unnamed.AirportsTabStateBuilder;
import unnamed.AirportsTabStoreWrapper;
import unnamed.AirportsTabViewOutEvent;
import unnamed.AllAirportsData;
import unnamed.AppDeps;
import unnamed.BaseRoute;
import unnamed.BackStackEntry;
import unnamed.DispatcherProvider;
import unnamed.CallFailure;
import unnamed.FavoriteAirportChangedEvent;
import unnamed.FavoriteAirportChangedListener;
import unnamed.FavoriteAirportsData;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.ResultLauncherImpl;
import unnamed.UserLocationDelegate;

@RunWith(RobolectricTestRunner.class)
public class AirportsTabVmTest {


    static final class Route extends BaseRoute {
        Route(String key) { super(1, key, null); }

        @Override
        public Function4<String, Bundle, Composer, Integer, Unit> getContent() {
            return (key, args, composer, changed) -> Unit.INSTANCE;
        }

        @Override public int describeContents() { return 0; }

        @Override public void writeToParcel(Parcel dest, int flags) {}
    }

    /** The routes of the features the tab opens: it keeps what it was asked for. */
    static final class Routes implements AirportsTabFeatureDependencies {
        final List<String> asked = new ArrayList<>();

        @Override
        public BaseRoute route(boolean routesEnabled, long selectedAirportId, String targetType) {
            asked.add(routesEnabled + " " + selectedAirportId + " " + targetType);
            return new Route("airport " + selectedAirportId);
        }

        @Override
        public BaseRoute defaultRoute() {
            asked.add("default");
            return new Route("search");
        }
    }

    static final class NoLocation implements UserLocationDelegate {
        final MutableSharedFlow<Event> events = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);

        @Override public Flow<Event> observeLocation() { return events; }

        @Override public void stop() {}
    }

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final NavigationController router = new NavigationController(KoinApplication.Companion.init().getKoin());
    private final FavoriteAirportChangedListener favorites = new FavoriteAirportChangedListener();
    private final Routes routes = new Routes();
    private final AirportsTabStateBuilder builder = new AirportsTabStateBuilder();
    private final AirportsTabVm vm = new AirportsTabVm(
            new AppDeps(
                    resources,
                    new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                    new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                    new NowDispatchers(),
                    new MessageController(),
                    () -> {},
                    new StateHolder() {},
                    router),
            new AirportsTabStoreWrapper(
                    new AirportsTabStoreReducer(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                            new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                            builder),
                    List.of(new AirportsTabListenFavoritesCommandHandler(favorites)),
                    builder),
            builder,
            new NoLocation(),
            routes);

    private static AirportBriefInfo airport(long id, String name, boolean favorite) {
        return new AirportBriefInfo(id, name, "Country", "City", "AAA", favorite, "flag",
                new MeasureUnit.DistanceUnit.Km(10), null);
    }

    private List<String> rows() {
        AirportsTabState state = vm.getState().getValue();
        assertTrue("content expected, was " + state, state instanceof AirportsTabState.Content);
        List<String> rows = new ArrayList<>();
        for (AirportTabItem item : ((AirportsTabState.Content) state).getData()) {
            if (item instanceof AirportTabItem.Filters) {
                rows.add("filters");
            } else if (item instanceof AirportTabItem.Spacer) {
                rows.add("gap " + ((AirportTabItem.Spacer) item).getHeight());
            } else if (item instanceof AirportTabItem.Title) {
                rows.add("title");
            } else if (item instanceof AirportTabItem.Airport) {
                AirportBriefInfo info = ((AirportTabItem.Airport) item).getAirport();
                rows.add(info.getName() + (info.isFavorite() ? " *" : ""));
            } else {
                rows.add("no favourites");
            }
        }
        return rows;
    }

    private AirportTabItem.Airport row(String name) {
        for (AirportTabItem item : ((AirportsTabState.Content) vm.getState().getValue()).getData()) {
            if (item instanceof AirportTabItem.Airport && ((AirportTabItem.Airport) item).getAirport().getName().equals(name)) {
                return (AirportTabItem.Airport) item;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void aFavouriteAddedElsewhereShowsInTheListAndACardClickOpensItsAirport() {
        vm.getStore().dispatch(new AirportsTabAction.FavoritesLoaded(
                new AllAirportsData(List.of(airport(1, "Pulkovo", false)), List.of())));

        // the favourites listener's change comes back from its command handler through the store
        favorites.emitEvent(new FavoriteAirportChangedEvent.AirportAdded(1));
        assertEquals(List.of("filters", "gap 16", "title", "gap 4", "Pulkovo *"), rows());

        vm.onViewEvent(new AirportsTabViewOutEvent.AirportClick(row("Pulkovo")));
        assertEquals(List.of("true 1 Pulkovo"), routes.asked);
        BackStackEntry top = router.getStateFlow().getValue().getBackStack().get(0);
        assertEquals("airport 1", top.getKey());

        vm.onViewEvent(AirportsTabViewOutEvent.OpenSearch.INSTANCE);
        assertEquals(List.of("true 1 Pulkovo", "default"), routes.asked);
    }

    @Test
    public void gapsSeparateTheRowsAndTheSectionsButNeverEndTheList() {
        vm.getStore().dispatch(new AirportsTabAction.FavoritesLoaded(new AllAirportsData(
                List.of(airport(1, "Pulkovo", false), airport(2, "Vnukovo", true)),
                List.of(airport(3, "Tolmachevo", false)))));
        assertEquals(List.of("filters", "gap 16", "title", "gap 4", "Pulkovo", "gap 12", "Vnukovo *",
                "gap 20", "title", "gap 4", "Tolmachevo"), rows());

        vm.getStore().dispatch(new AirportsTabAction.FavoritesLoaded(
                new AllAirportsData(List.of(), List.of(airport(3, "Tolmachevo", false)))));
        assertEquals(List.of("filters", "gap 16", "title", "gap 4", "Tolmachevo"), rows());
    }

    @Test
    public void dataOfAnotherFilterGivesWayToTheCurrentFiltersEmptyList() {
        vm.getStore().dispatch(new AirportsTabAction.FilterChanged(unnamed.AirportsFilter.Favorites.INSTANCE));
        vm.getStore().dispatch(new AirportsTabAction.FavoritesLoaded(
                new AllAirportsData(List.of(airport(1, "Pulkovo", false)), List.of())));
        assertEquals(List.of("filters", "gap 16", "gap 40", "no favourites"), rows());

        vm.getStore().dispatch(new AirportsTabAction.FavoritesLoaded(
                new FavoriteAirportsData(List.of(airport(2, "Vnukovo", true)))));
        assertEquals(List.of("filters", "gap 16", "Vnukovo *"), rows());
    }

    @Test
    public void aFailedFavouriteToggleTurnsTheStarBackAndASucceededOneKeepsIt() {
        vm.getStore().dispatch(new AirportsTabAction.FavoritesLoaded(
                new AllAirportsData(List.of(airport(1, "Pulkovo", false), airport(2, "Vnukovo", false)), List.of())));

        vm.getStore().dispatch(new AirportsTabAction.FavoriteSet(1));
        vm.getStore().dispatch(new AirportsTabAction.FavoriteSet(2));
        assertEquals(List.of("filters", "gap 16", "title", "gap 4", "Pulkovo *", "gap 12", "Vnukovo *"), rows());

        vm.getStore().dispatch(new AirportsTabAction.FavoriteToggleFinished(new RequestResult.Failure(new IllegalStateException("offline")), 1));
        vm.getStore().dispatch(new AirportsTabAction.FavoriteToggleFinished(new RequestResult.Success<>(Unit.INSTANCE), 2));
        assertEquals(List.of("filters", "gap 16", "title", "gap 4", "Pulkovo", "gap 12", "Vnukovo *"), rows());
    }

    @Test
    public void aFailedRefreshShowsTheErrorOnlyWhileNoDataIsThereAndARefreshShowsAsRefreshing() {
        assertTrue(vm.getState().getValue() instanceof AirportsTabState.Loading);
        vm.getStore().dispatch(new AirportsTabAction.RefreshFinished(new CallFailure(new IllegalStateException("offline"))));
        assertTrue(vm.getState().getValue() instanceof AirportsTabState.Error);

        vm.getStore().dispatch(new AirportsTabAction.FavoritesLoaded(
                new AllAirportsData(List.of(airport(1, "Pulkovo", false)), List.of())));
        vm.getStore().dispatch(AirportsTabAction.RefreshStarted.INSTANCE);
        assertTrue(((AirportsTabState.Content) vm.getState().getValue()).isRefreshing());
        vm.getStore().dispatch(new AirportsTabAction.RefreshFinished(new CallFailure(new IllegalStateException("offline"))));
        AirportsTabState.Content content = (AirportsTabState.Content) vm.getState().getValue();
        assertEquals(false, content.isRefreshing());
        assertEquals(List.of("filters", "gap 16", "title", "gap 4", "Pulkovo"), rows());
    }
}
