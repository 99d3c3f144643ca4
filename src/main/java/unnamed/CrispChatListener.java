/*
 * Listens to Crisp chat events to tag the chat session with where the report came from. When the
 * chat opens, the ReportSource subtype is mapped to a report-source name and a report-data string,
 * and both are stored as session strings with the current zoned timestamp. Once the session loads,
 * a red chat-opened event is pushed and the callback kept in the shared holder is unregistered, as
 * it also is when the chat closes; message and notification events are ignored.
 */
package unnamed;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.EventsCallback;
import im.crisp.client.external.data.SessionEvent;
import im.crisp.client.external.data.message.Message;

import java.time.ZonedDateTime;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class CrispChatListener implements EventsCallback {

    /**
     * Holds the callback registered with Crisp; both unregistering paths read it at call time and
     * do nothing when it is null.
     */
    public final CallbackHolder holder;
    public final ReportSource reportSource;

    public CrispChatListener(final CallbackHolder ref, ContactPicker contactPicker, ReportSource reportSource) {
        this.holder = ref;
        this.reportSource = reportSource;
    }

    @Override // im.crisp.client.external.EventsCallback
    public final void onChatClosed() {
        EventsCallback eventsCallback = (EventsCallback) this.holder.callback;
        if (eventsCallback != null) {
            Crisp.removeCallback(eventsCallback);
        }
    }

    @Override // im.crisp.client.external.EventsCallback
    public final void onChatOpened() {
        String source;
        ReportSource reportSource = this.reportSource;
        boolean isApp = reportSource instanceof AppReportSource;
        if (isApp) {
            source = "app";
        } else if (reportSource instanceof ReferralReportSource) {
            source = "referal";
        } else if (reportSource instanceof AutoEmailScanReportSource) {
            source = "auto_email_scan";
        } else if (reportSource instanceof FlightReportSource) {
            source = "flight";
        } else if (reportSource instanceof AirportReportSource) {
            source = "airport";
        } else if (reportSource instanceof TripReportSource) {
            source = "trip";
        } else {
            if (!(reportSource instanceof RatingReportSource)) {
                // Any ReportSource subtype not listed here throws NoWhenBranchMatchedException, so
                // a new subtype needs a branch here and in the data mapping below.
                throw new NoWhenBranchMatchedException();
            }
            source = "rating";
        }
        Crisp.setSessionString("report-source", source);
        String data = "";
        // App, referral, auto email scan and rating sources send no extra data, so report-data
        // gets the initial data value.
        if (!isApp && !(reportSource instanceof ReferralReportSource) && !(reportSource instanceof AutoEmailScanReportSource) && !(reportSource instanceof RatingReportSource)) {
            if (reportSource instanceof AirportReportSource) {
                data = ((AirportReportSource) reportSource).airport;
            } else if (reportSource instanceof FlightReportSource) {
                FlightReportSource flight = (FlightReportSource) reportSource;
                String flightCode = flight.flightCode;
                LocalDateSerializer localDateSerializer = LocalDateSerializer.INSTANCE;
                // A flight yields its code, the date in LocalDateSerializer's format, origin and
                // destination, each separated by a comma and a space.
                data = flightCode + ", " + LocalDateSerializer.formatter.format(flight.date) + ", " + flight.origin + ", " + flight.destination;
            } else {
                if (!(reportSource instanceof TripReportSource)) {
                    throw new NoWhenBranchMatchedException();
                }
                data = ((TripReportSource) reportSource).tripId + ", " + ((TripReportSource) reportSource).tripName;
            }
        }
        Crisp.setSessionString("report-data", data);
        // ZonedDateTime.toString gives ISO-8601 text with the offset and, when present, the zone
        // region id.
        Crisp.setSessionString("report-timestamp", ZonedDateTime.now().toString());
    }

    @Override // im.crisp.client.external.EventsCallback
    public final void onMessageReceived(Message message) {
    }

    @Override // im.crisp.client.external.EventsCallback
    public final void onMessageSent(Message message) {
    }

    @Override // im.crisp.client.external.EventsCallback
    public final void onNotificationReceived(Map map) {
    }

    @Override // im.crisp.client.external.EventsCallback
    public final void onSessionLoaded(String sessionId) {
        Crisp.pushSessionEvent(new SessionEvent("chat-opened", SessionEvent.Color.RED));
        EventsCallback eventsCallback = (EventsCallback) this.holder.callback;
        if (eventsCallback != null) {
            Crisp.removeCallback(eventsCallback);
        }
    }
}
