package im.crisp.client.external.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import im.crisp.client.internal.serialization.GsonProvider;

import org.junit.Test;

/**
 * A session event goes out with its name, colour and the data the app set on it.
 */
public class SessionEventTest {

    @Test
    public void theEventsDataIsSentUnderItsKeys() {
        SessionEvent event = new SessionEvent("Booked", SessionEvent.Color.GREEN);
        event.setInt("seats", 2);
        event.setBool("vip", true);
        event.setString("class", "eco");
        event.setInt("seats", 3);

        JsonObject json = JsonParser.parseString(GsonProvider.getGson().toJson(event)).getAsJsonObject();

        assertEquals("Booked", json.get("text").getAsString());
        assertEquals("green", json.get("color").getAsString());
        JsonObject data = json.getAsJsonObject("data");
        assertEquals(3, data.size());
        assertEquals(3, data.get("seats").getAsInt());
        assertEquals(true, data.get("vip").getAsBoolean());
        assertEquals("eco", data.get("class").getAsString());
    }
}
