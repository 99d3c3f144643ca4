package ru.obletro.i_flights.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import kotlinx.serialization.json.Json;
import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.domain.flights.FlightBookingSeatType;

public class UpdateFlightBookingInfoResponseObjTest {

    @Test
    public void emptyCodesReadAsMissingAndAnUnknownSeatTypeAsNone() {
        UpdateFlightBookingInfoResponseObj response = Json.Default.decodeFromString(
                UpdateFlightBookingInfoResponseObj.Companion.serializer(),
                "{\"seatType\":\"hammock\",\"seatClass\":null,\"seatNumber\":\"\",\"bookingCode\":\"\",\"purpose\":null}");

        FlightBookingDetailsInfo info = response.transform();

        assertNull(info.getBookingCode());
        assertNull(info.getSeatNumber());
        assertEquals(FlightBookingSeatType.None, info.getSeatType());
    }

    @Test
    public void filledFieldsAreKept() {
        UpdateFlightBookingInfoResponseObj response = Json.Default.decodeFromString(
                UpdateFlightBookingInfoResponseObj.Companion.serializer(),
                "{\"seatType\":null,\"seatClass\":null,\"seatNumber\":\"12A\",\"bookingCode\":\"QX7K2P\",\"purpose\":null}");

        FlightBookingDetailsInfo info = response.transform();

        assertEquals("QX7K2P", info.getBookingCode());
        assertEquals("12A", info.getSeatNumber());
    }
}
