/*
 * Builds analytics events. Each constructor picks an event key from its argument and puts one
 * parameter into a single-entry map. The kind field records which constructor ran. getKey and
 * getParams switch on kind, but every branch returns the same stored field, so kind never changes
 * their result. Enum arguments are mapped by ordinal, and an ordinal or subtype with no branch
 * throws NoWhenBranchMatchedException, so an event object only exists when a key was found.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsEvent7 implements UiEffect {
    /**
     * Tag set by the constructors: 0 airport link, 1 airline social link, 2 follow error, 3 search
     * input, 4 unit selection, 5 stats year.
     */
    public final int kind;
    public final String key;
    /**
     * Holds a single-entry map, or null only for the all-time stats event that a year of 0 builds.
     */
    public final Map params;

    /**
     * A year of 0 selects the all-time event with no parameters. Any other year is stored as its
     * decimal string under the key year, so 7 gives year="7".
     */
    public AnalyticsEvent7(int year) {
        this.kind = 5;
        this.key = year == 0 ? "User_stats_select_alltime" : "User_stats_select_year";
        this.params = year == 0 ? null : Collections.singletonMap("year", String.valueOf(year));
    }

    @Override
    public final String getKey() {
        // All six cases return the same field, so a new kind needs no change here.
        switch (this.kind) {
            case 0:
                return this.key;
            case 1:
                return this.key;
            case 2:
                return this.key;
            case 3:
                return this.key;
            case 4:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public final Map getParams() {
        // Like getKey, every case returns the one stored map whatever kind holds.
        switch (this.kind) {
            case 0:
                return this.params;
            case 1:
                return this.params;
            case 2:
                return this.params;
            case 3:
                return this.params;
            case 4:
                return this.params;
            default:
                return this.params;
        }
    }

    /**
     * Ordinals 0 to 4 map to the call, website, fb, ig and x page-open events. The order of the
     * link-type constants therefore fixes the logged name, and reordering them changes it. The
     * airport code is sent as the iata parameter.
     */
    public AnalyticsEvent7(String iata, AirportLinkType linkType) {
        this.kind = 0;
        int ordinal = linkType.ordinal();
        String event;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        event = "Airport_page_open_x";
                    } else {
                        event = "Airport_page_open_ig";
                    }
                } else {
                    event = "Airport_page_open_fb";
                }
            } else {
                event = "Airport_page_open_website";
            }
        } else {
            event = "Airport_page_open_call";
        }
        this.key = event;
        this.params = Collections.singletonMap("iata", iata);
    }

    /**
     * Ordinals 0, 1 and 2 map to the fb, x and ig open events; any other ordinal throws before any
     * field is set.
     */
    public AnalyticsEvent7(String iata, AirlineSocialLink socialLink) {
        this.kind = 1;
        int ordinal = socialLink.ordinal();
        String event;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                event = "Flight_page_airline_ig_open";
            } else {
                event = "Flight_page_airline_x_open";
            }
        } else {
            event = "Flight_page_airline_fb_open";
        }
        this.key = event;
        this.params = Collections.singletonMap("iata", iata);
    }

    /**
     * firstField picks which of the two search fields the event names, and the typed text goes in
     * as the input parameter.
     */
    public AnalyticsEvent7(String input, boolean firstField) {
        this.kind = 3;
        this.key = firstField ? "Flights_search_first_field_input" : "Flights_search_second_field_input";
        this.params = Collections.singletonMap("input", input);
    }

    /**
     * follow picks the follow or unfollow error event. A throwable without a localized message is
     * logged with an empty string, so the error parameter is never null.
     */
    public AnalyticsEvent7(Throwable th, boolean follow) {
        this.kind = 2;
        this.key = follow ? "Flight_page_follow_updates_error" : "Flight_page_unfollow_updates_error";
        String localizedMessage = th.getLocalizedMessage();
        this.params = Collections.singletonMap("error", localizedMessage == null ? "" : localizedMessage);
    }

    /**
     * Makes two separate passes over the same value: the first sets the event name from the
     * family, the second sets the unit code. For example, a Miles value is a Distance, so it keeps
     * the distance event and gets type=miles.
     */
    public AnalyticsEvent7(FlightSerialMeta flightSerialMeta) {
        this.kind = 4;
        boolean isDistance = flightSerialMeta instanceof FlightSerialMeta.Distance;
        String event = "Units_settings_distance_select";
        if (!isDistance) {
            if (flightSerialMeta instanceof FlightSerialMeta.Temperature) {
                event = "Units_settings_temperature_select";
            } else if (!(flightSerialMeta instanceof FlightSerialMeta.Length)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        this.key = event;
        String unit;
        if (flightSerialMeta instanceof FlightSerialMeta.Distance.Kilometers) {
            unit = "km";
        } else if (flightSerialMeta instanceof FlightSerialMeta.Distance.Miles) {
            unit = "miles";
        } else if (flightSerialMeta instanceof FlightSerialMeta.Length.Centimeters) {
            unit = "cm";
        } else if (flightSerialMeta instanceof FlightSerialMeta.Length.Inches) {
            unit = "in";
        } else if (flightSerialMeta instanceof FlightSerialMeta.Temperature.Celsius) {
            unit = "c";
        } else {
            // Any subtype outside the six listed units throws here, even if the family check above
            // accepted it.
            if (!(flightSerialMeta instanceof FlightSerialMeta.Temperature.Fahrenheit)) {
                throw new NoWhenBranchMatchedException();
            }
            unit = "f";
        }
        this.params = Collections.singletonMap("type", unit);
    }
}
