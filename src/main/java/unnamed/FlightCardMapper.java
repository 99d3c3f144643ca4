/*
 * Maps a flight endpoint to a list item, returning null when the endpoint has no IATA code.
 * Country, gate and terminal texts come from the optional endpoint details. The time state comes
 * from the scheduled and real times. buildTimeInfo computes a delay type. It adds a relative time
 * text only for flights that are not past and whose effective time is within 24 hours of now. Both
 * methods read the current clock, so the same endpoint can map differently depending on when the
 * call runs.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

public final class FlightCardMapper {
    public final FormatBundle resourceProvider;
    public final LocalizedResources dateFormatter;

    public FlightCardMapper(FormatBundle resourceProvider, LocalizedResources dateFormatter) {
        this.resourceProvider = resourceProvider;
        this.dateFormatter = dateFormatter;
    }

    public final BaseFlightListItem createItem(Flight.FlightEndpoint endpoint, FlightStatus flightStatus, int offsetDays, String iconResId) {
        String iata = endpoint.getIata();
        if (iata == null) return null;

        ZonedDateTime scheduledTime = endpoint.getScheduledTime();
        Flight.FlightEndpoint.EndpointDetails details = endpoint.getDetails();

        // Missing details give empty text providers here and for gate and terminal below, rather
        // than null.
        TextProvider countryName = details != null ? new ValueTextProvider(details.getCountryFlag()) : new EmptyTextProvider();

        BaseFlightListItemTimeState timeInfo;
        if (scheduledTime != null) {
            ZonedDateTime realTime = endpoint.getRealTime();
            ZonedDateTime effectiveTime = endpoint.getRealTime();
            // The effective time prefers the real time and falls back to the scheduled time.
            if (effectiveTime == null) effectiveTime = scheduledTime;
            timeInfo = buildTimeInfo(scheduledTime, realTime, effectiveTime, flightStatus, offsetDays);
        } else {
            // Without a scheduled time, the delay is measured from now against no real time, there
            // is no estimate text, and the day offset is 0 with the final flag set.
            timeInfo = new BaseFlightListItemTimeState(FlowsKt.delayBetween(resourceProvider, ZonedDateTime.now(), null), null, 0, true);
        }

        TextProvider gateInfo = (details != null ? new ValueTextProvider(details.getGate()) : (TextProvider) new EmptyTextProvider());
        TextProvider terminalInfo = (details != null ? new ValueTextProvider(details.getTerminal()) : (TextProvider) new EmptyTextProvider());

        return new BaseFlightListItem(iata, countryName, timeInfo, gateInfo, terminalInfo, false, ListIcons.DEFAULT, iconResId);
    }

    public final BaseFlightListItemTimeState buildTimeInfo(ZonedDateTime scheduledTime, ZonedDateTime realTime, ZonedDateTime effectiveTime, FlightStatus flightStatus, int offsetDays) {
        DelayType delayType = FlowsKt.delayBetween(resourceProvider, scheduledTime, realTime);
        // The absolute value treats past and future alike; toHours truncates, so 24h59m gives 24
        // and still qualifies, while 25h gives 25 and does not.
        long hours = Math.abs(Duration.between(ZonedDateTime.now(), effectiveTime).toHours());

        String estimatedTime = null;
        // Past flights never get a relative time text, whatever their distance from now.
        if (!(flightStatus instanceof FlightStatus.Past) && hours <= 24) {
            RatingPrompt ratingPrompt = resourceProvider.ratingPrompt;
            int pluralCount = RatingPrompt.zero;
            estimatedTime = ratingPrompt.formatRelativeTime(effectiveTime, TimeDescription.Now);
        }

        return new BaseFlightListItemTimeState(delayType, estimatedTime, offsetDays);
    }
}
