/*
 * Builds keyed UI effects from flight, trip, subscription, banner and calendar-import data. Each
 * constructor fixes an event kind number, or takes it from the caller when one argument shape
 * serves several events, and builds the parameter map right away. getKey later turns that kind
 * into an event name, and getParams returns the stored map. Both fields are final and are set once
 * in every constructor. Several kinds share one event name and differ only in their parameters,
 * such as 6, 9 and 16.
 */
package unnamed;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class PropertiesEvent implements UiEffect {
    /**
     * Selects both the name returned by getKey and the accessor branch in getParams. Values 0 to
     * 28 have their own names. Any other value, including the 29 set by the import-start
     * constructor, falls through to Calendar_sync_import_run_start.
     */
    public final int kind;
    /**
     * Held as Object and cast to Map on every read. Most constructors fill it from MapUtils.mapOf,
     * while banner events use ComposeUtils.paramsOf. Values mix boxed numbers, booleans and
     * strings depending on the constructor, so consumers cannot assume string values.
     */
    public final Object params;

    /**
     * The third argument is the kind, and both branches store the same two counts as boxed
     * Integers, so the kind only changes the name: (3, 5, 18) gives Trip_split with
     * selected_trips_count 3 and flights_count 5, while 17 would give Trip_merge with the same
     * shape.
     */
    public PropertiesEvent(int i, int i2, int i3) {
        this.kind = i3;
        switch (i3) {
            case 18:
                this.params = MapUtils.mapOf(new Pair("selected_trips_count", Integer.valueOf(i)), new Pair("flights_count", Integer.valueOf(i2)));
                return;
            default:
                this.params = MapUtils.mapOf(new Pair("selected_trips_count", Integer.valueOf(i)), new Pair("flights_count", Integer.valueOf(i2)));
                return;
        }
    }

    /**
     * Kind 4 (Flight_page_map_open), with the flight id kept as a boxed Long rather than a string.
     */
    public PropertiesEvent(long j, String str) {
        this.kind = 4;
        this.params = MapUtils.mapOf(new Pair("flight_id", Long.valueOf(j)), new Pair("iata", str));
    }

    /**
     * Kind 27 (Calendar_sync_import_run_error). Every count and the flag go through
     * String.valueOf, so 3 sources become "3". th must be non-null because getClass is called on
     * it.
     */
    public PropertiesEvent(NoOpHandler noOpHandler, int i, int i2, int i3, boolean z, Throwable th) {
        this.kind = 27;
        String str = noOpHandler.value;
        Pair pair = new Pair("reason", str);
        String valueOf = String.valueOf(i);
        Pair pair2 = new Pair("sources_count", valueOf);
        String valueOf2 = String.valueOf(i2);
        Pair pair3 = new Pair("events_count", valueOf2);
        String valueOf3 = String.valueOf(i3);
        Pair pair4 = new Pair("raw_events_count", valueOf3);
        String valueOf4 = String.valueOf(z);
        Pair pair5 = new Pair("has_crew_sources", valueOf4);
        Class<?> cls = th.getClass();
        String errorName = DiPlatform.INSTANCE.kotlinClass(cls).simpleName();
        // When no simple name is available, the error entry becomes "unknown" instead of null.
        if (errorName == null) {
            errorName = "unknown";
        }
        this.params = MapUtils.mapOf(pair, pair2, pair3, pair4, pair5, new Pair("error", errorName));
    }

    /**
     * Kind 29 has no case in getKey, so it reports Calendar_sync_import_run_start through the
     * default branch. Unlike the error and skipped variants, it has no raw_events_count.
     */
    public PropertiesEvent(NoOpHandler noOpHandler, int i, int i2, boolean z) {
        this.kind = 29;
        String str = noOpHandler.value;
        String valueOf = String.valueOf(i);
        String valueOf2 = String.valueOf(i2);
        String valueOf3 = String.valueOf(z);
        this.params = MapUtils.mapOf(new Pair("reason", str), new Pair("sources_count", valueOf), new Pair("events_count", valueOf2), new Pair("has_crew_sources", valueOf3));
    }

    /**
     * Kind 8 (Friends_flights_action_tap), keyed by the action's name and the component's value.
     */
    public PropertiesEvent(ShortcutAction shortcutAction, ComponentType componentType) {
        this.kind = 8;
        this.params = MapUtils.mapOf(new Pair("action", shortcutAction.name), new Pair("source", componentType.value));
    }

    /**
     * Kind 20 (Notification_settings_details_page_open), recording where the page was opened from
     * and the record type.
     */
    public PropertiesEvent(RecordKind recordKind, RecordType recordType) {
        this.kind = 20;
        this.params = MapUtils.mapOf(new Pair("from", recordKind.kind), new Pair("type", recordType.value));
    }

    /**
     * The caller chooses the kind. Kind 19 (Airport_map_terminal_select) stores str2 as terminal,
     * and any other kind, for example 0 for Flight_page_airline_check_in, stores it as
     * airlineName.
     */
    public PropertiesEvent(String str, String str2, int i) {
        this.kind = i;
        switch (i) {
            case 19:
                this.params = MapUtils.mapOf(new Pair("iata", str), new Pair("terminal", str2));
                return;
            default:
                this.params = MapUtils.mapOf(new Pair("iata", str), new Pair("airlineName", str2));
                return;
        }
    }

    /**
     * Kind 5 (Flight_page_transfer): true marks the airport as the "to" side and false as "from".
     */
    public PropertiesEvent(String str, boolean z) {
        this.kind = 5;
        String str2 = z ? "to" : "from";
        this.params = MapUtils.mapOf(new Pair("iata", str), new Pair("type", str2));
    }

    /**
     * Kind 21 (Notification_settings_reminder_add): (false, 30) gives type "second" and minutes
     * "30", with the number stored as a string.
     */
    public PropertiesEvent(boolean z, int i) {
        this.kind = 21;
        String str = z ? "first" : "second";
        this.params = MapUtils.mapOf(new Pair("type", str), new Pair("minutes", String.valueOf(i)));
    }

    /**
     * Kind 22 (Paywall_page_subscribe_error). The period is turned into a type string by
     * ShareRenderer.typeOf, as in the success constructor.
     */
    public PropertiesEvent(SubscriptionPeriod2 subscriptionPeriod2, Throwable th) {
        this.kind = 22;
        String type = ShareRenderer.typeOf(subscriptionPeriod2);
        String localizedMessage = th.getLocalizedMessage();
        // A throwable with no localized message reports an empty error string, so this entry never
        // holds null.
        if (localizedMessage == null) {
            localizedMessage = "";
        }
        this.params = MapUtils.mapOf(new Pair("type", type), new Pair("error", localizedMessage));
    }

    /**
     * Kind 23 (Paywall_page_subscribe_success). The three flags are stringified, so true becomes
     * "true", and the origin comes from pageTyped.getType().
     */
    public PropertiesEvent(SubscriptionPeriod2 subscriptionPeriod2, boolean z, boolean z2, boolean z3, PageTyped pageTyped) {
        this.kind = 23;
        String periodType = ShareRenderer.typeOf(subscriptionPeriod2);
        String valueOf = String.valueOf(z);
        String valueOf2 = String.valueOf(z2);
        String valueOf3 = String.valueOf(z3);
        String type = pageTyped.getType();
        this.params = MapUtils.mapOf(new Pair("type", periodType), new Pair("isTrial", valueOf), new Pair("hasReferral", valueOf2), new Pair("hasAffiliate", valueOf3), new Pair("from", type));
    }

    /**
     * Kind 28 (Calendar_sync_import_run_skipped). The skip reason is stored as its name() string,
     * and the count and flag are stringified as in the error variant.
     */
    public PropertiesEvent(NoOpHandler noOpHandler, SkipReason skipReason, int i, boolean z) {
        this.kind = 28;
        this.params = MapUtils.mapOf(new Pair("reason", noOpHandler.value), new Pair("skipped_reason", skipReason.name()), new Pair("raw_events_count", String.valueOf(i)), new Pair("has_crew_sources", String.valueOf(z)));
    }

    /**
     * The kind comes from the argument, and every branch builds the same
     * ComposeUtils.paramsOf(bannerInfo) result. Only getKey tells 24 (click), 25 (close) and 26
     * (show) apart.
     */
    public PropertiesEvent(BannerInfo bannerInfo, int i) {
        this.kind = i;
        switch (i) {
            case 25:
                this.params = ComposeUtils.paramsOf(bannerInfo);
                return;
            case 26:
                this.params = ComposeUtils.paramsOf(bannerInfo);
                return;
            default:
                this.params = ComposeUtils.paramsOf(bannerInfo);
                return;
        }
    }

    /**
     * Kind 13 (ByAir_friends_privacy_update). enabled stays a boxed Boolean, not a string.
     */
    public PropertiesEvent(ShareType shareType, boolean z) {
        String str;
        this.kind = 13;
        int ordinal = shareType.ordinal();
        // Maps by ordinal: 0 gives share_my_flights, 1 gives share_flight_stats, and any further
        // ordinal throws NoWhenBranchMatchedException, so a new ShareType constant needs its own
        // branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            str = "share_flight_stats";
        } else {
            str = "share_my_flights";
        }
        this.params = MapUtils.mapOf(new Pair("setting", str), new Pair("enabled", Boolean.valueOf(z)));
    }

    public PropertiesEvent(String str, TripState tripState) {
        this.kind = 15;
        // Kind 15 (My_flights_flight_open): a trip state that is neither SortState nor
        // FinishedState leaves str2 null, and the next check throws.
        String str2 = tripState instanceof SortState ? "active" : tripState instanceof FinishedState ? "finished" : null;
        if (str2 == null) {
            throw new NoWhenBranchMatchedException();
        }
        this.params = MapUtils.mapOf(new Pair("iata", str), new Pair("type", str2));
    }

    /**
     * The kind is the caller's choice. Kinds 3 and 12 add enabled as the boxed Integer 1 and
     * source "prompt". Kind 11 and any other kind, for example 2, record only phase and from.
     */
    public PropertiesEvent(String str, EventPhase eventPhase, int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.params = MapUtils.mapOf(new Pair("phase", str), new Pair("enabled", 1), new Pair("source", "prompt"), new Pair("from", eventPhase.value));
                return;
            case 11:
                this.params = MapUtils.mapOf(new Pair("phase", str), new Pair("from", eventPhase.value));
                return;
            case 12:
                this.params = MapUtils.mapOf(new Pair("phase", str), new Pair("enabled", 1), new Pair("source", "prompt"), new Pair("from", eventPhase.value));
                return;
            default:
                this.params = MapUtils.mapOf(new Pair("phase", str), new Pair("from", eventPhase.value));
                return;
        }
    }

    /**
     * Kind 14 (My_flights_filter_apply). Each of the holder's three fields must be one of its two
     * known subtypes, or construction throws NoWhenBranchMatchedException.
     */
    public PropertiesEvent(ScreenStateHolder screenStateHolder) {
        String str;
        this.kind = 14;
        TripState tripState = screenStateHolder.tripState;
        if (tripState instanceof SortState) {
            str = "active";
        } else {
            if (!(tripState instanceof FinishedState)) {
                throw new NoWhenBranchMatchedException();
            }
            str = "finished";
        }
        YearFilter yearFilter = screenStateHolder.yearFilter;
        String str2;
        if (yearFilter instanceof GroupState) {
            str2 = "all";
        } else {
            if (!(yearFilter instanceof YearState)) {
                throw new NoWhenBranchMatchedException();
            }
            // The selected year is stored as its decimal string.
            str2 = String.valueOf(((YearState) yearFilter).year);
        }
        SourceState sourceState = screenStateHolder.sourceState;
        // Starts as "all" so PreferenceState needs no branch of its own. Only SourceValue replaces
        // it with its source's value.
        String str3 = "all";
        if (!(sourceState instanceof PreferenceState)) {
            if (!(sourceState instanceof SourceValue)) {
                throw new NoWhenBranchMatchedException();
            }
            str3 = ((SourceValue) sourceState).source.value;
        }
        this.params = MapUtils.mapOf(new Pair("type", str), new Pair("year", str2), new Pair("source", str3));
    }

    /**
     * Kind 7 (Flights_search_page_open), recording the source id and the target ownership label.
     */
    public PropertiesEvent(FlightSource flightSource, VisibilityMode visibilityMode) {
        this.kind = 7;
        String str = flightSource.id;
        String str2 = visibilityMode.label;
        // An empty label becomes "none", so target_ownership never reports an empty string here.
        if (str2.length() == 0) {
            str2 = "none";
        }
        this.params = MapUtils.mapOf(new Pair("from", str), new Pair("target_ownership", str2));
    }

    /**
     * Kind 16 records a trip moved from mine to friend in the my-flights editor. Any other kind,
     * for example 9, records the reverse move from the friends editor. Both use entity "trip" and
     * fixed strings only.
     */
    public PropertiesEvent(int i) {
        this.kind = i;
        switch (i) {
            case 16:
                VisibilityMode.Companion.getClass();
                this.params = MapUtils.mapOf(new Pair("source", "my_flights_edit"), new Pair("entity", "trip"), new Pair("from_ownership", "mine"), new Pair("to_ownership", "friend"));
                return;
            default:
                VisibilityMode.Companion.getClass();
                this.params = MapUtils.mapOf(new Pair("source", "friends_added_by_you_edit"), new Pair("entity", "trip"), new Pair("from_ownership", "friend"), new Pair("to_ownership", "mine"));
                return;
        }
    }

    /**
     * Kind 6: unlike kind 7, both labels pass through unchanged, so an empty label stays empty.
     */
    public PropertiesEvent(VisibilityMode visibilityMode, VisibilityMode visibilityMode2) {
        this.kind = 6;
        this.params = MapUtils.mapOf(new Pair("source", "flight_details"), new Pair("entity", "flight"), new Pair("from_ownership", visibilityMode.label), new Pair("to_ownership", visibilityMode2.label));
    }

    /**
     * The kind comes from the caller, for example 10 or 1, and both branches are the same: true
     * gives all_future_flights and false gives this_flight_only.
     */
    public PropertiesEvent(String str, boolean z, EventPhase eventPhase, int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.params = MapUtils.mapOf(new Pair("phase", str), new Pair("choice", z ? "all_future_flights" : "this_flight_only"), new Pair("from", eventPhase.value));
                return;
            default:
                this.params = MapUtils.mapOf(new Pair("phase", str), new Pair("choice", z ? "all_future_flights" : "this_flight_only"), new Pair("from", eventPhase.value));
                return;
        }
    }

    /**
     * This accessor and every one below do the same unchecked cast of params to Map and differ
     * only in name. getParams therefore returns the constructor's map whatever the kind, and the
     * cast throws ClassCastException only if params is not a Map.
     */
    private final Map airlineCheckInParams() {
        return (Map) this.params;
    }

    private final Map timelineAutoSkipPromptSelectParams() {
        return (Map) this.params;
    }

    private final Map timelineAutoSkipPromptShowParams() {
        return (Map) this.params;
    }

    private final Map timelineAutoSkipSettingChangedParams() {
        return (Map) this.params;
    }

    private final Map mapOpenParams() {
        return (Map) this.params;
    }

    private final Map transferParams() {
        return (Map) this.params;
    }

    private final Map flightOwnershipChangeParams() {
        return (Map) this.params;
    }

    private final Map searchPageOpenParams() {
        return (Map) this.params;
    }

    private final Map friendsFlightsActionParams() {
        return (Map) this.params;
    }

    private final Map friendTripOwnershipChangeParams() {
        return (Map) this.params;
    }

    private final Map autoSkipPromptSelectParams() {
        return (Map) this.params;
    }

    private final Map autoSkipPromptShowParams() {
        return (Map) this.params;
    }

    private final Map autoSkipSettingChangedParams() {
        return (Map) this.params;
    }

    private final Map privacyUpdateParams() {
        return (Map) this.params;
    }

    private final Map filterApplyParams() {
        return (Map) this.params;
    }

    private final Map flightOpenParams() {
        return (Map) this.params;
    }

    private final Map myTripOwnershipChangeParams() {
        return (Map) this.params;
    }

    private final Map tripMergeParams() {
        return (Map) this.params;
    }

    private final Map tripSplitParams() {
        return (Map) this.params;
    }

    private final Map terminalSelectParams() {
        return (Map) this.params;
    }

    private final Map detailsPageOpenParams() {
        return (Map) this.params;
    }

    private final Map reminderAddParams() {
        return (Map) this.params;
    }

    private final Map subscribeErrorParams() {
        return (Map) this.params;
    }

    private final Map subscribeSuccessParams() {
        return (Map) this.params;
    }

    private final Map bannerClickParams() {
        return (Map) this.params;
    }

    private final Map bannerCloseParams() {
        return (Map) this.params;
    }

    private final Map bannerShowParams() {
        return (Map) this.params;
    }

    private final Map importRunErrorParams() {
        return (Map) this.params;
    }

    private final Map importRunSkippedParams() {
        return (Map) this.params;
    }

    private final Map importRunStartParams() {
        return (Map) this.params;
    }

    /**
     * Several kinds share one name: 1 and 10, 2 and 11, and 3 and 12 share the timeline auto-skip
     * names, and 6, 9 and 16 share Flight_ownership_change_confirm. Only the parameters tell these
     * apart. Negative kinds and kinds above 28 return the import-start name.
     */
    @Override // unnamed.UiEffect
    public final String getKey() {
        switch (this.kind) {
            case 0:
                return "Flight_page_airline_check_in";
            case 1:
                return "Timeline_auto_skip_prompt_select";
            case 2:
                return "Timeline_auto_skip_prompt_show";
            case 3:
                return "Timeline_auto_skip_setting_changed";
            case 4:
                return "Flight_page_map_open";
            case 5:
                return "Flight_page_transfer";
            case 6:
                return "Flight_ownership_change_confirm";
            case 7:
                return "Flights_search_page_open";
            case 8:
                return "Friends_flights_action_tap";
            case 9:
                return "Flight_ownership_change_confirm";
            case 10:
                return "Timeline_auto_skip_prompt_select";
            case 11:
                return "Timeline_auto_skip_prompt_show";
            case 12:
                return "Timeline_auto_skip_setting_changed";
            case 13:
                return "ByAir_friends_privacy_update";
            case 14:
                return "My_flights_filter_apply";
            case 15:
                return "My_flights_flight_open";
            case 16:
                return "Flight_ownership_change_confirm";
            case 17:
                return "Trip_merge";
            case 18:
                return "Trip_split";
            case 19:
                return "Airport_map_terminal_select";
            case 20:
                return "Notification_settings_details_page_open";
            case 21:
                return "Notification_settings_reminder_add";
            case 22:
                return "Paywall_page_subscribe_error";
            case 23:
                return "Paywall_page_subscribe_success";
            case 24:
                return "Settings_page_connections_banner_click";
            case 25:
                return "Settings_page_connections_banner_close";
            case 26:
                return "Settings_page_connections_banner_show";
            case 27:
                return "Calendar_sync_import_run_error";
            case 28:
                return "Calendar_sync_import_run_skipped";
            default:
                return "Calendar_sync_import_run_start";
        }
    }

    /**
     * Branches in parallel with getKey. Because every accessor returns the same cast field, the
     * result is always the map stored by the constructor, whichever branch runs.
     */
    @Override // unnamed.UiEffect
    public final Map getParams() {
        switch (this.kind) {
            case 0:
                return airlineCheckInParams();
            case 1:
                return timelineAutoSkipPromptSelectParams();
            case 2:
                return timelineAutoSkipPromptShowParams();
            case 3:
                return timelineAutoSkipSettingChangedParams();
            case 4:
                return mapOpenParams();
            case 5:
                return transferParams();
            case 6:
                return flightOwnershipChangeParams();
            case 7:
                return searchPageOpenParams();
            case 8:
                return friendsFlightsActionParams();
            case 9:
                return friendTripOwnershipChangeParams();
            case 10:
                return autoSkipPromptSelectParams();
            case 11:
                return autoSkipPromptShowParams();
            case 12:
                return autoSkipSettingChangedParams();
            case 13:
                return privacyUpdateParams();
            case 14:
                return filterApplyParams();
            case 15:
                return flightOpenParams();
            case 16:
                return myTripOwnershipChangeParams();
            case 17:
                return tripMergeParams();
            case 18:
                return tripSplitParams();
            case 19:
                return terminalSelectParams();
            case 20:
                return detailsPageOpenParams();
            case 21:
                return reminderAddParams();
            case 22:
                return subscribeErrorParams();
            case 23:
                return subscribeSuccessParams();
            case 24:
                return bannerClickParams();
            case 25:
                return bannerCloseParams();
            case 26:
                return bannerShowParams();
            case 27:
                return importRunErrorParams();
            case 28:
                return importRunSkippedParams();
            default:
                return importRunStartParams();
        }
    }
}
