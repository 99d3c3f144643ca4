package ru.obletro.byair.features.search_flight_part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo;
import ru.obletro.i_flights.feature_request.ProvideUserLocationRequest;
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsRepository;
import unnamed.RequestResult;
import unnamed.RequestResultData;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The flight part search as the app's Koin gives it (edit profile's home airport picker opens it):
 * the found airport's row is drawn, and a tap on it answers the picker's key with that airport; an
 * airline picker's first search asks for airlines.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFlightPartScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final List<Object[]> asked = Collections.synchronizedList(new ArrayList<>());

    private <T> void serve(Class<T> type, Object instance) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> instance, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    private void serveTheSuggestions() {
        AirportBriefInfo pulkovo = new AirportBriefInfo(42L, "Pulkovo", "Russia", "Saint Petersburg", "LED",
                false, "flag", new MeasureUnit.DistanceUnit.Km(10), null);
        RequestResult<Wrapper<FlightSearchSuggestionsInfo>> found = new RequestResult.Success<>(new Wrapper<>(
                new FlightSearchSuggestionsInfo(Collections.emptyList(), Collections.emptyList(), List.of(pulkovo),
                        Collections.emptyList(), Collections.emptyList()), WrapperState.Loaded));
        serve(FlightsSuggestionsRepository.class, Proxy.newProxyInstance(FlightsSuggestionsRepository.class.getClassLoader(),
                new Class<?>[]{FlightsSuggestionsRepository.class}, (proxy, method, args) -> {
                    asked.add(args);
                    return FlowKt.flowOf(found);
                }));
        serve(ProvideUserLocationRequest.class, Proxy.newProxyInstance(ProvideUserLocationRequest.class.getClassLoader(),
                new Class<?>[]{ProvideUserLocationRequest.class},
                (proxy, method, args) -> new RequestResult.Failure(new IllegalStateException("no location"))));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFoundAirportIsDrawnAndItsTapAnswersThePicker() throws Exception {
        serveTheSuggestions();
        MutableSharedFlow<RequestResultData> bus = (MutableSharedFlow<RequestResultData>) koin.get(
                Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), null, null);
        SearchFlightPartRoute route = new SearchFlightPartRoute(new SearchFlightPartRoute.SearchParams(
                new SearchFlightPartRoute.SearchMode.MultiCityMode(), "RequestKeySelectHomeAirport"));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("search-flight-part", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode row = null;
        // The search waits 250 ms on the main looper's clock (its debounce) before it asks.
        for (int i = 0; i < 100 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            row = clickableWithText(root(activity), "Pulkovo");
            if (row == null) Thread.sleep(50);
        }
        assertTrue("no airport row", row != null);

        // The picker's answer goes out on the app's result bus; listen before the tap.
        List<RequestResultData> answers = Collections.synchronizedList(new ArrayList<>());
        int listeners = bus.getSubscriptionCount().getValue();
        Thread listener = new Thread(() -> {
            try {
                answers.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(bus, c)));
            } catch (InterruptedException ignored) {
            }
        });
        listener.start();
        for (int i = 0; i < 100 && bus.getSubscriptionCount().getValue() <= listeners; i++) Thread.sleep(10);

        AccessibilityAction<?> click = row.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, answers.size());
        assertEquals("RequestKeySelectHomeAirport", answers.get(0).getKey());
        SearchFlightPartRoute.Place place = ((SearchFlightPartRoute.PlaceWrapper) answers.get(0).getData()).getPlace();
        assertEquals("LED", ((SearchFlightPartRoute.Place.IataPlace) place).getIata());
        assertEquals(42L, ((SearchFlightPartRoute.Place.IataPlace) place).getCountryId());
    }

    @Test
    public void anAirlinePickerSearchesAirlinesNotAirports() throws Exception {
        serveTheSuggestions();
        KClass<SearchFlightPartVm> kClass = Reflection.getOrCreateKotlinClass(SearchFlightPartVm.class);
        koin.getOrCreateScope("search-airline", new TypeQualifier(kClass), null).get(kClass, null,
                () -> ParametersHolderKt.parametersOf(new SearchFlightPartRoute.SearchParams(
                        new SearchFlightPartRoute.SearchMode.OneWayMode(), "RequestKeySelectAirline")));
        // The search waits 250 ms on the main looper's clock (its debounce) before it asks.
        for (int i = 0; i < 100 && asked.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(1, asked.size());
        // searchSuggestions(query, type, latitude, longitude, airlineId): the store's first search
        assertEquals("", asked.get(0)[0]);
        assertEquals("airlines", asked.get(0)[1]);
    }

    private static SemanticsNode root(ComponentActivity activity) {
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    private static SemanticsNode clickableWithText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts != null) {
            for (AnnotatedString part : texts) if (part.getText().contains(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWithText(child, text);
            if (found != null) return found;
        }
        return null;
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
