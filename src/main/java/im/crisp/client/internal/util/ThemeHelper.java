/*
 * Resolves the chat UI's colors, dialog and screen styles, and visible texts, letting theme
 * overrides carried in the loaded settings win over the resources bundled with the SDK. ThemeColor
 * picks a palette from the settings held by SettingsProvider, builds color resource names from its
 * key, and for several shades checks ThemeOverrides first. Texts applies the same
 * override-then-resource order to strings, and the two style helpers turn the palette key into a
 * style name. Nothing is cached here: every call reads SettingsProvider again, so results follow
 * whatever settings are current. Before any settings are loaded, every path falls back to DEFAULT
 * and the bundled resources.
 */
package im.crisp.client.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.R;
import im.crisp.client.internal.customization.ThemeOverrides;
import im.crisp.client.internal.helpers.ColorUtils;
import im.crisp.client.internal.ui.ResourceUtils;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.store.SettingsProvider;

import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Helper class providing theme-related utilities
 */
public final class ThemeHelper {

    /**
     * Colors of the theme, each one mapped to the key of its color resources.
     */
    public enum ThemeColor {
        /**
         * DEFAULT is read from the JSON value "default" but carries key "blue", so it resolves
         * exactly the resources BLUE does, for example crisp_sdk_theme_blue_regular.
         */
        @SerializedName("default")
        DEFAULT("blue"),
        @SerializedName("amber")
        AMBER("amber"),
        @SerializedName("black")
        BLACK("black"),
        @SerializedName("blue")
        BLUE("blue"),
        /**
         * Keys drop the underscore found in the JSON value, so "blue_grey" maps to key "bluegrey"
         * and its shade 700 resource is crisp_sdk_theme_bluegrey_shade700.
         */
        @SerializedName("blue_grey")
        BLUE_GREY("bluegrey"),
        @SerializedName("light_blue")
        LIGHT_GLUE("lightblue"),
        @SerializedName("brown")
        BROWN("brown"),
        @SerializedName("cyan")
        CYAN("cyan"),
        @SerializedName("green")
        GREEN("green"),
        @SerializedName("light_green")
        LIGHT_GREEN("lightgreen"),
        @SerializedName("grey")
        GREY("grey"),
        @SerializedName("indigo")
        INDIGO("indigo"),
        @SerializedName("orange")
        ORANGE("orange"),
        @SerializedName("deep_orange")
        DEEP_ORANGE("deeporange"),
        @SerializedName("pink")
        PINK("pink"),
        @SerializedName("purple")
        PURPLE("purple"),
        @SerializedName("deep_purple")
        DEEP_PURPLE("deeppurple"),
        @SerializedName("red")
        RED("red"),
        @SerializedName("teal")
        TEAL("teal");

        /**
         * Color resource names are built as THEME + key + one of the suffixes below; for TEAL with
         * SHADE_900 that gives crisp_sdk_theme_teal_shade900.
         */
        @NonNull private static final String THEME = "crisp_sdk_theme_";
        @NonNull private static final String REGULAR = "_regular";
        @NonNull private static final String SHADE_100 = "_shade100";
        @NonNull private static final String SHADE_600 = "_shade600";
        @NonNull private static final String SHADE_700 = "_shade700";
        @NonNull private static final String SHADE_800 = "_shade800";
        @NonNull private static final String SHADE_900 = "_shade900";

        /**
         * Lowercase fragment shared by two lookups: color resource names in getColor, and style
         * names in getDialogStyle and getNoActionBarStyle after its first letter is uppercased.
         */
        @NonNull private final String key;

        ThemeColor(@NonNull String key) {
            this.key = key;
        }

        @NonNull
        public static String keyOf(@NonNull ThemeColor color) {
            return color.key;
        }

        @NonNull
        public static ThemeColor getThemeColor() {
            final SettingsEvent settings = SettingsProvider.getInstance().getSettings();
            if (settings != null) {
                return settings.options.color;
            }
            return DEFAULT;
        }

        @NonNull
        public static ThemeColor getThemeColor(@NonNull final Context context, @NonNull final String channelId) {
            final SettingsEvent settings = SettingsProvider.getInstance(context).getSettings(channelId);
            if (settings != null) {
                return settings.options.color;
            }
            return DEFAULT;
        }

        @NonNull
        public static ColorStateList getSegmentedMediaBackgroundColor(@NonNull final Context context) {
            final ThemeColor color = getThemeColor();
            final int[] stateColors = {
                    color.getRegular(context),
                    context.getResources().getColor(R.color.crisp_sdk_chat_mediaselection_selectionbutton_background_unchecked),
            };

            // ColorStateList returns the color of the first state set that matches, and the empty
            // set matches any state, so it has to stay last or the checked color would never be
            // picked.
            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{},
                    },
                    stateColors
            );
        }

        @NonNull
        public static ColorStateList getSegmentedMediaTextColor(@NonNull final Context context) {
            final ThemeColor color = getThemeColor();
            final int[] stateColors = {
                    color.getReverse(context),
                    context.getResources().getColor(R.color.crisp_sdk_chat_mediaselection_selectionbutton_text_unchecked),
            };

            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{},
                    },
                    stateColors
            );
        }

        @NonNull
        public static ColorStateList getSegmentedHeaderBackgroundColor(@NonNull final Context context) {
            final ThemeColor color = getThemeColor();
            final int[] stateColors = {
                    color.getShade700(context),
                    Color.TRANSPARENT,
            };

            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{},
                    },
                    stateColors
            );
        }

        @NonNull
        public static ColorStateList getCheckableIconTint(@NonNull final Context context, @ColorInt final int colorChecked) {
            // Resolves colorOnSurface from the theme the context carries, so the disabled color
            // can differ between contexts; getColor(0, 0) yields 0 if the attribute is not set in
            // that theme.
            final TypedArray typedArray = context.getTheme()
                    .obtainStyledAttributes(new int[]{com.google.android.material.R.attr.colorOnSurface});
            final int colorOnSurface = typedArray.getColor(0, 0);
            // The TypedArray is read before recycle; reading it after being recycled is not
            // allowed.
            typedArray.recycle();

            // Array positions line up with the state sets below: index 0 for enabled plus checked,
            // 1 for enabled, 2 for the catch-all; the last entry passes the on-surface color and
            // 0.38f to ColorUtils.withAlpha.
            final int[] listColors = {
                    colorChecked,
                    context.getResources().getColor(R.color.crisp_sdk_chat_textview_buttons_icon_default),
                    ColorUtils.withAlpha(colorOnSurface, 0.38f),
            };

            // The enabled plus checked set must come before enabled alone, because a checked and
            // enabled icon also matches the enabled set and would otherwise never get
            // colorChecked.
            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                            new int[]{android.R.attr.state_enabled},
                            new int[0]
                    },
                    listColors
            );
        }

        public final String getKey() {
            return key;
        }

        @ColorInt
        public int getRegular(@NonNull final Context context, @NonNull final String channelId) {
            final ThemeOverrides overrides = ThemeHelper.settingsFor(context, channelId);
            if (overrides != null) {
                // A null field means that shade is not overridden, and only a non-null value
                // short-circuits the resource lookup.
                final Integer overridenColor = overrides.getColorRegular();
                if (overridenColor != null) {
                    return overridenColor;
                }
            }

            // For ORANGE this looks up crisp_sdk_theme_orange_regular; getColor returns 0 if the
            // app has no such color.
            return getColor(context, THEME + key + REGULAR);
        }

        @ColorInt
        public final int getRegular(@NonNull final Context context) {
            final ThemeOverrides overrides = ThemeHelper.currentSettings();
            if (overrides != null) {
                final Integer overridenColor = overrides.getColorRegular();
                if (overridenColor != null) {
                    return overridenColor;
                }
            }

            return getColor(context, THEME + key + REGULAR);
        }

        @ColorInt
        public final int getShade100(@NonNull final Context context) {
            final ThemeOverrides overrides = ThemeHelper.currentSettings();
            if (overrides != null) {
                final Integer overridenColor = overrides.getColorShade100();
                if (overridenColor != null) {
                    return overridenColor;
                }
            }

            return getColor(context, THEME + key + SHADE_100);
        }

        @ColorInt
        public final int getShade600(@NonNull final Context context) {
            return getColor(context, THEME + key + SHADE_600);
        }

        @ColorInt
        public final int getShade700(@NonNull final Context context) {
            final ThemeOverrides overrides = ThemeHelper.currentSettings();
            if (overrides != null) {
                final Integer overridenColor = overrides.getColorShade700();
                if (overridenColor != null) {
                    return overridenColor;
                }
            }

            return getColor(context, THEME + key + SHADE_700);
        }

        @ColorInt
        public final int getShade800(@NonNull final Context context) {
            return getColor(context, THEME + key + SHADE_800);
        }

        @ColorInt
        public final int getShade900(@NonNull final Context context) {
            final ThemeOverrides overrides = ThemeHelper.currentSettings();
            if (overrides != null) {
                final Integer overridenColor = overrides.getColorShade900();
                if (overridenColor != null) {
                    return overridenColor;
                }
            }

            return getColor(context, THEME + key + SHADE_900);
        }


        @ColorInt
        public final int getReverse(@NonNull final Context context) {
            final ThemeOverrides overrides = ThemeHelper.currentSettings();
            if (overrides != null) {
                final Integer overridenColor = overrides.getColorReverse();
                if (overridenColor != null) {
                    return overridenColor;
                }
            }

            // Without an override, the value is the colorOnPrimary attribute of the context's
            // theme, so the result depends on which theme the context has, for example one picked
            // through getDialogStyle; 0 if the attribute is missing.
            final TypedArray typedArray = context.getTheme()
                    .obtainStyledAttributes(new int[] {com.google.android.material.R.attr.colorOnPrimary});

            final int color = typedArray.getColor(0, 0);
            typedArray.recycle();
            return color;
        }

        @SuppressLint("DiscouragedApi")
        @ColorInt
        private static int getColor(@NonNull final Context context, @NonNull final String resName) {
            final Resources resources = context.getResources();
            final int id = resources.getIdentifier(resName, "color", context.getPackageName());
            // getIdentifier returns 0 when no color has that name; 0 is then returned as the
            // color, which is fully transparent, so a missing palette shade is drawn invisible
            // instead of throwing.
            if (id != 0) {
                return resources.getColor(id);
            }
            return 0;
        }
    }

    /**
     * Provide localizable strings
     * <p>
     * Texts overridden in the settings take precedence over the bundled string resources.
     */
    public static final class Texts {

        /**
         * Builds the greeting: an override text with the site name put in, or a bundled string
         * chosen by the settings' welcomeTheme and formatted with that name.
         */
        public static @NonNull String getWelcomeText(final @NonNull Context context) {
            final SettingsEvent settings = SettingsProvider.getInstance().getSettings();

            // With no settings loaded there is no name, and both branches below then skip
            // substitution.
            final String username = settings != null ? settings.name : null;

            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getThemeWelcome();
                if (overridenText != null) {
                    if (username != null) {
                        // replaceFirst treats its second argument as a replacement pattern where $
                        // and backslash are special; quoteReplacement makes a name such as "a$1"
                        // appear literally, and only the first "%1s" is replaced.
                        return overridenText.replaceFirst("%1s", Matcher.quoteReplacement(username));
                    }
                    // When no name is known, the override text is returned with its placeholder
                    // still in it.
                    return overridenText;
                }
            }

            int id;
            // The resource name embeds welcomeTheme; with no settings it is
            // crisp_sdk_theme_welcome_default_chat.
            final String key = "crisp_sdk_theme_welcome_" + (settings != null ? settings.options.welcomeTheme : "default") + "_chat";

            id = ResourceUtils.getStringIdentifier(context, key);
            // An id of 0 means no string has that name, so an unknown welcomeTheme falls back to
            // the default welcome string instead of failing.
            if (id == 0) {
                id = R.string.crisp_sdk_theme_welcome_default_chat;
            }

            if (username != null) {
                // The name goes in as a format argument to the string resource.
                return context.getString(id, username);
            }

            // Without arguments getString returns the resource text unformatted.
            return context.getString(id);
        }

        /**
         * Same override-then-themed-resource order as getWelcomeText, but driven by textTheme and
         * with no name to insert.
         */
        public static @NonNull String getDefaultChatText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getThemeText();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            int id;
            final SettingsEvent settings = SettingsProvider.getInstance().getSettings();
            // With no settings the key is crisp_sdk_theme_text_default_chat, which is also the
            // fallback id below, so lookup and fallback give the same string in that case.
            final String key = "crisp_sdk_theme_text_" + (settings != null ? settings.options.textTheme : "default") + "_chat";

            id = ResourceUtils.getStringIdentifier(context, key);

            if (id == 0) {
                id = R.string.crisp_sdk_theme_text_default_chat;
            }

            return context.getString(id);
        }

        /**
         * Pattern used by the plain getters from here on: a non-null override wins, even an empty
         * string, and no settings or a null field leads to the bundled string.
         */
        public static @NonNull String getInvalidEmailAlert(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getAlertsEmailInvalid();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_alerts_email_invalid);
        }

        public static @NonNull String getNewMessagesAlert(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getAlertsNewMessages();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_alerts_new_messages);
        }

        /**
         * hasOperators picks the field before the null check, so only the matching override
         * counts: with an away text set but no online text, an online request still gets the
         * bundled online string.
         */
        public static @NonNull String getWaitReplyText(final @NonNull Context context,
                                                       final boolean hasOperators) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = hasOperators ? overrides.getAlertsWaitReplyOnline() : overrides.getAlertsWaitReplyAway();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return hasOperators ? context.getString(R.string.crisp_sdk_chat_chat_alerts_wait_reply_online)
                    : context.getString(R.string.crisp_sdk_chat_chat_alerts_wait_reply_away);
        }

        /**
         * hasOperators selects the force variant in both branches and the default variant
         * otherwise; as in getWaitReplyText, an override set only for the other variant is
         * ignored.
         */
        public static @NonNull String getWarnReplyEmailText(final @NonNull Context context,
                                                            final boolean hasOperators) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = hasOperators ? overrides.getAlertsWarnReplyEmailForce() : overrides.getAlertsWarnReplyEmailDefault();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return hasOperators ? context.getString(R.string.crisp_sdk_chat_chat_alerts_warn_reply_email_force)
                    : context.getString(R.string.crisp_sdk_chat_chat_alerts_warn_reply_email_default);
        }

        /**
         * Phone counterpart of getWarnReplyEmailText with the same selection rule.
         */
        public static @NonNull String getWarnReplyPhoneText(final @NonNull Context context,
                                                            final boolean hasOperators) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = hasOperators ? overrides.getAlertsWarnReplyPhoneForce() : overrides.getAlertsWarnReplyPhoneDefault();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return hasOperators ? context.getString(R.string.crisp_sdk_chat_chat_alerts_warn_reply_phone_force)
                    : context.getString(R.string.crisp_sdk_chat_chat_alerts_warn_reply_phone_default);
        }

        /**
         * Shown for a failed message; follows the plain override-then-resource order.
         */
        public static @NonNull String getRetryErrorText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageErrorRetry();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_error_retry);
        }

        public static @NonNull String getReadInfoText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageInfoRead();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_info_read);
        }

        /**
         * The id becomes a decimal string, made only of digits and maybe a minus sign, so it needs
         * no replacement escaping; for 42 the first "%1s" of the override becomes "42", and the
         * bundled string receives "42" as its format argument.
         */
        public static @NonNull String getWebsiteTooltip(final @NonNull Context context, final int websiteId) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderInitialAvatarWebsiteTooltip();
                if (overridenText != null) {
                    return overridenText.replaceFirst("%1s", Integer.toString(websiteId));
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_initial_avatar_website_tooltip
                    , Integer.toString(websiteId));
        }

        public static @NonNull String getChannelsText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderChannels();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_channels);
        }

        /**
         * Helpdesk and chat mode labels are read from two separate override fields, so overriding
         * one leaves the other on its bundled string.
         */
        public static @NonNull String getHelpdeskModeText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderModeHelpdesk();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_mode_helpdesk);
        }

        public static @NonNull String getChatModeText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderModeChat();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_mode_chat);
        }

        /**
         * Results and curated headers likewise have separate override fields and resources.
         */
        public static @NonNull String getHelpdeskResultsText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderHelpdeskResults();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_helpdesk_results);
        }

        public static @NonNull String getHelpdeskCuratedText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderHelpdeskCurated();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_helpdesk_curated);
        }

        public static @NonNull String getHelpdeskViewerOpenTooltip(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHelpdeskViewerOpenTooltip();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_helpdesk_viewer_open_tooltip);
        }

        /**
         * Empty-search and unpopulated-search texts are independent, so each needs its own
         * override to replace the bundled wording.
         */
        public static @NonNull String getHelpdeskSearchEmptyText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHelpdeskSearchEmpty();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_helpdesk_search_empty);
        }

        public static @NonNull String getHelpdeskSearchUnpopulatedText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHelpdeskSearchUnpopulated();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_helpdesk_search_unpopulated);
        }

        public static @NonNull String getHelpdeskSearchFormFieldText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHelpdeskSearchFormField();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_helpdesk_search_form_field);
        }

        /**
         * Each identity-prompt getter in this run reads its own override field, so a partial
         * override set mixes custom and bundled texts within one prompt.
         */
        public static @NonNull String getIdentityAskText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextIdentityAsk();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask);
        }

        public static @NonNull String getIdentityMainText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextIdentityMain();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_main);
        }

        public static @NonNull String getIdentityPickEmailText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextIdentityPickEmail();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_pick_email);
        }

        public static @NonNull String getIdentityPickPhoneText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextIdentityPickPhone();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_pick_phone);
        }

        public static @NonNull String getIdentityAskEmailText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextIdentityAskEmail();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask_email);
        }

        public static @NonNull String getIdentityAskPhoneText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextIdentityAskPhone();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask_phone);
        }

        /**
         * Email and phone field labels are resolved separately, each with its own override field
         * and bundled string.
         */
        public static @NonNull String getIdentityAskFieldEmailText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextIdentityAskFieldEmail();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask_field_email);
        }

        public static @NonNull String getIdentityAskPhoneFieldText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextIdentityAskFieldPhone();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask_field_phone);
        }

        /**
         * The feedback getters that follow share the plain pattern; each text is overridden on its
         * own.
         */
        public static @NonNull String getFeedbackTooltipText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormFeedbackTooltip();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_feedback_tooltip);
        }

        public static @NonNull String getFeedbackAskText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextFeedbackAsk();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_ask);
        }

        public static @NonNull String getFeedbackMainText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextFeedbackMain();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_main);
        }

        public static @NonNull String getFeedbackIgnoreText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextFeedbackPickIgnore();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_pick_ignore);
        }

        public static @NonNull String getFeedbackRateText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextFeedbackPickRate();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_pick_rate);
        }

        public static @NonNull String getFeedbackSubmittedText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextFeedbackSubmitted();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_submitted);
        }

        /**
         * Picker tab labels for GIFs and smileys are resolved one at a time; overriding one does
         * not affect the other.
         */
        public static @NonNull String getGifsSelectorText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getPickersSelectorGifs();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_pickers_selector_gifs);
        }

        public static @NonNull String getSmileysSelectorText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getPickersSelectorSmileys();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_pickers_selector_smileys);
        }

        /**
         * Yes and no labels of the game prompt are independent fields, so overriding only one
         * leaves the other bundled.
         */
        public static @NonNull String getGamePickYesText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextGamePickYes();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_game_pick_yes);
        }

        public static @NonNull String getGamePickNoText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextGamePickNo();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_game_pick_no);
        }

        public static @NonNull String getGameMainText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextGameMain();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_game_main);
        }

        public static @NonNull String getGameStopText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getGameControlsStop();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_game_controls_stop);
        }

        public static @NonNull String getGameAskText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getMessageTextGameAsk();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_message_text_game_ask);
        }

        public static @NonNull String getSendHintText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormSendHint();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_send_hint);
        }

        public static @NonNull String getAttachTooltipText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormAttachTooltip();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_tooltip);
        }

        public static @NonNull String getSmileyTooltipText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormSmileyTooltip();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_smiley_tooltip);
        }

        public static @NonNull String getGifSearchText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getPickersGifSearch();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_pickers_gif_search);
        }

        public static @NonNull String getGifNoResultsText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getPickersGifNoResults();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_pickers_gif_no_results);
        }

        /**
         * The attachment status and alert texts that follow are each looked up separately and fall
         * back one by one.
         */
        public static @NonNull String getAttachPreparingText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormAttachWaitPreparing();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_wait_preparing);
        }

        public static @NonNull String getAttachUploadingText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormAttachWaitUploading();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_wait_uploading);
        }

        public static @NonNull String getAttachAlertQuotaText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormAttachAlertQuota();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_alert_quota);
        }

        public static @NonNull String getAttachAlertSizeText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormAttachAlertSize();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_alert_size);
        }

        public static @NonNull String getAttachAlertErrorText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFormAttachAlertError();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_alert_error);
        }

        /**
         * Title, submit label and placeholder of the rating form are each resolved on their own.
         */
        public static @NonNull String getRateTitleText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFeedbackRateTitle();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_feedback_rate_title);
        }

        public static @NonNull String getRateSubmitText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFeedbackRateSubmit();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_feedback_rate_submit);
        }

        public static @NonNull String getRatePlaceholderText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getFeedbackRatePlaceholder();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_feedback_rate_placeholder);
        }

        /**
         * Phone and email continue labels are separate from getOngoingChannelContinue, which takes
         * the channel as a parameter instead.
         */
        public static @NonNull String getContinuePhoneText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderOngoingChannelContinuePhone();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_channel_continue_phone);
        }

        public static @NonNull String getContinueEmailText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderOngoingChannelContinueEmail();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_channel_continue_email);
        }

        /**
         * Built by concatenation rather than formatting, and the override replaces only the middle
         * word: widget "W", override "via" and target "T" give "W via T"; the resource branch
         * joins with char spaces, which produces the same single-space layout.
         */
        public static @NonNull String getOngoingFromText(final @NonNull Context context,
                                                         final @NonNull String widget,
                                                         final @NonNull String target) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderOngoingFrom();
                if (overridenText != null) {
                    return widget + " " + overridenText + " " + target;
                }
            }

            return widget + ' ' + context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_from) + ' ' + target;
        }

        /**
         * The channel text replaces the first "%1s" of the override, or goes in as the format
         * argument of the bundled string.
         */
        public static @NonNull String getOngoingChannelContinue(final @NonNull Context context, final @NonNull String channel) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderOngoingChannelContinue();
                if (overridenText != null) {
                    return overridenText.replaceFirst("%1s", channel);
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_channel_continue, channel);
        }

        /**
         * The date is formatted by TimeFormat and lowercased in the default locale before either
         * branch runs, so the same phrase is inserted into the override and into the bundled
         * string.
         */
        public static @NonNull String getLastSeenStatus(final @NonNull Context context, final @NonNull Date lastSeenDate) {
            final String humanDate = TimeFormat.formatDate(context, lastSeenDate).toLowerCase(Locale.getDefault());

            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderOngoingStatusLast();
                if (overridenText != null) {
                    return overridenText.replaceFirst("%1s", humanDate);
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_status_last, humanDate);
        }

        /**
         * Same steps as getLastSeenStatus, but the input is a duration in milliseconds passed to
         * TimeFormat.formatDuration.
         */
        public static @NonNull String getOngoingMetricsStatus(final @NonNull Context context, final long showAfterMs) {
            final String humanDate = TimeFormat.formatDuration(context, showAfterMs).toLowerCase(Locale.getDefault());

            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderOngoingStatusMetrics();
                if (overridenText != null) {
                    return overridenText.replaceFirst("%1s", humanDate);
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_status_metrics, humanDate);
        }

        /**
         * Online and away status labels are separate overrides; which one is shown is decided by
         * the caller.
         */
        public static @NonNull String getOnlineStatusText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderOngoingStatusOnline();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_status_online);
        }

        public static @NonNull String getAwayStatusText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHeaderOngoingStatusAway();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_status_away);
        }

        /**
         * The health-notice texts that follow are main text, link label and updates label, each
         * with its own override field.
         */
        public static @NonNull String getHealthMainText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHealthMain();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_health_main);
        }

        public static @NonNull String getHealthLinkText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHealthLabelLink();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_health_label_link);
        }

        public static @NonNull String getHealthUpdatesText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getHealthLabelUpdates();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_health_label_updates);
        }

        /**
         * Offline main text and frozen label are resolved independently.
         */
        public static @NonNull String getOfflineMainText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getOfflineMain();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_offline_main);
        }

        public static @NonNull String getFrozenLabelText(final @NonNull Context context) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = overrides.getOfflineLabelFrozen();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return context.getString(R.string.crisp_sdk_chat_chat_offline_label_frozen);
        }

        /**
         * replyEnabled selects the message hint or the disabled hint in both branches, and as with
         * the other boolean getters only the selected override field is checked.
         */
        public static @NonNull String getFormFieldText(final @NonNull Context context,
                                                       final boolean replyEnabled) {
            final ThemeOverrides overrides = currentSettings();
            if (overrides != null) {
                final String overridenText = replyEnabled ? overrides.getFormFieldMessage() : overrides.getFormFieldDisabled();
                if (overridenText != null) {
                    return overridenText;
                }
            }

            return replyEnabled ? context.getString(R.string.crisp_sdk_chat_chat_form_field_message)
                    : context.getString(R.string.crisp_sdk_chat_chat_form_field_disabled);
        }
    }

    /**
     * Uppercases the first letter of the palette key with Locale.ROOT, so the style name does not
     * depend on the device locale; DEEP_PURPLE gives Theme.Crisp.SDK.Dialog.Deeppurple. Every key
     * is non-empty, so substring(0, 1) always has a character. The result is 0 when no style has
     * that name.
     */
    @SuppressLint("DiscouragedApi")
    public static int getDialogStyle(@NonNull final Context context) {
        final ThemeColor color = ThemeColor.getThemeColor();
        final String key = "Theme.Crisp.SDK.Dialog."
                + ThemeColor.keyOf(color).substring(0, 1).toUpperCase(Locale.ROOT) + ThemeColor.keyOf(color).substring(1);

        return context.getResources().getIdentifier(key, "style", context.getPackageName());
    }

    /**
     * Same name building as getDialogStyle with the NoActionBar prefix; with no settings, DEFAULT
     * gives Theme.Crisp.SDK.NoActionBar.Blue.
     */
    @SuppressLint("DiscouragedApi")
    public static int getNoActionBarStyle(@NonNull final Context context) {
        final ThemeColor color = ThemeColor.getThemeColor();
        final String key = "Theme.Crisp.SDK.NoActionBar."
                + ThemeColor.keyOf(color).substring(0, 1).toUpperCase(Locale.ROOT) + ThemeColor.keyOf(color).substring(1);

        return context.getResources().getIdentifier(key, "style", context.getPackageName());
    }

    /**
     * Returns null when no global settings are loaded; callers in this class null-check the result
     * before reading any override field.
     */
    @Nullable
    private static ThemeOverrides loadSettings() {
        final SettingsEvent event = SettingsProvider.getInstance().getSettings();
        if(event != null) {
            return event.getThemeOverrides();
        }

        return null;
    }

    /**
     * Per-channel source used by getRegular(context, channelId); null when that channel has no
     * settings.
     */
    @Nullable
    private static ThemeOverrides loadSettings(@NonNull final Context context, @NonNull final String channelId) {
        final SettingsEvent event = SettingsProvider.getInstance(context).getSettings(channelId);
        if(event != null) {
            return event.getThemeOverrides();
        }

        return null;
    }

    /**
     * Public entry used by the getters above; it reads the provider on every call, so new
     * overrides apply as soon as the provider holds new settings. It may return null although it
     * is not annotated.
     */
    public static ThemeOverrides currentSettings() {
        return loadSettings();
    }

    /**
     * Channel-scoped counterpart of currentSettings, and just as able to return null.
     */
    public static ThemeOverrides settingsFor(final Context context, final String channelId) {
        return loadSettings(context, channelId);
    }

}
