package ru.obletro.byair.features.flight_trip.share.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightDetailsBaggageInfo;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.FlightTimelinesInfo;
import ru.obletro.domain.flights.QuickActionsInfo;
import ru.obletro.domain.flights.UserFlightInfo;
import ru.obletro.domain.flights.UserFlightPartInfo;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase;
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase;
import unnamed.ImageStore;
import unnamed.PictureProvider;
import unnamed.RequestResultKt;
import unnamed.ShareData;
import unnamed.ShareFlightTripInitMsg;
import unnamed.TimestampedFileProvider;

/**
 * The trip share's combined share: the trip's name, then each flight's title and text (the app's
 * flight share text use case) with "---" only between flights; the picture is map, ticket and logo
 * one under another.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareFlightTripPrepareCombinedShareDataCommandHandlerTest {

    private static UserFlightPartInfo at(long airportId, String iata) {
        return new UserFlightPartInfo(ZonedDateTime.of(2030, 5, 1, 10, 0, 0, 0, ZoneOffset.UTC), null, null, null,
                new AirportBriefInfo(airportId, iata, "", iata, iata, false, "", new MeasureUnit.DistanceUnit.Km(0), null),
                FlightDetailsBaggageInfo.None.INSTANCE, new LocationInfo(0.0, 0.0));
    }

    private static UserFlightInfo leg(long id, UserFlightPartInfo from, UserFlightPartInfo to) {
        return new UserFlightInfo(id, null, AirportFlightStatus.Scheduled.INSTANCE, "SU " + id, LocalDate.of(2030, 5, 1), 120,
                to, from, "Airline", FlightSubscriptionType.None.INSTANCE, 0L, null,
                new FlightTimelinesInfo(Collections.emptyList()), new QuickActionsInfo(Collections.emptyList()));
    }

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static String text(BuildFlightShareTextUseCase useCase, UserFlightInfo flight, BuildFlightShareTextUseCase.Type type) throws Exception {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.invoke(
                new BuildFlightShareTextUseCase.Params(AddFlightToUserCalendarUseCase.Flight.Companion.fromUserFlight(flight), type), c));
        return (String) RequestResultKt.getOrDefault((unnamed.RequestResult<String>) result, "");
    }

    @Test
    public void theTextJoinsTheFlightsAndThePictureStacksMapTicketLogo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BuildFlightShareTextUseCase useCase = GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(BuildFlightShareTextUseCase.class), null, null);
        UserFlightInfo first = leg(101, at(1, "SVO"), at(2, "IST"));
        UserFlightInfo second = leg(102, at(2, "IST"), at(3, "DXB"));
        UserFlightTripInfo trip = new UserFlightTripInfo(10L, LocalDate.of(2030, 5, 1), "Summer", 0L,
                List.of(first, second), Collections.emptyList(), FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0),
                UserFlightTripInfo.Purpose.None, Collections.singletonList(FlightSourceType.Regular), UserFlightTripInfo.Status.Active, null);
        ShareFlightTripDestination.Params params = new ShareFlightTripDestination.Params(trip, ShareFlightTripInitMsg.Source.QuickActions);
        ShareFlightTripPrepareCombinedShareDataCommandHandler handler = new ShareFlightTripPrepareCombinedShareDataCommandHandler(
                new PictureProvider(context, new TimestampedFileProvider(context), new ImageStore(context)),
                new ShareFlightTripShareTextBuilder(params, useCase));
        List<Object> out = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(new Object[]{
                new ShareFlightTripStoreCommand.PrepareCombinedShareData(filled(40, 20, Color.RED), filled(20, 10, Color.GREEN), filled(10, 5, Color.BLUE)),
        })), out, c));

        assertEquals(1, out.size());
        ShareData data = (ShareData) out.get(0);
        BuildFlightShareTextUseCase.Type title = BuildFlightShareTextUseCase.Type.Title;
        BuildFlightShareTextUseCase.Type body = BuildFlightShareTextUseCase.Type.Text;
        assertEquals("Summer\n"
                + text(useCase, first, title) + "\n\n" + text(useCase, first, body)
                + "\n\n---\n\n"
                + text(useCase, second, title) + "\n\n" + text(useCase, second, body), data.getText());

        assertTrue(data.getText().contains("SU 101") && data.getText().contains("SU 102"));

        byte[] bytes = Files.readAllBytes(new File(data.getImageId()).toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(40, picture.getWidth());
        assertEquals(35, picture.getHeight());
        assertEquals(Color.RED, picture.getPixel(20, 10));
        assertEquals(Color.GREEN, picture.getPixel(20, 25));
        assertEquals(Color.BLUE, picture.getPixel(20, 32));
    }
}
