/*
 * Holds a website's chat configuration as public fields that Gson fills from JSON keys, plus a
 * shared DEFAULT instance with preset values built by createDefault. Helper methods interpret
 * these fields. Locale blocking compares blockedLocales with the device's locale tags, and the
 * enabled contact methods come from the email and phone flags. Force-identify counts only when at
 * least one of those two channels is enabled.
 */
package im.crisp.client.internal.data;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class WebsiteSettings {
    /**
     * DEFAULT_VALUE is a compile-time constant, so it is already set when the static DEFAULT below
     * calls createDefault during class initialisation.
     */
    public static final String DEFAULT_VALUE = "default";

    /**
     * DEFAULT is one shared instance with public mutable fields, so any write to it, including a
     * call to stripLocaleRegions, is seen by everything that uses it.
     */
    public static final WebsiteSettings DEFAULT = WebsiteSettings.createDefault();

    @SerializedName("activity_metrics")
    public boolean activityMetrics;

    @SerializedName("allowed_pages")
    public List<String> allowedPages;

    @SerializedName("availability_tooltip")
    public boolean availabilityTooltip;

    @SerializedName("blocked_countries")
    public List<String> blockedCountries;

    @SerializedName("blocked_ips")
    public List<String> blockedIps;

    @SerializedName("blocked_locales")
    public List<String> blockedLocales;

    @SerializedName("blocked_pages")
    public List<String> blockedPages;

    @SerializedName("check_domain")
    public boolean checkDomain;

    @SerializedName("color_theme")
    public ThemeHelper.ThemeColor colorTheme;

    @SerializedName("email_visitors")
    public boolean emailVisitors;

    @SerializedName("enrich")
    public boolean enrich;

    @SerializedName("file_transfer")
    public boolean fileTransfer;

    @SerializedName("force_identify")
    public boolean forceIdentify;

    @SerializedName("helpdesk_link")
    public boolean helpdeskLink;

    @SerializedName("helpdesk_only")
    public boolean helpdeskOnly;

    @SerializedName("hide_on_away")
    public boolean hideOnAway;

    @SerializedName("hide_on_mobile")
    public boolean hideOnMobile;

    @SerializedName("hide_vacation")
    public boolean hideVacation;

    @SerializedName("ignore_privacy")
    public boolean ignorePrivacy;

    @SerializedName("junk_filter")
    public boolean junkFilter;

    @SerializedName("last_operator_face")
    public boolean lastOperatorFace;

    @SerializedName("locale")
    public String locale;

    @SerializedName("logo")
    public URL logo;

    @SerializedName("ongoing_operator_face")
    public boolean ongoingOperatorFace;

    @SerializedName("operator_privacy")
    public boolean operatorPrivacy;

    @SerializedName("phone_visitors")
    public boolean phoneVisitors;

    @SerializedName("position_reverse")
    public boolean positionReverse;

    @SerializedName("rating")
    public boolean rating;

    @SerializedName("status_health_dead")
    public boolean statusHealthDead;

    @SerializedName("text_theme")
    public String textTheme;

    @SerializedName("tile")
    public String tile;

    @SerializedName("transcript")
    public boolean transcript;

    @SerializedName("visitor_compose")
    public boolean visitorCompose;

    @SerializedName("wait_game")
    public boolean waitGame;

    @SerializedName("welcome_message")
    public String welcomeMessage;

    private static WebsiteSettings createDefault() {
        final WebsiteSettings settings = new WebsiteSettings();
        settings.activityMetrics = true;
        // The list defaults are immutable empty lists. stripLocaleRegions still works on them
        // because it builds a new list instead of changing the existing one.
        settings.allowedPages = Collections.emptyList();
        settings.availabilityTooltip = false;
        settings.blockedCountries = Collections.emptyList();
        settings.blockedIps = Collections.emptyList();
        settings.blockedLocales = Collections.emptyList();
        settings.blockedPages = Collections.emptyList();
        settings.checkDomain = false;
        settings.colorTheme = ThemeHelper.ThemeColor.DEFAULT;
        settings.emailVisitors = true;
        settings.enrich = true;
        settings.fileTransfer = true;
        settings.forceIdentify = false;
        settings.helpdeskLink = true;
        settings.helpdeskOnly = false;
        settings.hideOnAway = false;
        settings.hideOnMobile = false;
        settings.hideVacation = false;
        settings.ignorePrivacy = false;
        settings.junkFilter = true;
        settings.lastOperatorFace = false;
        settings.locale = "";
        settings.logo = null;
        settings.ongoingOperatorFace = false;
        settings.operatorPrivacy = false;
        settings.phoneVisitors = false;
        settings.positionReverse = false;
        settings.rating = true;
        settings.statusHealthDead = true;
        settings.textTheme = WebsiteSettings.DEFAULT_VALUE;
        settings.tile = "line-in-motion";
        settings.transcript = true;
        settings.visitorCompose = true;
        settings.waitGame = true;
        settings.welcomeMessage = WebsiteSettings.DEFAULT_VALUE;
        return settings;
    }

    public boolean isAllLocalesBlocked() {
        // The flag starts true, so an empty list of device locale tags counts as all blocked.
        boolean localesBlocked = true;
        // The loop stops at the first tag not found in blockedLocales. For example, tags en and fr
        // with blockedLocales [en] check en (blocked), then fr (not blocked), and return false.
        for (
                Iterator<String> iterator = UserAgentProvider.getLocaleTags(true).iterator();
                localesBlocked && iterator.hasNext();
        ) {
            // Only the device tag is lower-cased, so blockedLocales entries must already be lower
            // case to match. blockedLocales must be non-null whenever there is at least one tag.
            String locale = iterator.next().toLowerCase(Locale.ROOT);
            localesBlocked = blockedLocales.contains(locale);
        }
        return localesBlocked;
    }

    public void stripLocaleRegions() {
        List<String> stripped = new ArrayList<>(blockedLocales.size());
        for (String blockedLocale : blockedLocales) {
            // Keeps the part before the first hyphen and leaves case as it is, so en-US becomes en
            // and fr stays fr. en-US and en-GB both become en, so duplicates can appear.
            stripped.add(blockedLocale.split("-")[0]);
        }
        blockedLocales = stripped;
    }

    public EnumSet<ContactMethod> getEnabledContactMethods() {
        // Builds a new set on each call. It is empty when both flags are false, and it iterates in
        // declaration order, EMAIL before PHONE.
        EnumSet<ContactMethod> methods = EnumSet.noneOf(ContactMethod.class);
        if (emailVisitors) {
            methods.add(ContactMethod.EMAIL);
        }
        if (phoneVisitors) {
            methods.add(ContactMethod.PHONE);
        }
        return methods;
    }

    public boolean isHideVacation() {
        return hideVacation;
    }

    public boolean shouldForceIdentify() {
        // Example: forceIdentify true with emailVisitors and phoneVisitors both false gives false,
        // because hasContactChannel is checked first.
        return hasContactChannel() && forceIdentify;
    }

    public boolean isHelpdeskOnly() {
        return helpdeskOnly;
    }

    public boolean hasContactChannel() {
        return emailVisitors || phoneVisitors;
    }

    public boolean isWaitGame() {
        return waitGame;
    }

    public boolean isVisitorCompose() {
        return visitorCompose;
    }

    public boolean isHelpdeskLink() {
        return helpdeskLink;
    }

    public boolean isOperatorPrivacyDisabled() {
        // Inverts operatorPrivacy, so the default settings, where it is false, report privacy as
        // disabled.
        return !operatorPrivacy;
    }

    /**
     * Each constant carries the lower-case string that getValue returns and that getLabel falls
     * back to.
     */
    public enum ContactMethod {
        EMAIL("email"),
        PHONE("phone"),
        ;

        private final String value;

        ContactMethod(String value) {
            this.value = value;
        }

        public final String getLabel() {
            final Context context = Crisp.getAppContext();

            // Without an application context, control falls through to the fallback label below.
            if (context != null) {
                switch (this) {
                    case EMAIL:
                        return ThemeHelper.ThemeStrings.getIdentityPickEmailText(context);
                    case PHONE:
                        return ThemeHelper.ThemeStrings.getIdentityPickPhoneText(context);
                }
            }

            // Capitalises the first letter of the value, so email becomes Email and phone becomes
            // Phone.
            return value.substring(0, 1).toUpperCase(Locale.ROOT) + value.substring(1);
        }

        public final String getValue() {
            return value;
        }
    }
}
