/*
 * Builds the card model for a flight details screen from one FlightDetailsPreview. The model has a
 * toolbar titled with the flight IATA code, an optional map header, and a list of a header, a
 * timeline, a spacer and a departure/arrival row. Formatting is passed to the two injected
 * helpers. With no preview it returns EmptyFlightCards.INSTANCE.
 */
package unnamed;

import com.norraren.android.R;

import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;

import org.jetbrains.annotations.NotNull;

public final class FlightCardBuilder {

	@NotNull public final FriendsBadgeFactory formatter;
	@NotNull public final ScreenDependencies cardFactory;
	public final FlightDetailsPreview flightInfo;

	public FlightCardBuilder(FriendsBadgeFactory formatter, ScreenDependencies cardFactory, FlightDetailsPreview flightInfo) {
		this.formatter = formatter;
		this.cardFactory = cardFactory;
		this.flightInfo = flightInfo;
	}

	/**
	 * Uses the current time and keeps the map header.
	 */
	public static FlightCards buildDefaultCards(FlightCardBuilder builder) {
		return builder.buildCards(ZonedDateTime.now(), false);
	}

	public final FlightCards buildCards(ZonedDateTime time, boolean skipMapHeader) {

		FlightDetailsHeaderState header;
		FlightDetailsPreview info = this.flightInfo;

		if (info != null) {
			FriendsBadgeFactory formatter = this.formatter;
			// getClass() throws NullPointerException here if the formatter field is null, before
			// any other work is done.
			formatter.getClass();

			String iata = info.getFlightIata();
			String departureCity = info.getDeparture().getCityName();
			String arrivalCity = info.getArrival().getCityName();
			TemporalAccessor accessor = info.getDeparture().getEffectiveTime();
			// When the departure has no effective time, the preview's own date is shown instead.
			if (accessor == null) {
				accessor = info.getDate();
			}

			header = formatter.create(iata, departureCity, arrivalCity, accessor, info.getDeparture().getScheduledTime(), info.getDeparture().getRealTime(), null, info.getFriends(), null);
			FlightDetailsMapHeaderState mapHeader = new FlightDetailsMapHeaderState(null, header);
			// When skipMapHeader is set, the map header is dropped, and this lets the header
			// become a list item further down.
			if (skipMapHeader) {
				mapHeader = null;
			}

			String titleIata = info.getFlightIata();
			StringSource titleText = new StringSource(titleIata);
			Toolbar2 toolbar = new Toolbar2(titleText);
			// The header goes into the list only when there is no map header
			if (mapHeader != null) {
				header = null;
			}

			ScreenDependencies dependencies = this.cardFactory;
			dependencies.getClass();
			rcb items = kotlin.collections.a.b();
			if (header != null) {
				Header4 headerItem = new Header4(header);
				items.add(headerItem);
			}

			Carrier carrier = info.getTimelines();

			// With timelines, the timeline state is built for the given time with Current status
			// in Compact mode. Without them, a scheduled status label with the exact formatted
			// time is used instead.
			if (carrier != null) {
				FlightDetailsTimelineState timeline = dependencies.clock.toItem(dependencies.dispatcher.timeFor(carrier, time), time, StepStatus.Current, TimelineMode.Compact, null, false, false);
				TimelineListItem timelineItem = new TimelineListItem(timeline);
				items.add(timelineItem);
			}
			else {
				FlightTimelineItemMapper timelineMapper = dependencies.clock;
				timelineMapper.getClass();
				StringResource statusText = new StringResource(R.string.common_flight_status_scheduled);
				String timeString = timelineMapper.formatters.timeFormatter.format(time, TimeDescription.Exact);
				TimeText text = new TimeText(statusText, timeString);
				FlightDetailsTimelineState timelineState = new FlightDetailsTimelineState(text, false, true, true);
				TimelineListItem timelineItem = new TimelineListItem(timelineState);
				items.add(timelineItem);
			}

			// A spacer of 16 separates the timeline from the flight row.
			ScreenDependencies.addSpacer(items, 16);
			FlightListItemFactory factory = dependencies.settings;
			factory.getClass();
			int duration = 0;
			// The departure item always gets duration 0 and no status info, and only the arrival
			// item carries the computed duration.
			BaseFlightListItem departure = factory.createItem(info.getDeparture(), info.getStatus(), duration, null);
			FlightDetailsPreview.FlightEndpoint arrival = info.getArrival();
			FlightStatus status = info.getStatus();
			duration = info.computeDuration();

			FlightStatus status1 = info.getStatus();
			BaseFlightListItem arrivalItem;
			// Status info is derived only when the preview has a status; otherwise null is passed.
			if (status1 != null) {
				StatusInfo statusInfo = FlightStatusMapper.toStatusInfo(status1);
				arrivalItem = factory.createItem(arrival, status, duration, statusInfo);
			}
			else {
				arrivalItem = factory.createItem(arrival, status, duration, null);
			}

			TextProvider2 durationValue;
			FlightDetailsFlightListItemState flightListItemState;
			// The flight row is built only when both endpoint items exist. If either createItem
			// call returns null, the list has no flight row.
			if (departure != null && arrivalItem != null) {
				Number number = info.getDurationMinutes();
				// A missing duration in minutes gives empty text instead of a formatted duration.
				if (number != null) {
					long delayMinutes = number.longValue();
					RatingPrompt durationFormatter = factory.converter.durationFormatter;
					on5 durationCompanion = pn5.b;
					String durationText = durationFormatter.format(wh4.G0(delayMinutes, vn5.MINUTES));
					durationValue = new TextValue(durationText);
				} else {
					durationValue = new EmptyTextProvider();
				}

				BaseFlightListItemState state = new BaseFlightListItemState(departure, arrivalItem, durationValue, null);
				flightListItemState = new FlightDetailsFlightListItemState(state);
			}
			else {
				flightListItemState = null;
			}

			if (flightListItemState != null) {
				FlightListItem flightItem = new FlightListItem(flightListItemState);
				items.add(flightItem);
			}


			rcb itemsCopy = kotlin.collections.a.a(items);
			// The result holds the toolbar, the map header (null when skipped) and the item list,
			// and its trailing flags are all false.
			return new FlightCardsData(toolbar, mapHeader, itemsCopy, null, false, false, false, false);
		}
		else {
			return EmptyFlightCards.INSTANCE;
		}
	}

}
