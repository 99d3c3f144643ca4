/*
 * Turns a map of deep-link parameters into a DeepLinkAction. toAction dispatches on the "type"
 * entry, and the flight-related types choose a FlightSourceType before handing off to
 * createFlightAction, which reads "id" and an optional "codeshareId". An unknown or absent type, a
 * missing required parameter, or a Throwable caught in the flight and airport branches all yield
 * the shared NoMatch.INSTANCE.
 */
package unnamed;

import java.util.Map;

import kotlin.text.StringsKt;

public final class DeepLinkParser {
    /**
     * Needs a non-null "id". Both ids go through toLongOrNull, so a non-numeric value reaches
     * FlightRoute as a null id rather than being rejected. For example, id "123" with no
     * codeshareId gives FlightRoute(123, null, defaultSource).
     */
    public static DeepLinkAction createFlightAction(
            Map pathSegments,
            FlightSourceType defaultSource
    ) {
        String flightId = (String) pathSegments.get("id");
        if (flightId != null) {
            String codeshareId = (String) pathSegments.get("codeshareId");
            // Any Throwable from building the route is swallowed, and execution falls through to
            // NoMatch.
            try {
                return new FlightRoute(
                        StringsKt.toLongOrNull(flightId),
                        codeshareId != null ? StringsKt.toLongOrNull(codeshareId) : null,
                        defaultSource
                );
            } catch (Throwable ex) {
                // Ignore and continue
            }
        }

        return NoMatch.INSTANCE;
    }

    public static DeepLinkAction toAction(Map pathSegments) {
        String action = (String) pathSegments.get("type");

        // A map without a "type" entry skips the switch and returns NoMatch.
        if (action != null) {
            switch (action) {
                case "paywall":
                    // No other parameters are read, and the route is built with a null argument.
                    return new PaywallRoute(null);
                case "openUrl": {

                    // Returns OpenUrlAction only when "url" is present; the value is passed on as
                    // given.
                    String url = (String) pathSegments.get("url");
                    return url != null
                            ? new OpenUrlAction(url)
                            : NoMatch.INSTANCE;
                }
                case "flightDetails": {

                    String source = (String) pathSegments.get("source");
                    // Takes the first FlightSourceType whose id equals the "source" value,
                    // skipping None even if its id matches. A missing or unmatched source falls
                    // back to None.
                    FlightSourceType flightSource = null;
                    EntryIterator sourceTypes = Checks.iterate(FlightSourceType.entries, FlightSourceType.entries);
                    while (sourceTypes.hasNext()) {
                        FlightSourceType candidate = (FlightSourceType) sourceTypes.next();
                        if (candidate.id.equals(source) && candidate != FlightSourceType.None) {
                            flightSource = candidate;
                            break;
                        }
                    }
                    if (flightSource == null) {
                        flightSource = FlightSourceType.None;
                    }

                    return createFlightAction(pathSegments, flightSource);
                }
                case "friendsFlights": {

                    // friendId may be null here. Unlike manageFriend, a missing id still produces
                    // an action.
                    String friendId = (String) pathSegments.get("friendId");
                    return new FriendsFlightsAction(friendId);
                }
                case "manageFriend": {

                    String friendId = (String) pathSegments.get("friendId");
                    return friendId != null
                            ? new ManageFriendAction(friendId)
                            : NoMatch.INSTANCE;
                }
                // These two types use a fixed source and ignore any "source" entry.
                case "friendFlight":
                    return createFlightAction(pathSegments, FlightSourceType.FriendFlight);
                case "friendFlightUpdated":
                    return createFlightAction(pathSegments, FlightSourceType.FriendFlightUpdated);
                case "flightCompensations":
                    // Built with a constant true, and no parameters are read.
                    return new FlightCompensationsRoute(true);
                case "airport": {

                    // Requires "code" and a numeric "id". Code "ABC" with id "42" gives
                    // AirportRoute("ABC", 42), while id "4x2" makes toLongOrNull return null and
                    // the branch ends in NoMatch.
                    String airportCode = (String) pathSegments.get("code");
                    if (airportCode != null) {
                        String aircraftId = (String) pathSegments.get("id");
                        if (aircraftId != null) {
                            Long id = StringsKt.toLongOrNull(aircraftId);
                            if (id != null) {
                                long flightId = id;
                                try {
                                    return new AirportRoute(airportCode, flightId);
                                } catch (Throwable ex) {
                                    // Ignore and continue
                                }
                            }
                        }
                    }

                    return NoMatch.INSTANCE;
                }
                case "airport_tips": {

                    // Same validation chain as the airport branch, producing an AirportTipsRoute
                    // instead.
                    String airportCode = (String) pathSegments.get("code");
                    if (airportCode != null) {
                        String aircraftId = (String) pathSegments.get("id");
                        if (aircraftId != null) {
                            Long id = StringsKt.toLongOrNull(aircraftId);
                            if (id != null) {
                                long flightId = id;
                                try {
                                    return new AirportTipsRoute(airportCode, flightId);
                                } catch (Throwable ex) {
                                    // Ignore and continue
                                }
                            }
                        }
                    }

                    return NoMatch.INSTANCE;
                }
                case "auto_scan_upsell":
                    // Returns a shared singleton without consulting any parameter.
                    return AutoScanUpsellAction.INSTANCE;
                default:
                    // Unrecognised types are treated the same as a missing type.
                    return NoMatch.INSTANCE;
            }
        }

        return NoMatch.INSTANCE;
    }
}
