/*
 * Builds analytics events as a numeric variant plus a one-entry parameter map, both fixed at
 * construction. Each constructor picks the variant, either as a constant or from its int argument,
 * and fills params with a single key such as "from", "type", "error" or "count". getKey then turns
 * the variant into the event name, and getParams hands back the map. The name comes only from the
 * variant, so a caller passing an int variant must pass one that matches the parameter it
 * supplies, or the event goes out under another name.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsEvent10 implements RequestKey {
    /**
     * Selects the event name in getKey. Values 0 to 28 have their own names, and any other value,
     * such as 29, falls to "rating_soft_prompt_open".
     */
    public final int variant;
    /**
     * Always a Collections.singletonMap, so it holds exactly one entry and cannot be changed after
     * construction.
     */
    public final Map params;

    /**
     * The trip id is stored boxed as a Long, not turned into text, unlike the count and boolean
     * constructors.
     */
    public AnalyticsEvent10(long j) {
        this.variant = 0;
        this.params = Collections.singletonMap("trip_id", Long.valueOf(j));
    }

    /**
     * Every value of i stores the event's eventName under "trigger"; i only decides which name
     * getKey returns.
     */
    public AnalyticsEvent10(AnalyticsEvent3 event, int i) {
        this.variant = i;
        switch (i) {
            case 29:
                params = Collections.singletonMap("trigger", event.eventName);
                return;
            default:
                params = Collections.singletonMap("trigger", event.eventName);
                return;
        }
    }

    /**
     * The date is turned into text with the shared LocalDateSerializer.formatter, so the parameter
     * uses the same format as that serializer.
     */
    public AnalyticsEvent10(LocalDate date) {
        this.variant = 1;
        params = Collections.singletonMap("date", LocalDateSerializer.formatter.format(date));
    }

    public AnalyticsEvent10(SearchHistoryType searchType) {
        this.variant = 2;
        params = Collections.singletonMap("type", searchType.analyticsName);
    }

    public AnalyticsEvent10(PersonalSuggestionType searchType) {
        this.variant = 3;
        params = Collections.singletonMap("type", searchType.analyticsName);
    }

    /**
     * The count is stored as its decimal text, so a count of 3 becomes "3". Every variant gives
     * the same map.
     */
    public AnalyticsEvent10(int count, int variant) {
        this.variant = variant;
        switch (variant) {
            case 27:
                params = Collections.singletonMap("count", String.valueOf(count));
                return;
            default:
                params = Collections.singletonMap("count", String.valueOf(count));
                return;
        }
    }

    /**
     * The byte argument is never read; it only sets this overload apart from the (int, int) one.
     * Variant 7 yields "deeplink", 18 yields "manage_friends" and every other variant
     * "manage_friend".
     */
    public AnalyticsEvent10(int variant, byte unused) {
        this.variant = variant;
        switch (variant) {
            case 7:
                this.params = Collections.singletonMap("from", "deeplink");
                return;
            case 18: {
                FlightScreen profile = FlightScreen.Profile;
                this.params = Collections.singletonMap("from", "manage_friends");
                return;
            }
            default:
                this.params = Collections.singletonMap("from", "manage_friend");
                return;
        }
    }

    public AnalyticsEvent10(ManageFriendsOrigin source) {
        this.variant = 5;
        params = Collections.singletonMap("from", source.analyticsName);
    }

    /**
     * Stores "true" or "false" as text under "enabled".
     */
    public AnalyticsEvent10(boolean enabled) {
        this.variant = 21;
        params = Collections.singletonMap("enabled", String.valueOf(enabled));
    }

    /**
     * Chooses the source label from the enum's ordinal: 0 gives "friends_flights_empty", 1 gives
     * "friends_flights_chip", and 2 and 3 both give "friends_flights". Any further ordinal throws
     * NoWhenBranchMatchedException, so adding a constant to AddFriendOrigin needs a new branch
     * here.
     */
    public AnalyticsEvent10(AddFriendOrigin origin) {
        this.variant = 8;
        int ordinal = origin.ordinal();
        String from;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                from = "friends_flights";
            } else {
                from = "friends_flights_chip";
            }
        } else {
            from = "friends_flights_empty";
        }
        params = Collections.singletonMap("from", from);
    }

    public AnalyticsEvent10(FriendFlightAction action) {
        this.variant = 14;
        params = Collections.singletonMap("type", action.analyticsName);
    }

    public AnalyticsEvent10(ImportAppType info) {
        this.variant = 15;
        params = Collections.singletonMap("type", info.analyticsName);
    }

    public AnalyticsEvent10(SectionTab tab) {
        this.variant = 17;
        params = Collections.singletonMap("from", tab.analyticsName);
    }

    public AnalyticsEvent10(FlightScreen flightscreen2) {
        this.variant = 19;
        params = Collections.singletonMap("from", flightscreen2.analyticsName);
    }

    public AnalyticsEvent10(Direction2 direction2) {
        this.variant = 20;
        params = Collections.singletonMap("type", direction2.analyticsName);
    }

    /**
     * The message is stored as given; unlike the Throwable constructor, a null is not replaced by
     * an empty string.
     */
    public AnalyticsEvent10(String error) {
        this.variant = 23;
        params = Collections.singletonMap("error", error);
    }

    /**
     * Variants 8 and 18 share "ByAir_friends_add_friend_tap", so those events are told apart only
     * by their "from" parameter.
     */
    @Override // unnamed.RequestKey
    public final String getKey() {
        switch (this.variant) {
            case 0:
                return "Trip_rename";
            case 1:
                return "Flights_search_date_picker_select";
            case 2:
                return "Flights_search_history_select";
            case 3:
                return "Flights_search_suggestion";
            case 4:
                return "Flights_search_results_error";
            case 5:
                return "ByAir_friends_manage_open";
            case 6:
                return "ByAir_friends_remove_confirm";
            case 7:
                return "ByAir_friends_connect_sheet_open";
            case 8:
                return "ByAir_friends_add_friend_tap";
            case 9:
                return "ByAir_friends_invite_page_open";
            case 10:
                return "ByAir_friends_invite_share_tap";
            case 11:
                return "ByAir_friends_invite_share_qr_tap";
            case 12:
                return "ByAir_friends_invite_show_link_tap";
            case 13:
                return "ByAir_friends_invite_show_qr_tap";
            case 14:
                return "ByAir_friends_push_open";
            case 15:
                return "Import_from_app_open";
            case 16:
                return "Import_from_app_error";
            case 17:
                return "Import_and_sync_open";
            case 18:
                return "ByAir_friends_add_friend_tap";
            case 19:
                return "ByAir_friends_page_open";
            case 20:
                return "Quick_actions_transfer";
            case 21:
                return "Flight_compensations_notifications_toggle";
            case 22:
                return "Paywall_page_subscribe";
            case 23:
                return "Paywall_apply_referral_code_error";
            case 24:
                return "Paywall_page_open_error";
            case 25:
                return "Paywall_page_plan_select";
            case 26:
                return "Quick_scan_confirmed";
            case 27:
                return "Quick_scan_parsed";
            case 28:
                return "rating_soft_prompt_no";
            default:
                return "rating_soft_prompt_open";
        }
    }

    /**
     * The entry point's analyticsName goes under "from" whatever i is. With i from 10 to 13,
     * getKey names events for the invite page and its share and show buttons.
     */
    public AnalyticsEvent10(FriendsEntryPoint entryPoint, int i) {
        this.variant = i;
        switch (i) {
            case 10:
                params = Collections.singletonMap("from", entryPoint.analyticsName);
                return;
            case 11:
                params = Collections.singletonMap("from", entryPoint.analyticsName);
                return;
            case 12:
                params = Collections.singletonMap("from", entryPoint.analyticsName);
                return;
            case 13:
                params = Collections.singletonMap("from", entryPoint.analyticsName);
                return;
            default:
                params = Collections.singletonMap("from", entryPoint.analyticsName);
                return;
        }
    }

    /**
     * Stores the label from ComposeHelpers4.toPeriodLabel under "type" for every i. With variant
     * 25 the event is named as a plan selection.
     */
    public AnalyticsEvent10(SubscriptionPeriod2 period, int i) {
        this.variant = i;
        switch (i) {
            case 25:
                params = Collections.singletonMap("type", ComposeHelpers4.toPeriodLabel(period));
                return;
            default:
                params = Collections.singletonMap("type", ComposeHelpers4.toPeriodLabel(period));
                return;
        }
    }

    /**
     * A null localized message becomes "", so the map never holds a null value. Variant 16 is
     * named as an import error and 24 as a paywall open error.
     */
    public AnalyticsEvent10(Throwable th, int i) {
        this.variant = i;
        switch (i) {
            case 16:
                String localizedMessage = th.getLocalizedMessage();
                params = Collections.singletonMap("error", localizedMessage == null ? "" : localizedMessage);
                return;
            case 24:
                String localizedMessage2 = th.getLocalizedMessage();
                params = Collections.singletonMap("error", localizedMessage2 == null ? "" : localizedMessage2);
                return;
            default:
                String localizedMessage3 = th.getLocalizedMessage();
                params = Collections.singletonMap("error", localizedMessage3 == null ? "" : localizedMessage3);
                return;
        }
    }

    /**
     * Returns the same stored map object for every variant.
     */
    @Override // unnamed.RequestKey
    public final Map getParams() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                return this.params;
        }
    }
}
