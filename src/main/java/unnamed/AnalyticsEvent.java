/*
 * Builds analytics UI effects. Each constructor fixes a numeric variant and a one-entry parameter
 * map, and getKey turns the variant into the event name. Some constructors take the variant from
 * the caller so that one parameter rule serves several event keys. Others hard-code the variant
 * from the argument type.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsEvent implements UiEffect {
    // Selects the event key returned by getKey()
    public final int variant;
    /**
     * Always a single-entry map from Collections.singletonMap, so it cannot be modified. Its key
     * depends on which constructor ran and on the variant.
     */
    public final Map params;

    /**
     * Variant 0 (rating_soft_prompt_yes), with the source event's name stored under "trigger".
     */
    public AnalyticsEvent(AnalyticsEvent3 analyticsEvent3) {
        this.variant = 0;
        String str = "trigger";
        String value = analyticsEvent3.eventName;
        this.params = Collections.singletonMap(str, value);
    }

    /**
     * Variant 13, with the stats category's key stored under "from".
     */
    public AnalyticsEvent(FlightStatsCategory flightStatsCategory) {
        this.variant = 13;
        this.params = Collections.singletonMap("from", flightStatsCategory.key);
    }

    public AnalyticsEvent(ImageList imageList) {
        this.variant = 15;
        String str = "map_mode";
        // The logged value is the style name that ComposeUtils4 derives from the image list.
        this.params = Collections.singletonMap(str, ComposeUtils4.getMapStyleName(imageList));
    }

    public AnalyticsEvent(TabSelection tabSelection) {
        this.variant = 11;
        String str = "tab";
        // Only ordinals 0 and 1 are mapped. Any further TabSelection constant throws
        // NoWhenBranchMatchedException instead of logging.
        int ordinal = tabSelection.ordinal();
        String tab;
        if (ordinal == 0) {
            tab = "import";
        } else if (ordinal == 1) {
            tab = "export";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.params = Collections.singletonMap(str, tab);
    }

    @Override
    public final String getKey() {
        switch (this.variant) {
            case 0:
                return "rating_soft_prompt_yes";
            case 1:
                return "Airport_map_search_open";
            case 2:
                return "Airports_search_error";
            case 3:
                return "Airports_search_input";
            case 4:
                return "Currency_settings_select";
            case 5:
                return "Sign_in_apple_error";
            case 6:
                return "Sign_in_google_error";
            case 7:
                return "Sign_in_email_error";
            case 8:
                return "Calendar_sync_export_calendar_tap";
            case 9:
                return "Calendar_sync_export_stop";
            case 10:
                return "Calendar_sync_import_add_tap";
            case 11:
                return "Calendar_sync_tab_select";
            case 12:
                return "Tips_open_photo";
            case 13:
                return "User_stats_flights_list_open";
            case 14:
                return "User_stats_share_flip_card";
            case 15:
                return "User_stats_share_change_map_mode";
            case 16:
                return "ByAir_id_wallet_add_to_wallet_tap";
            case 17:
                return "User_stats_share_change_theme";
            // A variant with no case of its own, such as 18, gets the same key as 12.
            default:
                return "Tips_open_photo";
        }
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    /**
     * The caller's variant picks the parameter: 14 gives side back/front, 17 gives theme
     * dark/light, and any other value logs export_enabled as "true" or "false". Example: (true,
     * 14) gives User_stats_share_flip_card with side=back.
     */
    public AnalyticsEvent(boolean flag, int i) {
        this.variant = i;
        String str;
        if (i == 14) {
            str = "side";
            String side = flag ? "back" : "front";
            this.params = Collections.singletonMap(str, side);
        } else if (i != 17) {
            str = "export_enabled";
            this.params = Collections.singletonMap(str, String.valueOf(flag));
        } else {
            str = "theme";
            String theme = flag ? "dark" : "light";
            this.params = Collections.singletonMap(str, theme);
        }
    }

    /**
     * Variant 16 logs from=more. Every other variant, such as 9, logs reason=user.
     */
    public AnalyticsEvent(int i, byte b) {
        this.variant = i;
        if (i != 16) {
            this.params = Collections.singletonMap("reason", "user");
        } else {
            this.params = Collections.singletonMap("from", "more");
        }
    }

    /**
     * The string is stored unchanged under a key chosen by the variant: 3 uses query, 4 uses code,
     * 5 to 7 use error, and anything else uses iata. Example: ("SVO", 12) gives Tips_open_photo
     * with iata=SVO.
     */
    public AnalyticsEvent(String str, int i) {
        String key;
        this.variant = i;
        switch (i) {
            case 3:
                key = "query";
                this.params = Collections.singletonMap(key, str);
                return;
            case 4:
                key = "code";
                this.params = Collections.singletonMap(key, str);
                return;
            case 5:
                key = "error";
                this.params = Collections.singletonMap(key, str);
                return;
            case 6:
                key = "error";
                this.params = Collections.singletonMap(key, str);
                return;
            case 7:
                key = "error";
                this.params = Collections.singletonMap(key, str);
                return;
            case 12:
                key = "iata";
                this.params = Collections.singletonMap(key, str);
                return;
            case 18:
                key = "iata";
                this.params = Collections.singletonMap(key, str);
                return;
            default:
                key = "iata";
                this.params = Collections.singletonMap(key, str);
                return;
        }
    }

    /**
     * Variant 10, with the count as a decimal string; 3 gives current_sources_count="3".
     */
    public AnalyticsEvent(int i) {
        this.variant = 10;
        String str = "current_sources_count";
        this.params = Collections.singletonMap(str, String.valueOf(i));
    }

    public AnalyticsEvent(Throwable th) {
        this.variant = 2;
        String str = "error";
        String localizedMessage = th.getLocalizedMessage();
        // A throwable with no message still yields an event, holding an empty error value rather
        // than null.
        if (localizedMessage == null) {
            localizedMessage = "";
        }
        this.params = Collections.singletonMap(str, localizedMessage);
    }
}
