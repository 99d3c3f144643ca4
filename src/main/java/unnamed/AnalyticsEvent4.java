/*
 * Builds one analytics event as an integer type plus a parameter map. Each constructor fixes
 * eventType, either as a literal or from a caller argument, and fills params once through
 * MapBuilder. getKey turns eventType into the event name, and getParams hands back the map built
 * at construction, so both are set before either is read. Constructors that take an eventType
 * argument serve several events with the same parameter shape; in them the type changes only the
 * name, not the map.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.domain.errors.NoInternetError;

public final class AnalyticsEvent4 implements RequestKey {
	/**
	 * Chooses the event name in getKey: 0 to 28 each have a case, and any other value, such as 29,
	 * gets the default name.
	 */
	public final int eventType;
	/**
	 * Filled exactly once by whichever constructor ran; getParams returns this same map and never
	 * rebuilds it.
	 */
	public final Map params;

	/**
	 * Flight-share events whose type the caller picks. Every case, default included, builds the
	 * same flight_id, codeshare_id and from map, so the type only selects the key; type 24, for
	 * example, gives "Flight_share_text_copy" with these params.
	 */
	public AnalyticsEvent4(long flightId, Long codeshareId, FlightOrigin from, int eventType) {
		this.eventType = eventType;
		switch (this.eventType) {
			case 17: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				// A null codeshareId leaves the key out instead of storing null, so readers must
				// treat codeshare_id as optional.
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 18: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 19: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 20: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 21: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 22: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 23: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 24: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 25: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			// Any type outside 17 to 25 also lands here and gets the same map, so a wrong type
			// still yields a valid map under a different name.
			default: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

		}
	}

	@Override
	public final String getKey() {
		// Types 4 and 9 map to the same name, as do 5 and 10, so the name alone does not tell
		// those pairs apart.
		switch (eventType) {
			case 0:
				return "Booking_info_page_save";
			case 1:
				return "Auto_email_scan_upsell_show";
			case 2:
				return "Connections_revoke_access_result";
			case 3:
				return "Flight_page_open";
			case 4:
				return "Timeline_skip_click";
			case 5:
				return "Timeline_skip_success";
			case 6:
				return "Trip_page_map_open";
			case 7:
				return "Trip_open";
			case 8:
				return "Flights_search_results_open";
			case 9:
				return "Timeline_skip_click";
			case 10:
				return "Timeline_skip_success";
			case 11:
				return "Airport_map_open";
			case 12:
				return "Notification_settings_details_update";
			case 13:
				return "Settings_page_referral_banner_click";
			case 14:
				return "Settings_page_referral_banner_close";
			case 15:
				return "Settings_page_referral_banner_show";
			case 16:
				return "Flight_share_boarding_pass_instagram";
			case 17:
				return "Flight_share_boarding_pass_other";
			case 18:
				return "Flight_share_family_tap";
			case 19:
				return "Flight_share_flight_map_instagram";
			case 20:
				return "Flight_share_flight_map_other";
			case 21:
				return "Flight_share_instagram_stories_no_instagram";
			case 22:
				return "Flight_share_live_tracking_link";
			case 23:
				return "Flight_page_share_open";
			case 24:
				return "Flight_share_text_copy";
			case 25:
				return "Flight_share_text_share";
			case 26:
				return "Flight_share_theme_changed";
			case 27:
				return "Trip_share_instagram";
			case 28:
				return "Trip_share_open";
			// Covers 29 and every other value not listed above, negative numbers included.
			default:
				return "Trip_share_other";
		}
	}

	@Override
	public Map getParams() {
		// Every case returns the same field, so the result does not depend on eventType.
		switch (this.eventType) {
			case 0: return this.params;
			case 1: return this.params;
			case 2: return this.params;
			case 3: return this.params;
			case 4: return this.params;
			case 5: return this.params;
			case 6: return this.params;
			case 7: return this.params;
			case 8: return this.params;
			case 9: return this.params;
			case 10: return this.params;
			case 11: return this.params;
			case 12: return this.params;
			case 13: return this.params;
			case 14: return this.params;
			case 15: return this.params;
			case 16: return this.params;
			case 17: return this.params;
			case 18: return this.params;
			case 19: return this.params;
			case 20: return this.params;
			case 21: return this.params;
			case 22: return this.params;
			case 23: return this.params;
			case 24: return this.params;
			case 25: return this.params;
			case 26: return this.params;
			case 27: return this.params;
			case 28: return this.params;
			default: return this.params;
		}
	}

	/**
	 * Theme-change event, always type 26: the shared flight params plus theme, "satellite" when
	 * the flag is true and "standard" otherwise.
	 */
	public AnalyticsEvent4(long flightId, Long codeshareId, FlightOrigin from, boolean isSatelliteTheme) {
		this.eventType = 26;
		MapBuilder builder = new MapBuilder();
		builder.put("flight_id", flightId);
		if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
		builder.put("from", from.value);
		builder.put("theme", isSatelliteTheme ? "satellite" : "standard");
		this.params = builder.build();
	}

	/**
	 * Upsell-show event, always type 1. A null pendingEmailCount leaves out pendingEmailBucket
	 * entirely.
	 */
	public AnalyticsEvent4(SearchType surface, SearchCardType placement, CountsKind kind, Integer pendingEmailCount) {
		this.eventType = 1;
		MapBuilder builder = new MapBuilder();
		builder.put("surface", surface.route);
		builder.put("placement", placement.value);
		builder.put("kind", kind.key);
		Integer pendingEmailCount2 = pendingEmailCount;
		if ((pendingEmailCount2 != null)) {
			int count = pendingEmailCount2;
			// Buckets the count: zero or below gives null and so no key, 1 gives "1", 2 to 3 gives
			// "2-3", 4 to 10 gives "4-10", 11 to 20 gives "11-20", and above that "21+"; for
			// example 7 gives "4-10" and 25 gives "21+".
			String bucket = (count <= 0) ? null
					: ((count == 1) ? "1"
							: ((count <= 3) ? "2-3"
									: ((count <= 10) ? "4-10"
											: ((count <= 20) ? "11-20" : "21+"))));
			if ((bucket != null)) builder.put("pendingEmailBucket", bucket);
		}

		this.params = builder.build();
	}

	/**
	 * Notification-settings update, always type 12. Only widget may be null, in which case its key
	 * is left out; type, notifications and live are read directly.
	 */
	public AnalyticsEvent4(NotificationKind type, NotificationStatus notifications, ToggleState3 live, ToggleState5 widget) {
		this.eventType = 12;
		MapBuilder builder = new MapBuilder();
		builder.put("type", type.value);
		builder.put("notifications", notifications.value);
		builder.put("live", live.value);
		if ((widget != null)) builder.put("widget", widget.value);
		this.params = builder.build();
	}

	/**
	 * Airport-map open, always type 11. The flags are stored as the strings "true" and "false",
	 * not as booleans.
	 */
	public AnalyticsEvent4(String iata, PageType2 from, boolean isDeparturePage, boolean hasTerminals, boolean hasGates) {
		this.eventType = 11;
		MapBuilder builder = new MapBuilder();
		builder.put("iata", iata);
		builder.put("from", from.route);
		// flight_page_origin ("dep" or "arr") is added only when the map was opened from somewhere
		// other than PageType2.AirportPage, so isDeparturePage is ignored on the airport page.
		if (from != PageType2.AirportPage) {
			builder.put("flight_page_origin", isDeparturePage ? "dep" : "arr");
		}

		builder.put("hasTerminals", String.valueOf(hasTerminals));
		builder.put("hasGates", String.valueOf(hasGates));
		this.params = builder.build();
	}

	/**
	 * Flight-page open, always type 3, with the scheduled departure as a long under
	 * scheduled_departure_unix.
	 */
	public AnalyticsEvent4(long flightId, Long codeshareId, long scheduledDepartureUnix, VisibilityMode ownership,
			AnalyticsScreen from) {
		this.eventType = 3;
		MapBuilder builder = new MapBuilder();
		builder.put("flight_id", flightId);
		if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
		builder.put("scheduled_departure_unix", scheduledDepartureUnix);
		String ownerValue = ownership.label;
		boolean ownerIsEmpty = (ownerValue.length() == 0);
		// An empty ownership label is sent as "none", so an empty label becomes "none" while a
		// label "owner" passes through unchanged.
		String ownerParam = ownerIsEmpty ? "none" : ownerValue;
		builder.put("ownership", ownerParam);
		builder.put("from", from.analyticsName);
		this.params = builder.build();
	}

	/**
	 * Phase events whose type the caller picks. Cases 5, 9, 10 and default all build the same map
	 * with phase and from, so only the key differs: 5 and 10 name "Timeline_skip_success" and 9
	 * names "Timeline_skip_click".
	 */
	public AnalyticsEvent4(long flightId, Long codeshareId, String phase, PhaseInfo from, int eventType) {
		this.eventType = eventType;
		switch (this.eventType) {
			case 5: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("phase", phase);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 9: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("phase", phase);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			case 10: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("phase", phase);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

			default: {
				MapBuilder builder = new MapBuilder();
				builder.put("flight_id", flightId);
				if ((codeshareId != null)) builder.put("codeshare_id", codeshareId);
				builder.put("phase", phase);
				builder.put("from", from.value);
				this.params = builder.build();
			}
				return;

		}
	}

	/**
	 * The map comes from BaseValue.paramsOf on the bundle whatever the type. 14 and 15 name the
	 * referral banner close and show events, and any other type keeps its own key.
	 */
	public AnalyticsEvent4(LegacyBundle params, int eventType) {
		this.eventType = eventType;
		switch (this.eventType) {
			case 14:
				this.params = BaseValue.paramsOf(params);
				return;

			case 15:
				this.params = BaseValue.paramsOf(params);
				return;

			default:
				this.params = BaseValue.paramsOf(params);
		}
	}

	/**
	 * Trip open, always type 7; trip_id is left out when tripId is null, while flights_count and
	 * trip_source are always present.
	 */
	public AnalyticsEvent4(Long tripId, int flightsCount, FlightScope tripSource) {
		this.eventType = 7;
		MapBuilder builder = new MapBuilder();
		if ((tripId != null)) builder.put("trip_id", tripId);
		builder.put("flights_count", flightsCount);
		builder.put("trip_source", tripSource.key);
		this.params = builder.build();
	}

	/**
	 * Trip-share events. Cases 28, 29 and default build identical maps; 28 names
	 * "Trip_share_open", and 29 falls to getKey's default "Trip_share_other".
	 */
	public AnalyticsEvent4(Long tripId, int flightsCount, FlightScope tripSource, HomeSection from, int eventType) {
		this.eventType = eventType;
		switch (this.eventType) {
			case 28: {
				MapBuilder builder = new MapBuilder();
				if ((tripId != null)) builder.put("trip_id", tripId);
				builder.put("flights_count", flightsCount);
				builder.put("trip_source", tripSource.key);
				builder.put("from", from.path);
				this.params = builder.build();
			}
				return;

			case 29: {
				MapBuilder builder = new MapBuilder();
				if ((tripId != null)) builder.put("trip_id", tripId);
				builder.put("flights_count", flightsCount);
				builder.put("trip_source", tripSource.key);
				builder.put("from", from.path);
				this.params = builder.build();
			}
				return;

			default: {
				MapBuilder builder = new MapBuilder();
				if ((tripId != null)) builder.put("trip_id", tripId);
				builder.put("flights_count", flightsCount);
				builder.put("trip_source", tripSource.key);
				builder.put("from", from.path);
				this.params = builder.build();
			}
				return;

		}
	}

	/**
	 * Trip-map open, always type 6, with the same optional trip_id rule as the trip-open event.
	 */
	public AnalyticsEvent4(Long tripId, FlightScope tripSource) {
		this.eventType = 6;
		MapBuilder builder = new MapBuilder();
		if ((tripId != null)) builder.put("trip_id", tripId);
		builder.put("trip_source", tripSource.key);
		this.params = builder.build();
	}

	/**
	 * Search-results open, always type 8. count is sent as a string, and date is formatted with
	 * LocalDateSerializer.formatter.
	 */
	public AnalyticsEvent4(int count, LocalDate date, Marker40 key) {
		this.eventType = 8;
		MapBuilder builder = new MapBuilder();
		builder.put("count", String.valueOf(count));
		builder.put("date", LocalDateSerializer.formatter.format(date));
		Marker40 key2 = key;
		// A TokenHolder4 key yields type "flight" with its iata, and a StringPair8 yields
		// "airport" with depIata from first and arrIata from second. Any other key, null included,
		// throws NoWhenBranchMatchedException, so no event is built.
		if ((key2 instanceof TokenHolder4)) {
			builder.put("type", "flight");
			String flightIata = ((TokenHolder4) key2).value;
			builder.put("iata", flightIata);
		} else if ((key2 instanceof StringPair8)) {
			builder.put("type", "airport");
			StringPair8 airportKey = (StringPair8) key2;
			builder.put("depIata", airportKey.first);
			builder.put("arrIata", airportKey.second);
		} else {
			throw new NoWhenBranchMatchedException();
		}

		this.params = builder.build();
	}

	/**
	 * Booking-info save, always type 0. The two has_ flags are sent as the integers 1 or 0, and an
	 * empty seat type, class or purpose value is sent as "none".
	 */
	public AnalyticsEvent4(long flightId, BookingInfo from, boolean hasBookingCode, boolean hasSeatNumber,
			SeatType seatType, SeatClass seatClass, FlightPurpose purpose) {
		this.eventType = 0;
		MapBuilder builder = new MapBuilder();
		builder.put("flight_id", flightId);
		builder.put("from", from.value);
		builder.put("has_booking_code", hasBookingCode ? 1 : 0);
		builder.put("has_seat_number", hasSeatNumber ? 1 : 0);
		String seatTypeValue = seatType.value;
		boolean seatTypeIsEmpty = (seatTypeValue.length() == 0);
		String seatTypeParam = seatTypeIsEmpty ? "none" : seatTypeValue;
		builder.put("seat_type", seatTypeParam);
		String seatClassValue = seatClass.value;
		boolean seatClassIsEmpty = (seatClassValue.length() == 0);
		String seatClassParam = seatClassIsEmpty ? "none" : seatClassValue;
		builder.put("class", seatClassParam);
		String purposeValue = purpose.value;
		boolean purposeIsEmpty = (purposeValue.length() == 0);
		String purposeParam = purposeIsEmpty ? "none" : purposeValue;
		builder.put("purpose", purposeParam);
		this.params = builder.build();
	}

	/**
	 * Revoke-access result, always type 2. A null error gives "success" and a NoInternetError
	 * gives "unknown" with no error_code. Any other error gives "error" plus the code from
	 * ContentLayout.errorCode.
	 */
	public AnalyticsEvent4(AssistantInfo assistant, Throwable error) {
		this.eventType = 2;
		MapBuilder builder = new MapBuilder();
		String assistantName = BaseValue.assistantName(assistant);
		builder.put("assistant", assistantName);
		if (error == null) {
			builder.put("result", "success");
		} else if ((error instanceof NoInternetError)) {
			builder.put("result", "unknown");
		} else {
			builder.put("result", "error");
			String errorCode = ContentLayout.errorCode(error);
			builder.put("error_code", errorCode);
		}

		this.params = builder.build();
	}
}
