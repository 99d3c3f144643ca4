/*
 * Builds analytics events that each carry a numeric event type and a one-entry parameter map. Each
 * constructor either takes the type or fixes it, then fills params from its argument. getKey turns
 * the type into an event name through one switch, and getParams returns the map as stored. No
 * check ties a caller's type to the kind of argument, so the type passed in decides the event name
 * even when the parameter key does not match that event.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsEvent6 implements RequestKey {
    /**
     * Event number, looked up in getKey's table of 0 to 28; 29 and any other value fall to that
     * table's last name.
     */
    public final int type;
    /**
     * Immutable single-entry map from Collections.singletonMap; its key depends on the constructor
     * and, for some constructors, on the type.
     */
    public final Map params;

    /**
     * The type decides whether the string goes under "iata", "code" or "tab"; for example ("X",
     * 17) gives {code=X} and the name Settings_edit_profile_clear_home_airport.
     */
    public AnalyticsEvent6(String str, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.params = Collections.singletonMap("iata", str);
                return;
            case 3:
                this.params = Collections.singletonMap("iata", str);
                return;
            case 15:
                this.params = Collections.singletonMap("iata", str);
                return;
            case 16:
                this.params = Collections.singletonMap("iata", str);
                return;
            case 17:
                this.params = Collections.singletonMap("code", str);
                return;
            case 18:
                this.params = Collections.singletonMap("code", str);
                return;
            case 23:
                this.params = Collections.singletonMap("tab", str);
                return;
            case 25:
                this.params = Collections.singletonMap("code", str);
                return;
            case 26:
                this.params = Collections.singletonMap("iata", str);
                return;
            // Any type not listed, for example 0 (aircraft_selected_model), stores the string
            // under "model".
            default:
                this.params = Collections.singletonMap("model", str);
                return;
        }
    }

    @Override
    public final String getKey() {
        // Fixed name per type; 29, and any value outside 0 to 28, give flight_stats_recap_share.
        switch (this.type) {
            case 0:
                return "aircraft_selected_model";
            case 1:
                return "aircraft_page_open";
            case 2:
                return "Airport_page_error";
            case 3:
                return "Airport_transport_page_open";
            case 4:
                return "Auto_email_scan_connect_tapped";
            case 5:
                return "Auto_email_scan_sign_in_error";
            case 6:
                return "Auto_email_scan_page_open";
            case 7:
                return "Auto_email_scan_outlook_sign_in_error";
            case 8:
                return "Auto_email_scan_security_tap";
            case 9:
                return "Referal_use_success";
            case 10:
                return "Connections_details_open";
            case 11:
                return "Connections_page_open";
            case 12:
                return "Connections_revoke_access";
            case 13:
                return "Connections_setup_open";
            case 14:
                return "Connections_whats_new_action";
            case 15:
                return "Tips_add_open";
            case 16:
                return "Tips_add_submit_success";
            case 17:
                return "Settings_edit_profile_clear_home_airport";
            case 18:
                return "Settings_edit_profile_set_home_airport";
            case 19:
                return "Newsletter_promt_error";
            case 20:
                return "Newsletter_promt_show";
            case 21:
                return "Flight_page_baggage_type_switch";
            case 22:
                return "Flight_compensations_claim_success";
            case 23:
                return "Flight_compensations_edit_tap";
            case 24:
                return "Flight_compensations_page_open";
            case 25:
                return "Flight_page_rules_open";
            case 26:
                return "Flight_page_airline_website_open";
            case 27:
                return "Flight_page_loading_error";
            case 28:
                return "flight_stats_recap_open";
            default:
                return "flight_stats_recap_share";
        }
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    /**
     * Every branch stores the assistant's analytics name under "assistant", so only the type tells
     * these events apart, for example 12 for Connections_revoke_access.
     */
    public AnalyticsEvent6(ConnectionAssistant from, int i) {
        this.type = i;
        switch (i) {
            case 12:
                this.params = Collections.singletonMap("assistant", BaseValue.analyticsName(from));
                return;
            case 13:
                this.params = Collections.singletonMap("assistant", BaseValue.analyticsName(from));
                return;
            default:
                this.params = Collections.singletonMap("assistant", BaseValue.analyticsName(from));
                return;
        }
    }

    /**
     * Type 14 is fixed here, so this argument kind always yields Connections_whats_new_action with
     * the choice's value under "action".
     */
    public AnalyticsEvent6(OnboardingChoice from) {
        this.type = 14;
        this.params = Collections.singletonMap("action", from.value);
    }

    /**
     * Type 28 gives flight_stats_recap_open, with the source key under "from".
     */
    public AnalyticsEvent6(StatsRecapSource from) {
        this.type = 28;
        this.params = Collections.singletonMap("from", from.key);
    }

    /**
     * Type 11 gives Connections_page_open, with the profile section key under "from".
     */
    public AnalyticsEvent6(ProfileSection from) {
        this.type = 11;
        this.params = Collections.singletonMap("from", from.key);
    }

    public AnalyticsEvent6(NewsletterPromptSource from) {
        this.type = 20;
        this.params = Collections.singletonMap("from", from.key);
    }

    public AnalyticsEvent6(CompensationsSource from) {
        this.type = 24;
        this.params = Collections.singletonMap("from", from.key);
    }

    /**
     * Every branch stores the throwable's localized message under "error". A null message becomes
     * "", so the map never holds null; types such as 5, 7, 19 and 27 select the error event.
     */
    public AnalyticsEvent6(Throwable th, int i) {
        this.type = i;
        switch (i) {
            case 5:
                String localizedMessage = th.getLocalizedMessage();
                this.params = Collections.singletonMap("error", localizedMessage == null ? "" : localizedMessage);
                return;
            case 7:
                String localizedMessage2 = th.getLocalizedMessage();
                this.params = Collections.singletonMap("error", localizedMessage2 == null ? "" : localizedMessage2);
                return;
            case 19:
                String localizedMessage3 = th.getLocalizedMessage();
                this.params = Collections.singletonMap("error", localizedMessage3 == null ? "" : localizedMessage3);
                return;
            case 27:
                String localizedMessage4 = th.getLocalizedMessage();
                this.params = Collections.singletonMap("error", localizedMessage4 == null ? "" : localizedMessage4);
                return;
            default:
                String localizedMessage5 = th.getLocalizedMessage();
                this.params = Collections.singletonMap("error", localizedMessage5 == null ? "" : localizedMessage5);
                return;
        }
    }

    /**
     * Both branches store the source key under "from"; the type picks the email scan event, for
     * example 8 for Auto_email_scan_security_tap.
     */
    public AnalyticsEvent6(EmailScanSource from, int i) {
        this.type = i;
        switch (i) {
            case 8:
                this.params = Collections.singletonMap("from", from.key);
                return;
            default:
                this.params = Collections.singletonMap("from", from.key);
                return;
        }
    }

    /**
     * Type 29 has no case of its own in getKey, so it resolves to the default
     * flight_stats_recap_share.
     */
    public AnalyticsEvent6(StatsSlide stats) {
        String key;
        this.type = 29;
        // Both flight slide kinds send the same "flights" value, so analytics cannot tell them
        // apart.
        if (stats instanceof StatsSlide.FlightsIntro) {
            key = "flights";
        } else if (stats instanceof StatsSlide.FlightsDetail) {
            key = "flights";
        } else if (stats instanceof StatsSlide.Destinations) {
            key = "destinations";
        } else if (stats instanceof StatsSlide.Time) {
            key = "time";
        } else if (stats instanceof StatsSlide.Summary) {
            key = "summary";
        } else {
            // A StatsSlide subtype not matched above makes construction throw rather than build an
            // event with no slide value.
            throw new NoWhenBranchMatchedException();
        }
        this.params = Collections.singletonMap("slide", key);
    }

    /**
     * The flight id is sent as decimal text, for example 123 becomes "123".
     */
    public AnalyticsEvent6(long j) {
        this.type = 22;
        this.params = Collections.singletonMap("flight_id", String.valueOf(j));
    }

    public AnalyticsEvent6(BaggageType from) {
        this.type = 21;
        this.params = Collections.singletonMap("bag_type", from.key);
    }

    /**
     * Type 9 sends the number as "duration"; any other type sends it as "connectedCount", for
     * example (3, 4) gives {connectedCount=3}.
     */
    public AnalyticsEvent6(int value, int i) {
        this.type = i;
        switch (i) {
            case 9:
                this.params = Collections.singletonMap("duration", String.valueOf(value));
                return;
            default:
                this.params = Collections.singletonMap("connectedCount", String.valueOf(value));
                return;
        }
    }
}
