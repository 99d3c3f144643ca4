package ru.obletro.byair.features.flight_details.content;

import static org.junit.Assert.assertEquals;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.TimeZone;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj;
import ru.obletro.i_flights.data.FlightDetailsMapper;
import kotlin.jvm.internal.Reflection;
import unnamed.DisplayFormatter;
import unnamed.DateFormatHelper;
import unnamed.DurationFormatter;
import unnamed.FlightPartState;
import unnamed.FormatBundle;
import unnamed.NumberFormatter;
import unnamed.FlightDetailsRowsState;

/** The flight page's rows as the read flight (the API's JSON, mapped as the repository maps it) gives them. */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsRowsMapperTest {

    private static FlightDetailsRowsMapper mapper() {
        DisplayFormatter formatter = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(DisplayFormatter.class), null, null);
        return new FlightDetailsRowsMapper(RuntimeEnvironment.getApplication().getResources(),
                new FormatBundle(new NumberFormatter(), new DateFormatHelper(formatter), new DurationFormatter(formatter)),
                DateTimeFormatter.ofPattern("HH:mm"));
    }

    private static final String AIRPORT = "{\"id\":%d,\"name\":\"%s\",\"countryName\":\"Spain\",\"cityName\":\"%s\",\"code\":\"%s\","
            + "\"isFavorite\":false,\"countryFlag\":\"es\",\"weather\":null,\"lat\":1.0,\"lon\":2.0,\"transportInfo\":null,"
            + "\"imageUrl\":null,\"tipsCount\":null,\"airportInfo\":null,\"delayIndex\":null}";

    @Test
    public void eachEndShowsItsScheduledTimeInItsAirportsZoneDepartureFirst() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            FlightDetailsRowsState.Data data = mapper().map(flight(""));

            assertEquals(Arrays.asList(
                    new FlightPartState.Header("Vueling"),
                    new FlightPartState.FlightPartInfo("BCN", "El Prat", "10:05"),
                    new FlightPartState.FlightPartInfo("TFN", "Los Rodeos", "11:50"),
                    FlightPartState.ReportIssue.INSTANCE), data.getItems());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theLastUpdateShowsInTheDevicesZoneAndOnlyWhenItsTimeIsKnown() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        try {
            FlightDetailsRowsMapper mapper = mapper();

            assertEquals(new FlightPartState.LastUpdated("09:30", false), beforeReportButton(mapper.map(
                    flight(",\"lastUpdatedAt\":{\"type\":\"updated\",\"time\":\"2026-04-02T07:30Z\"}"))));
            assertEquals(4, mapper.map(flight(",\"lastUpdatedAt\":{\"type\":\"never\",\"time\":null}")).getItems().size());
            assertEquals(4, mapper.map(flight(",\"lastUpdatedAt\":{\"type\":\"hidden\",\"time\":\"2026-04-02T07:30Z\"}")).getItems().size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The row above the report-an-issue button, which ends the page. */
    private static FlightPartState beforeReportButton(FlightDetailsRowsState.Data data) {
        return data.getItems().get(data.getItems().size() - 2);
    }

    private static FlightDetailsInfo flight(String extra) {
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        return new FlightDetailsMapper().invoke(json.decodeFromString(GetFlightDetailsResponseObj.Companion.serializer(),
                "{\"id\":7,\"code\":\"VY7\",\"status\":\"scheduled\",\"date\":\"2026-04-02\""
                + ",\"scheduledDepTime\":\"2026-04-02T10:05+02:00[Europe/Madrid]\""
                + ",\"scheduledArrTime\":\"2026-04-02T11:50+01:00[Atlantic/Canary]\""
                + ",\"depAirport\":" + String.format(AIRPORT, 1, "El Prat", "Barcelona", "BCN")
                + ",\"arrAirport\":" + String.format(AIRPORT, 2, "Los Rodeos", "Tenerife", "TFN")
                + ",\"airline\":{\"id\":7,\"code\":\"VY\",\"name\":\"Vueling\",\"squareImage\":null}"
                + ",\"aircraft\":{\"model\":{\"id\":3,\"name\":\"A320\",\"canEdit\":false},\"tailNumber\":{\"id\":null,\"name\":null,\"canEdit\":true}}"
                + ",\"distance\":{\"value\":1900,\"unit\":\"km\"}"
                + ",\"flightTimes\":{\"departure\":{\"gateDeparture\":null,\"taxi\":null,\"takeOff\":null},"
                + "\"arrival\":{\"landing\":null,\"taxi\":null,\"gateArrival\":null},\"totals\":null}" + extra + "}"));
    }
}
