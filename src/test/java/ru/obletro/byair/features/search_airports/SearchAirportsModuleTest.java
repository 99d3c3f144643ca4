package ru.obletro.byair.features.search_airports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.airport_info.AirportInfoRoute;
import ru.obletro.common_ui.airport.AirportSearchListItemState;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import unnamed.AirportsSearchLoaded;
import unnamed.BackStackEntry;
import unnamed.MviFeature;
import unnamed.NavigationController;
import unnamed.RecentAirportsLoaded;
import unnamed.RequestResult;
import unnamed.SearchAirportsStoreEvent;
import unnamed.SearchEffect;
import unnamed.SearchIntent;
import unnamed.SearchListItem;
import unnamed.SearchUiModel;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The airport search is one of the app's modules: the airports tab's search opens it for the
 * airport page, a one-letter query asks for more, a found airport is listed and picking it opens its
 * page; a favourite mark whose request fails is turned back; an empty query lists the recent
 * airports.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAirportsModuleTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private final AirportBriefInfo pulkovo = new AirportBriefInfo(42L, "Pulkovo", "Russia", "Saint Petersburg", "LED",
            false, "flag", new MeasureUnit.DistanceUnit.Km(10), null);

    /** The search's store as its screen's view model holds it: from the app's modules, with the route's args. */
    private MviFeature<SearchUiModel, SearchIntent, SearchEffect> search() {
        SearchAirportsRoute route = new SearchAirportsRoute(new SearchAirportsRoute.RouteParams(SearchAirportsRoute.Mode.AirportInfo));
        KClass<SearchAirportsVm> kClass = Reflection.getOrCreateKotlinClass(SearchAirportsVm.class);
        SearchAirportsVm vm = koin.getOrCreateScope("search-airports", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
        return vm.getStore();
    }

    private static SearchListItem row(MviFeature<SearchUiModel, SearchIntent, SearchEffect> store, int index) {
        return store.getState().getValue().getItems().get(index);
    }

    private void found(MviFeature<SearchUiModel, SearchIntent, SearchEffect> store) {
        store.dispatch(new SearchIntent.SearchQuery("Pulk"));
        store.dispatch(new AirportsSearchLoaded(new RequestResult.Success<>(new Wrapper<>(List.of(pulkovo), WrapperState.Loaded))));
    }

    @Test
    public void aFoundAirportOpensItsPage() {
        MviFeature<SearchUiModel, SearchIntent, SearchEffect> store = search();

        store.dispatch(new SearchIntent.SearchQuery("P"));
        assertTrue(row(store, 2) instanceof SearchListItem.ShortRequestHint);

        found(store);
        SearchListItem.AirportItem airport = (SearchListItem.AirportItem) row(store, 2);
        assertEquals("LED", airport.getItem().getAirportCode());

        store.dispatch(new SearchIntent.SelectAirport(airport));
        ShadowLooper.idleMainLooper();

        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
        AirportInfoRoute page = (AirportInfoRoute) stack.get(stack.size() - 1).getDestination();
        AirportInfoRoute.Params params = AirportInfoRoute.Companion.fromBundle(page.getArgs());
        assertEquals(42L, params.getAirportId());
        assertEquals("LED", params.getAirportCode());
    }

    @Test
    public void aFavouriteWhoseRequestFailsIsTurnedBack() {
        MviFeature<SearchUiModel, SearchIntent, SearchEffect> store = search();
        found(store);

        store.dispatch(new SearchAirportsStoreEvent.ToggleFavorite.Started(42L));
        assertTrue(((SearchListItem.AirportItem) row(store, 2)).getItem().getBookmarkState()
                instanceof AirportSearchListItemState.BookmarkState.Checked);

        store.dispatch(new SearchAirportsStoreEvent.ToggleFavorite.Result(new RequestResult.Failure(new RuntimeException("offline")), 42L));
        assertTrue(((SearchListItem.AirportItem) row(store, 2)).getItem().getBookmarkState()
                instanceof AirportSearchListItemState.BookmarkState.Unchecked);
    }

    @Test
    public void anEmptyQueryListsTheRecentAirports() {
        MviFeature<SearchUiModel, SearchIntent, SearchEffect> store = search();
        store.dispatch(new RecentAirportsLoaded(new RequestResult.Success<>(new Wrapper<>(List.of(pulkovo), WrapperState.Loaded))));
        assertEquals("LED", ((SearchListItem.AirportItem) row(store, 4)).getItem().getAirportCode());

        store.dispatch(new SearchIntent.SearchQuery("P"));
        assertTrue(row(store, 2) instanceof SearchListItem.ShortRequestHint);

        store.dispatch(new SearchIntent.ClearQuery());
        assertEquals("LED", ((SearchListItem.AirportItem) row(store, 4)).getItem().getAirportCode());
    }
}
