package ru.obletro.i_flight_stats.api.response;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import org.junit.Test;
import ru.obletro.domain.user.UserFlightFullStatsAircraftsInfo;

/**
 * The aircraft stats as the API sends them: a top block (here the age one) hands its best and worst
 * model to the domain pair as best and worst.
 */
public class UserStatsAircraftsObjTest {

    private static String brief(String model) {
        return "{\"date\":\"2010-06-01\",\"model\":\"" + model + "\",\"airlineName\":null,\"flightId\":1,"
                + "\"codeshareId\":null,\"distance\":{\"value\":100,\"unit\":\"km\"},\"duration\":60,"
                + "\"flightsCount\":null,\"flightsRef\":null,\"flightDate\":null,\"singleFlight\":null}";
    }

    private static String top(String best, String worst) {
        return "{\"best\":" + brief(best) + ",\"worst\":" + brief(worst) + "}";
    }

    @Test
    public void aTopBlockHandsBestAsBestAndWorstAsWorst() {
        String response = "{\"top\":null,\"age\":" + top("A350", "Tu-134")
                + ",\"flightTime\":null,\"distance\":null,\"models\":null,\"aircrafts\":null}";
        UserFlightFullStatsAircraftsInfo info = Json.Default.decodeFromString(
                UserStatsAircraftsObj.Companion.serializer(), response).transform();

        assertEquals("A350", info.getTopByAge().getBest().getModel());
        assertEquals("Tu-134", info.getTopByAge().getWorst().getModel());
    }
}
