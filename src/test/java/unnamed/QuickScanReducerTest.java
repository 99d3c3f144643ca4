package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.byair.features.import_flights.quick_scan.content.QuickScanFlightCardState;
import ru.obletro.byair.features.quick_scan.QuickScanRoute;
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanProcessSharedFileCommandHandler;
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanStoreCommand;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.flights.FlightToImportFromFileInfo;
import ru.obletro.domain.user.UserFullInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;

/** The quick scan: its reducer in its store, fed as the screen and the command handlers feed it. */
@RunWith(RobolectricTestRunner.class)
public class QuickScanReducerTest {

    /** Keeps the commands of one kind that the store sends; answers nothing. */
    static final class Recorder<C> extends CommandHandler<C> {
        final List<C> asked = new ArrayList<>();

        Recorder(Class<C> type) {
            super(JvmClassMappingKt.getKotlinClass(type));
        }

        @Override
        public Object doWork(@NotNull C command, @NotNull Continuation<? super Flow<?>> continuation) {
            asked.add(command);
            return FlowKt.emptyFlow();
        }
    }

    private final Recorder<QuickScanStoreCommand.UploadFile> uploads = new Recorder<>(QuickScanStoreCommand.UploadFile.class);
    private final Recorder<QuickScanStoreCommand.ImportFlights> imports = new Recorder<>(QuickScanStoreCommand.ImportFlights.class);

    private QuickScanStore store(QuickScanRoute.QuickScanMode from) {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        QuickScanRoute.QuickScanParams params = new QuickScanRoute.QuickScanParams(null, from);
        QuickScanStateBuilder builder = new QuickScanStateBuilder();
        QuickScanReducer reducer = new QuickScanReducer(scope, new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                params, context.getResources(), builder, new ImageStore(context));
        QuickScanStore store = new QuickScanStore(params, builder, reducer, List.of(uploads, imports));
        store.bind(scope);
        return store;
    }

    private static Object news(QuickScanStore store) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeoutOrNull(200L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
    }

    private static FlightToImportFromFileInfo flight(long id, LocalDate date) {
        AirportBriefInfo led = new AirportBriefInfo(1, "Pulkovo", "Country", "Saint Petersburg", "LED", false, "flag",
                new MeasureUnit.DistanceUnit.Km(10), null);
        AirportBriefInfo svo = new AirportBriefInfo(2, "Sheremetyevo", "Country", "Moscow", "SVO", false, "flag",
                new MeasureUnit.DistanceUnit.Km(600), null);
        return new FlightToImportFromFileInfo(id, "SU" + id, new BriefAirlineInfo(1, "Aeroflot", null, "SU"), led, svo,
                date, null, null, null);
    }

    private static ProfileLoadedEvent profile(boolean subscriber) {
        UserInfo user = new UserInfo("u1", subscriber, "Ann", null, null, null, UserFullInfo.AuthType.None.INSTANCE,
                UserFullInfo.TravelStatus.None);
        return new ProfileLoadedEvent(new RequestResult.Success<>(user), null);
    }

    private static List<QuickScanFlightCardState> cards(QuickScanStore store) {
        List<QuickScanFlightCardState> cards = new ArrayList<>();
        for (Object item : store.getState().getValue().getItems()) {
            cards.add((QuickScanFlightCardState) item);
        }
        return cards;
    }

    @Test
    public void aFileSharedToTheAppGoesToTheScanAsTheStoreStartsAndOtherwiseOnlyTheProfileIsFollowed() {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        QuickScanStateBuilder builder = new QuickScanStateBuilder();
        for (String shared : new String[]{"content://files/ticket.pdf", null}) {
            Recorder<QuickScanStoreCommand.ProcessSharedFile> sharedFiles = new Recorder<>(QuickScanStoreCommand.ProcessSharedFile.class);
            Recorder<QuickScanStoreCommand.SubscribeToProfile> profiles = new Recorder<>(QuickScanStoreCommand.SubscribeToProfile.class);
            QuickScanRoute.QuickScanParams params = new QuickScanRoute.QuickScanParams(shared, QuickScanRoute.QuickScanMode.Other);
            QuickScanReducer reducer = new QuickScanReducer(scope, new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                    params, context.getResources(), builder, new ImageStore(context));
            new QuickScanStore(params, builder, reducer, List.of(sharedFiles, profiles)).bind(scope);

            assertEquals(1, profiles.asked.size());
            assertEquals(shared == null ? 0 : 1, sharedFiles.asked.size());
            if (shared != null) assertEquals(shared, sharedFiles.asked.get(0).getFileUri());
        }
    }

    @Test
    public void theFlightsFoundInAScanAreShownWithThoseThatHaveADatePicked() {
        QuickScanStore store = store(QuickScanRoute.QuickScanMode.Other);

        store.dispatch(new FlightsResultEvent(new RequestResult.Success<>(List.of(
                flight(1, LocalDate.of(2026, 12, 20)), flight(2, null)))));

        List<QuickScanFlightCardState> cards = cards(store);
        assertEquals(2, cards.size());
        assertTrue(cards.get(0).getSelection().isChecked());
        assertFalse(cards.get(1).getSelection().isChecked());
        assertTrue(store.getState().getValue().getShowSaveButton());
    }

    @Test
    public void aScanThatFindsNoFlightsSaysSoAndGoesBackToTheStart() throws InterruptedException {
        QuickScanStore store = store(QuickScanRoute.QuickScanMode.Other);

        store.dispatch(new FlightsResultEvent(new RequestResult.Success<>(Collections.emptyList())));

        assertTrue(news(store) instanceof MessageEffect);
        assertFalse(store.getState().getValue().getShowSaveButton());
    }

    @Test
    public void savingWithSomeFlightsLeftOutAsksFirstAndImportsOnlyOnceConfirmed() throws InterruptedException {
        QuickScanStore store = store(QuickScanRoute.QuickScanMode.Other);
        LocalDate date = LocalDate.of(2026, 12, 20);
        store.dispatch(new FlightsResultEvent(new RequestResult.Success<>(List.of(flight(1, date), flight(2, null)))));

        store.dispatch(new ServiceContinue());

        ProgressEffect ask = (ProgressEffect) news(store);
        assertEquals(2, ask.getSize());
        assertEquals(1, ask.getSelectedCount());
        assertTrue(imports.asked.isEmpty());

        store.dispatch(new ImportRequest());

        assertEquals(1, imports.asked.size());
        assertEquals(List.of(new kotlin.Pair<>(1L, date)), imports.asked.get(0).getFlights());
        assertFalse(store.getState().getValue().getEnableSaveButton());
    }

    @Test
    public void aFlightWithNoDateAsksForItsDateAndTheDatePickedMakesItImportable() throws InterruptedException {
        QuickScanStore store = store(QuickScanRoute.QuickScanMode.Other);
        store.dispatch(new FlightsResultEvent(new RequestResult.Success<>(List.of(flight(2, null)))));

        store.dispatch(new ServiceSelectFlight(2));
        assertTrue(news(store) instanceof DateValue);

        store.dispatch(new FlightEditedEvent(new EditApplied(LocalDate.of(2026, 12, 21))));
        store.dispatch(new ServiceSelectFlight(2));

        QuickScanFlightCardState card = cards(store).get(0);
        assertTrue(card.getSelection().isChecked());
        assertTrue(card.getDate() != null);
    }

    @Test
    public void importedFlightsCloseTheScanOpenedFromTheSearchButOnlyReportElsewhere() throws InterruptedException {
        QuickScanStore fromSearch = store(QuickScanRoute.QuickScanMode.Search);
        fromSearch.dispatch(new ImportResultEvent(new RequestResult.Success<>(3)));
        assertTrue(news(fromSearch) instanceof SearchResultEffect);

        QuickScanStore fromImport = store(QuickScanRoute.QuickScanMode.Other);
        fromImport.dispatch(new ImportResultEvent(new RequestResult.Success<>(3)));
        assertTrue(news(fromImport) instanceof MessageEffect);
    }

    @Test
    public void backWhileUploadingAsksToStopAndTheStopCancelsTheUploadAndCloses() throws InterruptedException {
        QuickScanStore store = store(QuickScanRoute.QuickScanMode.Other);
        store.dispatch(profile(true));
        store.dispatch(new UploadResultEvent(new RequestResult.Success<>("content://files/ticket.pdf")));
        assertTrue(uploads.asked.get(0) instanceof QuickScanStoreCommand.UploadFile.Upload);

        store.dispatch(new ServiceClose());
        assertTrue(news(store) instanceof LoadingEffect);

        store.dispatch(new CancelEvent());
        assertTrue(uploads.asked.get(1) instanceof QuickScanStoreCommand.UploadFile.Stop);
        assertTrue(news(store) instanceof ClearEffect);
    }

    @Test
    public void withoutASubscriptionTheScanStopsBeforeAnyFileIsPickedOrUploaded() throws InterruptedException {
        QuickScanStore store = store(QuickScanRoute.QuickScanMode.Other);
        store.dispatch(profile(false));

        store.dispatch(new ServiceOptions());
        assertTrue(news(store) instanceof UnavailableEffect);

        store.dispatch(new UploadResultEvent(new RequestResult.Failure(new QuickScanProcessSharedFileCommandHandler.Error.NoSubscription())));
        assertTrue(news(store) instanceof UnavailableEffect);
        assertTrue(uploads.asked.isEmpty());
    }

    @Test
    public void aSubscriberIsOfferedTheCameraTheGalleryAndFiles() throws InterruptedException {
        QuickScanStore store = store(QuickScanRoute.QuickScanMode.Other);
        store.dispatch(profile(true));

        store.dispatch(new ServiceOptions());

        OptionsEffect options = (OptionsEffect) news(store);
        assertEquals(List.of("PhotoOptionCamera", "PhotoOptionGallery", "PhotoOptionFile"),
                options.getOptions().stream().map(o -> o.getId()).toList());
    }
}
