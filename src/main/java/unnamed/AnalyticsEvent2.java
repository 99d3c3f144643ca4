/*
 * Represents one analytics event as an event name plus a map of string-keyed parameters, both
 * served through the RequestKey contract. Each constructor either fixes the event id itself or
 * takes it from the caller, and builds the parameter map once from Kotlin Pair entries, reducing
 * enums and helper objects to one of their fields. getKey maps the id to a name with a switch, and
 * getParams routes every id to a helper that returns that same stored map. Java picks the
 * constructor by argument types, so when no id is passed the overload a caller uses decides the
 * id.
 */
package unnamed;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class AnalyticsEvent2 implements RequestKey {
    /**
     * Ids 0 to 28 each have a fixed name; 12 and 13 both map to Tips_set_rating, so those two
     * cannot be told apart by key alone. Any other id falls to the default and reports
     * Flight_add_tap, including 29 set by the AnalyticsScreen constructor and any out-of-range id
     * a caller passes in.
     */
    @Override
    public final String getKey() {
        int eventId = this.eventId;
        switch (eventId) {
            case 0:
                return "Booking_info_page_open";
            case 1:
                return "Manual_flight_save";
            case 2:
                return "Manual_flight_open";
            case 3:
                return "Delay_index_open";
            case 4:
                return "Flightboard_page_open";
            case 5:
                return "Airport_page_add_tip";
            case 6:
                return "Airport_page_open";
            case 7:
                return "Airport_contacts_page_open";
            case 8:
                return "Airport_page_transport";
            case 9:
                return "Tips_page_add";
            case 10:
                return "Tips_page_apply_category_filter";
            case 11:
                return "Tips_page_open";
            case 12:
                return "Tips_set_rating";
            case 13:
                return "Tips_set_rating";
            case 14:
                return "Airport_page_transport_description_open";
            case 15:
                return "Auto_email_scan_finish_scan_show";
            case 16:
                return "Auto_email_scan_finish_scan_tap";
            case 17:
                return "Auto_email_scan_upsell_close";
            case 18:
                return "Auto_email_scan_upsell_tap";
            case 19:
                return "Referal_use_error";
            case 20:
                return "Connections_load_error";
            case 21:
                return "Connections_setup_action";
            case 22:
                return "Tips_add_submit_network_error";
            case 23:
                return "Tips_add_submit_validation_error";
            case 24:
                return "Settings_edit_profile_save";
            case 25:
                return "Flight_compensations_claim_confirmation";
            case 26:
                return "Flight_compensations_claim_tap";
            case 27:
                return "Flight_compensations_move_confirm";
            case 28:
                return "Flight_compensations_tab_changed";
            default:
                return "Flight_add_tap";
        }

    }

    /**
     * Every branch, the default included, ends in a helper that returns the map built by the
     * constructor, so the id never changes which parameters come back. A new event id needs a case
     * both here and in getKey, or it reports the default name.
     */
    @Override
    public final Map getParams() {
        int eventId = this.eventId;
        switch(eventId) {
            case 0:
                return this.paramsEvent0();
            case 1:
                return this.paramsEvent1();
            case 2:
                return this.paramsEvent2();
            case 3:
                return this.paramsEvent3();
            case 4:
                return this.paramsEvent4();
            case 5:
                return this.paramsEvent5();
            case 6:
                return this.paramsEvent6();
            case 7:
                return this.paramsEvent7();
            case 8:
                return this.paramsEvent8();
            case 9:
                return this.paramsEvent9();
            case 10:
                return this.paramsEvent10();
            case 11:
                return this.paramsEvent11();
            case 12:
                return this.paramsEvent12();
            case 13:
                return this.paramsEvent13();
            case 14:
                return this.paramsEvent14();
            case 15:
                return this.paramsEvent15();
            case 16:
                return this.paramsEvent16();
            case 17:
                return this.paramsEvent17();
            case 18:
                return this.paramsEvent18();
            case 19:
                return this.paramsEvent19();
            case 20:
                return this.paramsEvent20();
            case 21:
                return this.paramsEvent21();
            case 22:
                return this.paramsEvent22();
            case 23:
                return this.paramsEvent23();
            case 24:
                return this.paramsEvent24();
            case 25:
                return this.paramsEvent25();
            case 26:
                return this.paramsEvent26();
            case 27:
                return this.paramsEvent27();
            case 28:
                return this.paramsEvent28();
            default:
                return this.paramsEventDefault();
        }

    }


    /**
     * Each of these helpers only casts the stored params to Map; they differ by name alone.
     */
    private final Map paramsEvent0() {
        return (Map)params;
    }

    private final Map paramsEvent1() {
        return (Map)params;
    }

    private final Map paramsEvent2() {
        return (Map)params;
    }

    private final Map paramsEvent3() {
        return (Map)params;
    }

    private final Map paramsEvent4() {
        return (Map)params;
    }

    private final Map paramsEvent5() {
        return (Map)params;
    }

    private final Map paramsEvent6() {
        return (Map)params;
    }

    private final Map paramsEvent7() {
        return (Map)params;
    }

    private final Map paramsEvent8() {
        return (Map)params;
    }

    private final Map paramsEvent9() {
        return (Map)params;
    }

    private final Map paramsEvent10() {
        return (Map)params;
    }

    private final Map paramsEvent11() {
        return (Map)params;
    }

    private final Map paramsEvent12() {
        return (Map)params;
    }

    private final Map paramsEvent13() {
        return (Map)params;
    }

    private final Map paramsEvent14() {
        return (Map)params;
    }

    private final Map paramsEvent15() {
        return (Map)params;
    }

    private final Map paramsEvent16() {
        return (Map)params;
    }

    private final Map paramsEvent17() {
        return (Map)params;
    }

    private final Map paramsEvent18() {
        return (Map)params;
    }

    private final Map paramsEvent19() {
        return (Map)params;
    }

    private final Map paramsEvent20() {
        return (Map)params;
    }

    private final Map paramsEvent21() {
        return (Map)params;
    }

    private final Map paramsEvent22() {
        return (Map)params;
    }

    private final Map paramsEvent23() {
        return (Map)params;
    }

    private final Map paramsEvent24() {
        return (Map)params;
    }

    private final Map paramsEvent25() {
        return (Map)params;
    }

    private final Map paramsEvent26() {
        return (Map)params;
    }

    private final Map paramsEvent27() {
        return (Map)params;
    }

    private final Map paramsEvent28() {
        return (Map)params;
    }

    private final Map paramsEventDefault() {
        return (Map)params;
    }
    /**
     * Chooses the event name in getKey; it is stored exactly as given, with no range check.
     */
    public final int eventId;
    /**
     * Built once per instance from the constructor arguments and held as Object; getParams casts
     * it back to Map.
     */
    public final Object params;

    /**
     * Stores the caller's id as is and builds the same from and target_ownership map whatever it
     * is, so the id only selects the name. An empty ownership label is sent as none, and any other
     * label is sent unchanged.
     */
    public AnalyticsEvent2(SourceRef from, VisibilityMode targetOwnership, int eventId) {
        this.eventId = eventId;
        switch (eventId) {
            case 2:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("from", from.value), new Pair<>("target_ownership", targetOwnership.label.length() == 0 ? "none" : targetOwnership.label) });
                break;
            default:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("from", from.value), new Pair<>("target_ownership", targetOwnership.label.length() == 0 ? "none" : targetOwnership.label) });
        }

    }

    /**
     * Fixed to id 10; the category contributes only its value field.
     */
    public AnalyticsEvent2(SourceObject category, String iata) {
        this.eventId = 10;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("category", category.value), new Pair<>("iata", iata) });
    }

    /**
     * The caller's id picks the name, while the map always holds the iata and the transport type's
     * own key; 14 has its own branch, and that branch builds the same map as the default.
     */
    public AnalyticsEvent2(String iata, TransportMode transportType, int eventId) {
        this.eventId = eventId;
        switch (eventId) {
            case 14:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("transport_type", transportType.getKey()) });
                break;
            default:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("transport_type", transportType.getKey()) });
        }

    }

    /**
     * Id 23; the errors list is flattened with toString, so its text form depends on ItemList5.
     */
    public AnalyticsEvent2(String iata, ItemList5 errors) {
        this.eventId = 23;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("errors", errors.toString()) });
    }

    /**
     * Id 22; the throwable is reduced to its localized message.
     */
    public AnalyticsEvent2(String iata, Throwable error) {
        this.eventId = 22;
        Pair iataPair = new Pair<>("iata", iata);
        String message = error.getLocalizedMessage();
        // getLocalizedMessage may return null, so a missing message is sent as an empty string
        // rather than as a null map value.
        if (message == null) {
            message = "";
        }

        this.params = MapFactory.mapOf(new Pair[] { iataPair, new Pair<>("error", message) });
    }

    /**
     * Id 6, with from taken from the source's route field.
     */
    public AnalyticsEvent2(String iata, SearchSource from) {
        this.eventId = 6;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("from", from.route) });
    }

    /**
     * Id 7; same shape as id 6, but from comes from the source's value field.
     */
    public AnalyticsEvent2(String iata, ContactsPageSource from) {
        this.eventId = 7;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("from", from.value) });
    }

    /**
     * Id 11; this differs from the id 6 and id 7 overloads only by the source type, and that type
     * alone decides the event.
     */
    public AnalyticsEvent2(String iata, PackageEntry from) {
        this.eventId = 11;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("from", from.route) });
    }

    /**
     * Id 28. A call with two Strings lands here, while a String and an int select the id 19
     * overload instead.
     */
    public AnalyticsEvent2(String fromTab, String toTab) {
        this.eventId = 28;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("from_tab", fromTab), new Pair<>("to_tab", toTab) });
    }

    /**
     * Id 27; selected_count is sent as text, so 3 becomes "3".
     */
    public AnalyticsEvent2(String fromTab, String toTab, String method, int selectedCount) {
        this.eventId = 27;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("from_tab", fromTab), new Pair<>("to_tab", toTab), new Pair<>("method", method), new Pair<>("selected_count", String.valueOf(selectedCount)) });
    }

    /**
     * Id 0; flight_id is stored as a boxed Long, not as a String as in the id 25 and 26 overloads,
     * so map consumers see two value types for that key.
     */
    public AnalyticsEvent2(long flightId, FlightSource from) {
        this.eventId = 0;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("flight_id", flightId), new Pair<>("from", from.value) });
    }

    /**
     * Id 26; the argument order differs from the map order, and flight_id, position and amount are
     * all converted with String.valueOf, e.g. position 2 gives "2".
     */
    public AnalyticsEvent2(String confirmationType, int position, int amount, long flightId) {
        this.eventId = 26;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("flight_id", String.valueOf(flightId)), new Pair<>("position", String.valueOf(position)), new Pair<>("amount", String.valueOf(amount)), new Pair<>("confirmation_type", confirmationType) });
    }

    /**
     * Id 3, with from taken from the page type's path field.
     */
    public AnalyticsEvent2(String iata, PageType from) {
        this.eventId = 3;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("from", from.path) });
    }

    /**
     * Id 20; has_cache becomes "true" or "false", and the throwable is reduced to whatever code
     * ErrorMapper.toErrorCode returns.
     */
    public AnalyticsEvent2(Throwable error, boolean hasCache) {
        this.eventId = 20;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("has_cache", String.valueOf(hasCache)), new Pair<>("error_code", ErrorMapper.toErrorCode(error)) });
    }

    /**
     * Id 19; duration is sent as its decimal text.
     */
    public AnalyticsEvent2(String error, int duration) {
        this.eventId = 19;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("error", error), new Pair<>("duration", String.valueOf(duration)) });
    }

    /**
     * Id 25; shares flight_id and confirmation_type with id 26 but has no position or amount.
     */
    public AnalyticsEvent2(long flightId, String confirmationType) {
        this.eventId = 25;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("flight_id", String.valueOf(flightId)), new Pair<>("confirmation_type", confirmationType) });
    }

    /**
     * Caller-chosen id; 9 has its own branch, both branches build the same authorized and iata
     * map, and authorized is sent as "true" or "false".
     */
    public AnalyticsEvent2(boolean authorized, String iata, int eventId) {
        this.eventId = eventId;
        switch (eventId) {
            case 9:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("authorized", String.valueOf(authorized)), new Pair<>("iata", iata) });
                break;
            default:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("authorized", String.valueOf(authorized)), new Pair<>("iata", iata) });
        }

    }

    /**
     * Id 4, with from taken from the route entry's value field.
     */
    public AnalyticsEvent2(String iata, RouteEntry from) {
        this.eventId = 4;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("from", from.value) });
    }

    /**
     * Caller-chosen id; the boolean is spelled out, true as upvote and false as downvote, and the
     * map is the same for every id.
     */
    public AnalyticsEvent2(String iata, boolean upvote, int eventId) {
        this.eventId = eventId;
        switch (eventId) {
            case 13:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("rating", upvote ? "upvote" : "downvote") });
                break;
            default:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("iata", iata), new Pair<>("rating", upvote ? "upvote" : "downvote") });
        }

    }

    /**
     * Caller-chosen id with the same from and flightRelatedEmailsBucket map for every id; the
     * bucket is sent as its label.
     */
    public AnalyticsEvent2(EmailSource from, StatsRange emailsCountBucket, int eventId) {
        this.eventId = eventId;
        switch (eventId) {
            case 16:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("from", from.value), new Pair<>("flightRelatedEmailsBucket", emailsCountBucket.label) });
                break;
            default:
                this.params = MapFactory.mapOf(new Pair[] { new Pair<>("from", from.value), new Pair<>("flightRelatedEmailsBucket", emailsCountBucket.label) });
        }

    }

    /**
     * Id 17, the three-argument form; adding a Target selects the id 18 overload below instead.
     */
    public AnalyticsEvent2(SearchType surface, SearchCardType placement, PaywallTrigger kind) {
        this.eventId = 17;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("surface", surface.route), new Pair<>("placement", placement.value), new Pair<>("kind", kind.key) });
    }

    /**
     * Id 18; the same three entries as id 17 plus the target's value.
     */
    public AnalyticsEvent2(SearchType surface, SearchCardType placement, PaywallTrigger kind, Target target) {
        this.eventId = 18;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("surface", surface.route), new Pair<>("placement", placement.value), new Pair<>("kind", kind.key), new Pair<>("target", target.value) });
    }

    /**
     * Id 24; both flags become "true" or "false".
     */
    public AnalyticsEvent2(boolean hasHomeAirport, boolean hasTravelStatus) {
        this.eventId = 24;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("has_home_airport", String.valueOf(hasHomeAirport)), new Pair<>("has_travel_status", String.valueOf(hasTravelStatus)) });
    }

    /**
     * Id 21; the assistant is turned into text by BaseValue.format rather than by one of its own
     * fields.
     */
    public AnalyticsEvent2(Assistant assistant, ActionInfo action) {
        this.eventId = 21;
        this.params = MapFactory.mapOf(new Pair[] { new Pair<>("assistant", BaseValue.format(assistant)), new Pair<>("action", action.value) });
    }

    /**
     * Id 29 has no case in getKey or getParams, so it reports Flight_add_tap through their default
     * branches.
     */
    public AnalyticsEvent2(AnalyticsScreen from, FlightAddAction action) {
        this.eventId = 29;
        String screenName = from.analyticsName;
        Pair fromPair = new Pair<>("from", screenName);
        // The owner label is read before the action type is checked, and an empty label becomes
        // none, as in the caller-id constructor above.
        String owner = action.getOwner().label;
        Pair ownershipPair = new Pair<>("target_ownership", owner.length() == 0 ? "none" : owner);
        String actionName;
        // The checks run in this order, so an action matching several types gets the first name.
        // An action of none of the three types throws NoWhenBranchMatchedException, and no event
        // is built.
        if (action instanceof AddFlightTarget) {
            actionName = "add_flight";
        } else if (action instanceof FriendVisibilityProvider) {
            actionName = "add_to_friends_flights";
        } else {
            if (!(action instanceof MyFlightsTarget)) {
                throw new NoWhenBranchMatchedException();
            }

            actionName = "add_to_my_flights";
        }

        this.params = MapFactory.mapOf(new Pair[] { fromPair, ownershipPair, new Pair<>("action", actionName) });
    }
}
