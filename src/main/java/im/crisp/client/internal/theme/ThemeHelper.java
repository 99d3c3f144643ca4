/*
 * Resolves the chat widget's visible text and colors. A value from the customization plugin in the
 * current session settings is used when present, and a resource bundled with the SDK is used
 * otherwise. Each ThemeStrings getter reads the plugin through getThemeSettings and returns its
 * non-null override, or else a string resource, sometimes formatted with a value. ThemeColor turns
 * the color theme named in the settings into a key, builds color resource names from that key,
 * applies plugin overrides for some shades, and assembles ColorStateLists for checkable and
 * segmented widgets. getDialogStyleId and getNoActionBarStyleId pick a style resource from the
 * same key. Nothing is cached here: each call reads the settings from SessionManager again, so
 * results follow whatever settings it holds at that moment.
 */
package im.crisp.client.internal.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.R;
import im.crisp.client.internal.model.CustomizationPlugin;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.ResourceUtils;

import java.util.Date;
import java.util.Locale;

public final class ThemeHelper {

    /**
     * Every getter follows one rule. It fetches the plugin and takes the matching override when
     * both the plugin and that field are non-null; otherwise it reads the bundled resource. A
     * non-null override is returned as is, so an empty override string gives an empty label rather
     * than the resource text. For overrides that carry a placeholder, only the first literal "%1s"
     * is replaced, through replaceFirst. Resource fallbacks are formatted by Context.getString
     * with arguments instead.
     */
    public static final class ThemeStrings {
        /**
         * Like every getter below, this reads the plugin again on each call, so a change to the
         * settings held by SessionManager shows up on the next call without any refresh step here.
         */
        public static @NonNull String getAttachErrorText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            // The plugin is null when SessionManager holds no settings event yet. This guard then
            // skips the override lookup and leaves control for the resource fallback.
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormAttachAlertError();
            }
            // Only null counts as missing, so a blank override still wins over the bundled text.
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_alert_error);
        }

        public static @NonNull String getAttachPreparingText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormAttachWaitPreparing();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_wait_preparing);
        }

        /**
         * The quota alert and the size alert read separate plugin fields, and neither falls back
         * to the other, only to its own resource.
         */
        public static @NonNull String getAttachQuotaText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormAttachAlertQuota();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_alert_quota);
        }

        public static @NonNull String getAttachSizeText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormAttachAlertSize();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_alert_size);
        }

        public static @NonNull String getAttachTooltipText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormAttachTooltip();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_tooltip);
        }

        public static @NonNull String getAttachUploadingText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormAttachWaitUploading();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_attach_wait_uploading);
        }

        /**
         * The away status takes no time value, unlike getLastStatusText and getMetricsStatusText,
         * so neither the plugin text nor the resource text is formatted.
         */
        public static @NonNull String getAwayStatusText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderOngoingStatusAway();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_status_away);
        }

        public static @NonNull String getChannelsText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderChannels();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_channels);
        }

        public static @NonNull String getChatModeText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderModeChat();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_mode_chat);
        }

        /**
         * Unlike the plain getters, the fallback here has two stages: first a resource chosen by
         * the text theme named in the settings, then the default chat text if that name has no
         * resource.
         */
        public static @NonNull String getChatText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getThemeTextDefaultChat();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            // Without a settings event the theme name is "default", so the lookup below resolves
            // the same resource as the last fallback.
            String textTheme = "default";
            final SettingsEvent settings = SessionManager.peekInstance().getSettings();
            if (settings != null) {
                // The name is taken from the settings as is. A null name would be concatenated as
                // the text "null", giving the resource name crisp_sdk_theme_text_null_chat.
                textTheme = settings.settings.textTheme;
            }
            // Example: a text theme named "x" gives the resource name
            // "crisp_sdk_theme_text_x_chat", looked up by name through ResourceUtils because the
            // name is only known at run time.
            @StringRes int resourceId = ResourceUtils.getStringResourceId(context, "crisp_sdk_theme_text_" + textTheme + "_chat");
            // A result of 0 is treated as no such resource, and the default chat string is used so
            // that getString is never called with id 0.
            if (resourceId == 0) {
                resourceId = R.string.crisp_sdk_theme_text_default_chat;
            }
            return context.getString(resourceId);
        }

        /**
         * The phone and email continue texts take no channel name, unlike getContinueText, so no
         * substitution is done for them.
         */
        public static @NonNull String getContinuePhoneText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderOngoingChannelContinuePhone();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_channel_continue_phone);
        }

        /**
         * channelName is inserted into whichever text is chosen, provided that text carries the
         * matching placeholder.
         */
        public static @NonNull String getContinueText(@NonNull Context context, @NonNull String channelName) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderOngoingChannelContinue();
            }
            if (stringTheme != null) {
                // replaceFirst treats "%1s" as a regular expression that matches just those three
                // characters, and it swaps only the first occurrence. A template without that
                // token comes back unchanged.
                return stringTheme.replaceFirst("%1s", channelName);
            }
            // The resource path passes channelName to getString as its first format argument, so
            // the resource text follows Java format syntax rather than the literal token used for
            // overrides.
            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_channel_continue, channelName);
        }

        public static @NonNull String getContinueEmailText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderOngoingChannelContinueEmail();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_channel_continue_email);
        }

        public static @NonNull String getEmailInvalidText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getAlertsEmailInvalid();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_alerts_email_invalid);
        }

        public static @NonNull String getErrorRetryText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageErrorRetry();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_error_retry);
        }

        public static @NonNull String getFeedbackAskText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextFeedbackAsk();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_ask);
        }

        public static @NonNull String getFeedbackIgnoreText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextFeedbackPickIgnore();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_pick_ignore);
        }

        public static @NonNull String getFeedbackMainText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextFeedbackMain();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_main);
        }

        /**
         * The rating screen's title, placeholder and submit texts each map to their own plugin
         * field and resource, so one can be overridden while the others stay bundled.
         */
        public static @NonNull String getFeedbackRateSubmitText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFeedbackRateSubmit();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_feedback_rate_submit);
        }

        public static @NonNull String getFeedbackRatePlaceholderText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFeedbackRatePlaceholder();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_feedback_rate_placeholder);
        }

        public static @NonNull String getFeedbackRateTitleText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFeedbackRateTitle();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_feedback_rate_title);
        }

        public static @NonNull String getFeedbackRateText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextFeedbackPickRate();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_pick_rate);
        }

        public static @NonNull String getFeedbackSubmittedText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextFeedbackSubmitted();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_feedback_submitted);
        }

        public static @NonNull String getFormFeedbackTooltipText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormFeedbackTooltip();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_feedback_tooltip);
        }

        /**
         * isConnected selects both the override field and the fallback resource: the message field
         * when connected, and the disabled field otherwise.
         */
        public static @NonNull String getFormFieldText(@NonNull Context context, boolean isConnected) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                if (isConnected) {
                    stringTheme = themeSettings.getFormFieldMessage();
                } else {
                    stringTheme = themeSettings.getFormFieldDisabled();
                }
            }
            // The fallback is chosen by state. If only the disabled override is set and
            // isConnected is true, the connected resource is returned, never the disabled
            // override.
            if (stringTheme != null) {
                return stringTheme;
            } else if (isConnected) {
                return context.getString(R.string.crisp_sdk_chat_chat_form_field_message);
            } else {
                return context.getString(R.string.crisp_sdk_chat_chat_form_field_disabled);
            }
        }

        public static @NonNull String getFormSendHintText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormSendHint();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_send_hint);
        }

        public static @NonNull String getFormSmileyTooltipText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getFormSmileyTooltip();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_form_smiley_tooltip);
        }

        public static @NonNull String getFrozenLabelText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getOfflineLabelFrozen();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_offline_label_frozen);
        }

        public static @NonNull String getGameAskText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextGameAsk();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_game_ask);
        }

        public static @NonNull String getGameMainText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextGameMain();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_game_main);
        }

        public static @NonNull String getGamePickNoText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextGamePickNo();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_game_pick_no);
        }

        public static @NonNull String getGamePickYesText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextGamePickYes();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_game_pick_yes);
        }

        public static @NonNull String getGameStopText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getGameControlsStop();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_game_controls_stop);
        }

        public static @NonNull String getGifNoResultsText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getPickersGifNoResults();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_pickers_gif_no_results);
        }

        public static @NonNull String getGifSearchText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getPickersGifSearch();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_pickers_gif_search);
        }

        public static @NonNull String getHealthLinkLabelText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHealthLabelLink();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_health_label_link);
        }

        public static @NonNull String getHealthMainText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHealthMain();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_health_main);
        }

        public static @NonNull String getHealthUpdatesLabelText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHealthLabelUpdates();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_health_label_updates);
        }

        public static @NonNull String getHelpdeskCuratedText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderHelpdeskCurated();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_helpdesk_curated);
        }

        /**
         * The helpdesk and chat mode labels (see getChatModeText) are independent fields, each
         * with its own resource.
         */
        public static @NonNull String getHelpdeskModeText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderModeHelpdesk();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_mode_helpdesk);
        }

        public static @NonNull String getHelpdeskResultsText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderHelpdeskResults();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_helpdesk_results);
        }

        public static @NonNull String getHelpdeskSearchEmptyText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHelpdeskSearchEmpty();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_helpdesk_search_empty);
        }

        public static @NonNull String getHelpdeskSearchFormFieldText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHelpdeskSearchFormField();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_helpdesk_search_form_field);
        }

        public static @NonNull String getHelpdeskSearchUnpopulatedText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHelpdeskSearchUnpopulated();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_helpdesk_search_unpopulated);
        }

        public static @NonNull String getHelpdeskViewerOpenTooltip(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHelpdeskViewerOpenTooltip();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_helpdesk_viewer_open_tooltip);
        }

        public static @NonNull String getIdentityAskText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextIdentityAsk();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask);
        }

        public static @NonNull String getIdentityAskEmailText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextIdentityAskEmail();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask_email);
        }

        public static @NonNull String getIdentityAskEmailFieldText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextIdentityAskFieldEmail();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask_field_email);
        }

        public static @NonNull String getIdentityAskPhoneText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextIdentityAskPhone();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask_phone);
        }

        public static @NonNull String getIdentityAskPhoneFieldText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextIdentityAskFieldPhone();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_ask_field_phone);
        }

        public static @NonNull String getIdentityMainText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextIdentityMain();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_main);
        }

        public static @NonNull String getIdentityPickEmailText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextIdentityPickEmail();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_pick_email);
        }

        public static @NonNull String getIdentityPickPhoneText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageTextIdentityPickPhone();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_text_identity_pick_phone);
        }

        /**
         * Example: avatarIndex 2 becomes the text "2", which replaces the first "%1s" of the
         * override or fills the resource's first format argument.
         */
        public static @NonNull String getInitialAvatarTooltip(@NonNull Context context, int avatarIndex) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderInitialAvatarWebsiteTooltip();
            }
            if (stringTheme != null) {
                return stringTheme.replaceFirst("%1s", Integer.toString(avatarIndex));
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_initial_avatar_website_tooltip, Integer.toString(avatarIndex));
        }

        /**
         * The relative time is formatted before the plugin is read, so TimeFormatter runs on both
         * paths and the same text goes into either the override or the resource.
         */
        public static @NonNull String getLastStatusText(@NonNull Context context, @NonNull Date lastMessageTimestamp) {
            String stringTheme = null;
            // Lowercasing uses the device's default locale, so the formatted time reads in lower
            // case inside the surrounding sentence.
            final String lastMessageDate = TimeFormatter.formatTimeAgo(context, lastMessageTimestamp).toLowerCase(Locale.getDefault());
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderOngoingStatusLast();
            }
            if (stringTheme != null) {
                return stringTheme.replaceFirst("%1s", lastMessageDate);
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_status_last, lastMessageDate);
        }

        /**
         * responseTime is passed to TimeFormatter.formatDuration unchanged. No unit conversion
         * happens here, so callers must pass the unit that formatter works in.
         */
        public static @NonNull String getMetricsStatusText(@NonNull Context context, long responseTime) {
            String stringTheme = null;
            // As with the last-status text, the duration is lowercased with the default locale
            // before it is inserted.
            final String metricsDate = TimeFormatter.formatDuration(context, responseTime).toLowerCase(Locale.getDefault());
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderOngoingStatusMetrics();
            }
            if (stringTheme != null) {
                return stringTheme.replaceFirst("%1s", metricsDate);
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_status_metrics, metricsDate);
        }

        public static @NonNull String getNewMessagesAlertText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getAlertsNewMessages();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_alerts_new_messages);
        }

        public static @NonNull String getOfflineMainText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getOfflineMain();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_offline_main);
        }

        /**
         * The plugin or resource text is placed between the two given strings, joined by single
         * spaces. Example: prefix "A" and suffix "B" around a middle text "from" give "A from B".
         */
        public static @NonNull String getOngoingFromText(@NonNull Context context, @NonNull String prefixString, @NonNull String suffixString) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderOngoingFrom();
            }
            if (stringTheme != null) {
                // An empty override still gets both spaces, so the result is "A", two spaces, then
                // "B".
                return prefixString + " " + stringTheme + " " + suffixString;
            }
            return prefixString + " " + context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_from) + " " + suffixString;
        }

        /**
         * The online status sits beside the away, last and metrics status texts; only the last two
         * insert a formatted value.
         */
        public static @NonNull String getOnlineStatusText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getHeaderOngoingStatusOnline();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_header_ongoing_status_online);
        }

        public static @NonNull String getReadInfoText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getMessageInfoRead();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_message_info_read);
        }

        /**
         * nagForce selects the force or default variant for both the override and the resource,
         * the same way getFormFieldText uses its flag.
         */
        public static @NonNull String getReplyEmailText(@NonNull Context context, boolean nagForce) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                if (nagForce) {
                    stringTheme = themeSettings.getAlertsWarnReplyEmailForce();
                } else {
                    stringTheme = themeSettings.getAlertsWarnReplyEmailDefault();
                }
            }
            if (stringTheme != null) {
                return stringTheme;
            } else if (nagForce) {
                return context.getString(R.string.crisp_sdk_chat_chat_alerts_warn_reply_email_force);
            } else {
                return context.getString(R.string.crisp_sdk_chat_chat_alerts_warn_reply_email_default);
            }
        }

        /**
         * The phone warning makes the same two-variant choice as getReplyEmailText: force or
         * default, for both the override and the resource.
         */
        public static @NonNull String getReplyPhoneText(@NonNull Context context, boolean nagForce) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                if (nagForce) {
                    stringTheme = themeSettings.getAlertsWarnReplyPhoneForce();
                } else {
                    stringTheme = themeSettings.getAlertsWarnReplyPhoneDefault();
                }
            }
            if (stringTheme != null) {
                return stringTheme;
            } else if (nagForce) {
                return context.getString(R.string.crisp_sdk_chat_chat_alerts_warn_reply_phone_force);
            } else {
                return context.getString(R.string.crisp_sdk_chat_chat_alerts_warn_reply_phone_default);
            }
        }

        public static @NonNull String getSmileysSelectorText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getPickersSelectorSmileys();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_pickers_selector_smileys);
        }

        /**
         * isOnline picks the online or away wait-reply text. When the plugin lacks the chosen
         * variant, the fallback is the resource of that same variant, never the other override.
         */
        public static @NonNull String getWaitReplyText(@NonNull Context context, boolean isOnline) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                if (isOnline) {
                    stringTheme = themeSettings.getAlertsWaitReplyOnline();
                } else {
                    stringTheme = themeSettings.getAlertsWaitReplyAway();
                }
            }
            if (stringTheme != null) {
                return stringTheme;
            } else if (isOnline) {
                return context.getString(R.string.crisp_sdk_chat_chat_alerts_wait_reply_online);
            } else {
                return context.getString(R.string.crisp_sdk_chat_chat_alerts_wait_reply_away);
            }
        }

        /**
         * The website value from the settings is the single format argument for both paths. It is
         * read before the plugin so that either branch can use it.
         */
        public static @NonNull String getWelcomeText(@NonNull Context context) {
            final SettingsEvent settings = SessionManager.peekInstance().getSettings();
            String websiteDomain = null;
            if (settings != null) {
                websiteDomain = settings.website;
            }
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getThemeWelcomeDefaultChat();
            }
            if (stringTheme != null) {
                // Without a website value the override is returned with its token still in place,
                // since there is nothing to substitute.
                if (websiteDomain != null) {
                    return stringTheme.replaceFirst("%1s", websiteDomain);
                }
                return stringTheme;
            }
            // The welcome resource is chosen by the settings' welcomeMessage name, and "default"
            // is used when no settings event exists.
            String welcomeTheme = "default";
            if (settings != null) {
                welcomeTheme = settings.settings.welcomeMessage;
            }
            // Example: a welcome name "x" leads to the resource name
            // "crisp_sdk_theme_welcome_x_chat". A result of 0 means no such resource, and the
            // default welcome text is used instead.
            int textId = ResourceUtils.getStringResourceId(context, "crisp_sdk_theme_welcome_" + welcomeTheme + "_chat");
            if (textId == 0) {
                textId = R.string.crisp_sdk_theme_welcome_default_chat;
            }
            // With a website value the resource is formatted with it. Without one, getString(id)
            // returns the resource text unformatted, including any format specifiers it contains.
            if (websiteDomain != null) {
                return context.getString(textId, websiteDomain);
            }
            return context.getString(textId);
        }

        /**
         * The GIF tab label pairs with getSmileysSelectorText, and each picker tab label resolves
         * independently.
         */
        public static @NonNull String getGifsSelectorText(@NonNull Context context) {
            String stringTheme = null;
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                stringTheme = themeSettings.getPickersSelectorGifs();
            }
            if (stringTheme != null) {
                return stringTheme;
            }
            return context.getString(R.string.crisp_sdk_chat_chat_pickers_selector_gifs);
        }
    }

    /**
     * Returns the plugin store of the settings held by SessionManager.peekInstance(), or null when
     * there is no settings event. Every override read in this class comes from here, except the
     * two website-specific paths.
     */
    @Nullable
    private static CustomizationPlugin findThemeSettings() {
        final SettingsEvent settings = SessionManager.peekInstance().getSettings();
        if (settings != null) {
            return settings.getPluginStore();
        }
        return null;
    }

    /**
     * Works like findThemeSettings, but takes the settings from
     * SessionManager.getInstance(context).fetchSettings(websiteId), so overrides are read for the
     * given website rather than the current session.
     */
    @Nullable
    private static CustomizationPlugin findThemeSettingsFor(@NonNull Context context, @NonNull String websiteId) {
        final SettingsEvent settings = SessionManager.getInstance(context).fetchSettings(websiteId);
        if (settings != null) {
            return settings.getPluginStore();
        }
        return null;
    }

    /**
     * This public entry point is used by ThemeStrings and ThemeColor. It returns null when no
     * settings exist, so callers must check it as the getters here do.
     */
    public static CustomizationPlugin getThemeSettings() {
        return findThemeSettings();
    }

    /**
     * Website-specific entry point used by getRegular(context, websiteId). It also returns null
     * when no settings are found for that website.
     */
    public static CustomizationPlugin getThemeSettingsFor(Context context, String websiteId) {
        return findThemeSettingsFor(context, websiteId);
    }

    /**
     * Theme colors as they appear in the settings. Gson maps each serialized name to a constant,
     * and each constant carries a key that becomes part of color and style resource names. DEFAULT
     * and BLUE share the key "blue", so both resolve to the same resources.
     */
    public enum ThemeColor {
        @SerializedName("default") DEFAULT("blue"),
        @SerializedName("amber") AMBER("amber"),
        @SerializedName("black") BLACK("black"),
        @SerializedName("blue") BLUE("blue"),
        /**
         * Keys drop the underscore of the serialized name. For example, "blue_grey" has the key
         * "bluegrey", and the other two-word names follow the same pattern.
         */
        @SerializedName("blue_grey") BLUE_GREY("bluegrey"),
        @SerializedName("light_blue") LIGHT_GLUE("lightblue"),
        @SerializedName("brown") BROWN("brown"),
        @SerializedName("cyan") CYAN("cyan"),
        @SerializedName("green") GREEN("green"),
        @SerializedName("light_green") LIGHT_GREEN("lightgreen"),
        @SerializedName("grey") GREY("grey"),
        @SerializedName("indigo") INDIGO("indigo"),
        @SerializedName("orange") ORANGE("orange"),
        @SerializedName("deep_orange") DEEP_ORANGE("deeporange"),
        @SerializedName("pink") PINK("pink"),
        @SerializedName("purple") PURPLE("purple"),
        @SerializedName("deep_purple") DEEP_PURPLE("deeppurple"),
        @SerializedName("red") RED("red"),
        @SerializedName("teal") TEAL("teal");

        /**
         * Color resource names are built as THEME + key + suffix. Example: BLUE_GREY with
         * SHADE_700 gives "crisp_sdk_theme_bluegrey_shade700".
         */
        private static final String THEME = "crisp_sdk_theme_";
        private static final String REGULAR = "_regular";
        private static final String SHADE_100 = "_shade100";
        private static final String SHADE_600 = "_shade600";
        private static final String SHADE_700 = "_shade700";
        private static final String SHADE_800 = "_shade800";
        private static final String SHADE_900 = "_shade900";

        /**
         * The key is set only in the constructor and is final, so each constant keeps one key for
         * its lifetime.
         */
        private final String key;

        ThemeColor(String key) {
            this.key = key;
        }

        /**
         * @return Theme color key name
         */
        public static String keyOf(ThemeColor themeColor) {
            // Returns the same value as getKey, in static form; the style-name builders at the end
            // of ThemeHelper use it.
            return themeColor.key;
        }

        /**
         * Looks up a color resource by name in the app package at run time rather than through a
         * generated R id, because the name depends on the theme key.
         */
        @SuppressLint("DiscouragedApi")
        private static @ColorInt int getColor(@NonNull Context context, @NonNull String colorName) {
            final Resources resources = context.getResources();
            @ColorRes final int colorId = resources.getIdentifier(colorName, "color", context.getPackageName());
            if (colorId != 0) {
                return resources.getColor(colorId);
            }
            // A missing resource yields 0, which as a color int is fully transparent, instead of
            // an exception. A key without a matching shade therefore draws nothing rather than
            // failing.
            return 0;
        }

        /**
         * Builds the icon tint for checkable widgets.
         *
         * @param checkedColor `Checked` color
         * @return Icon tint
         */
        public static @NonNull ColorStateList getCheckableIconTint(@NonNull Context context, @ColorInt int checkedColor) {
            // Unchecked enabled icons use a fixed SDK button icon color that does not depend on
            // the theme color.
            final int uncheckedColor = context.getResources().getColor(R.color.crisp_sdk_chat_textview_buttons_icon_default);
            @ColorInt final int disabledColor;
            // The disabled color comes from the current Context theme's colorOnSurface.
            // getColor(0, 0) gives 0 if the theme does not define that attribute.
            TypedArray themeAttrs = context.getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.colorOnSurface});
            // The alpha factor 0.38 is applied through ColorStates.withAlpha.
            disabledColor = ColorStates.withAlpha(themeAttrs.getColor(0, 0), 0.38f);
            // The TypedArray is recycled after its single value has been copied out, as Android
            // requires for arrays from obtainStyledAttributes.
            themeAttrs.recycle();
            // A ColorStateList uses the first state set that matches a view, so the order matters.
            // Enabled and checked comes first, then enabled alone, and the empty set last as the
            // catch-all for disabled views. Moving the empty set earlier would hide the other two.
            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                            new int[]{android.R.attr.state_enabled},
                            new int[]{}
                    },
                    new int[]{
                            checkedColor,
                            uncheckedColor,
                            disabledColor
                    }
            );
        }

        /**
         * Checked header segments take the theme's 700 shade, including any plugin override.
         * Unchecked segments are transparent, so the header background shows through.
         */
        public static @NonNull ColorStateList getSegmentedHeaderBackgroundColor(@NonNull Context context) {
            final ThemeColor themeColor = getThemeColor();
            final int checkedColor = themeColor.getShade700(context);
            // The empty state set comes last, so it applies only when a view is not checked.
            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{}
                    },
                    new int[]{
                            checkedColor,
                            Color.TRANSPARENT
                    }
            );
        }

        /**
         * Checked media selection buttons use the regular theme color, and unchecked ones a fixed
         * SDK color.
         */
        public static @NonNull ColorStateList getSegmentedMediaBackgroundColor(@NonNull Context context) {
            final ThemeColor themeColor = getThemeColor();
            final int checkedColor = themeColor.getRegular(context);
            final int uncheckedColor = context.getResources().getColor(R.color.crisp_sdk_chat_mediaselection_selectionbutton_background_unchecked);
            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{}
                    },
                    new int[]{
                            checkedColor,
                            uncheckedColor
                    }
            );
        }

        /**
         * Checked text uses the reverse color. A plugin can override it alongside the regular
         * color that getSegmentedMediaBackgroundColor uses for the same checked button.
         */
        public static @NonNull ColorStateList getSegmentedMediaTextColor(@NonNull Context context) {
            final ThemeColor themeColor = getThemeColor();
            final int checkedColor = themeColor.getReverse(context);
            final int uncheckedColor = context.getResources().getColor(R.color.crisp_sdk_chat_mediaselection_selectionbutton_text_unchecked);
            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{}
                    },
                    new int[]{
                            checkedColor,
                            uncheckedColor
                    }
            );
        }

        /**
         * Returns the current session's theme color: the colorTheme of the settings event held by
         * SessionManager.peekInstance(), or DEFAULT when there is no settings event.
         */
        public static @NonNull ThemeColor getThemeColor() {
            @NonNull final ThemeColor themeColor;
            final SettingsEvent settings = SessionManager.peekInstance().getSettings();
            if (settings != null) {
                themeColor = settings.settings.colorTheme;
            } else {
                themeColor = DEFAULT;
            }
            return themeColor;
        }

        public final String getKey() {
            return this.key;
        }

        /**
         * Returns the plugin's shade500Color when set, otherwise the "_regular" resource for this
         * key. Example: TEAL without an override reads "crisp_sdk_theme_teal_regular".
         */
        public final @ColorInt int getRegular(@NonNull Context context) {
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                final Integer overrideColor = themeSettings.shade500Color();
                if (overrideColor != null) {
                    return overrideColor;
                }
            }
            return getColor(context, THEME + getKey() + REGULAR);
        }

        /**
         * The reverse color has no key-based resource. Without a plugin override it comes from the
         * current Context theme's colorOnPrimary, or 0 if the theme lacks that attribute.
         */
        public final @ColorInt int getReverse(@NonNull Context context) {
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                final Integer overrideColor = themeSettings.reverseColor();
                if (overrideColor != null) {
                    return overrideColor;
                }
            }
            TypedArray themeAttrs = context.getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.colorOnPrimary});
            final int reverseColor = themeAttrs.getColor(0, 0);
            // The array is recycled only after reverseColor holds the value, so the returned color
            // does not depend on it.
            themeAttrs.recycle();
            return reverseColor;
        }

        /**
         * Checks the plugin's shade100Color first, then falls back to the "_shade100" resource for
         * this key.
         */
        public final @ColorInt int getShade100(@NonNull Context context) {
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                final Integer overrideColor = themeSettings.shade100Color();
                if (overrideColor != null) {
                    return overrideColor;
                }
            }
            return getColor(context, THEME + getKey() + SHADE_100);
        }

        /**
         * No plugin override is consulted for the 600 shade, so it follows the key's resource even
         * when other shades are overridden.
         */
        public final @ColorInt int getShade600(@NonNull Context context) {
            return getColor(context, THEME + getKey() + SHADE_600);
        }

        /**
         * Checks the 700-shade override before the resource. getSegmentedHeaderBackgroundColor
         * draws checked segments with this color.
         */
        public final @ColorInt int getShade700(@NonNull Context context) {
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                final Integer overrideColor = themeSettings.shade700Color();
                if (overrideColor != null) {
                    return overrideColor;
                }
            }
            return getColor(context, THEME + getKey() + SHADE_700);
        }

        /**
         * Like the 600 shade, the 800 shade reads only the resource for this key, with no plugin
         * override.
         */
        public final @ColorInt int getShade800(@NonNull Context context) {
            return getColor(context, THEME + getKey() + SHADE_800);
        }

        /**
         * Checks the plugin's shade900Color first, then falls back to the "_shade900" resource.
         */
        public final @ColorInt int getShade900(@NonNull Context context) {
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettings();
            if (themeSettings != null) {
                final Integer overrideColor = themeSettings.shade900Color();
                if (overrideColor != null) {
                    return overrideColor;
                }
            }
            return getColor(context, THEME + getKey() + SHADE_900);
        }

        /**
         * Makes the same choice as getThemeColor(), but from settings fetched for the given
         * website. It returns DEFAULT when none are found.
         */
        public static @NonNull ThemeColor getThemeColor(@NonNull Context context, @NonNull String websiteId) {
            @NonNull final ThemeColor themeColor;
            final SettingsEvent settings = SessionManager.getInstance(context).fetchSettings(websiteId);
            if (settings != null) {
                themeColor = settings.settings.colorTheme;
            } else {
                themeColor = DEFAULT;
            }
            return themeColor;
        }

        /**
         * Overrides come from that website's plugin, but the resource fallback still uses this
         * constant's key. Call it on the result of getThemeColor(context, websiteId) so both parts
         * refer to the same website.
         */
        public @ColorInt int getRegular(@NonNull Context context, @NonNull String websiteId) {
            final CustomizationPlugin themeSettings = ThemeHelper.getThemeSettingsFor(context, websiteId);
            if (themeSettings != null) {
                final Integer overrideColor = themeSettings.shade500Color();
                if (overrideColor != null) {
                    return overrideColor;
                }
            }
            return getColor(context, THEME + getKey() + REGULAR);
        }
    }

    /**
     * Returns the dialog style id for the current session's theme color, or 0 when getIdentifier
     * finds no such style in the app package.
     */
    public static int getDialogStyleId(@NonNull Context context) {
        final ThemeColor themeColor;
        // Example: BLUE_GREY has the key "bluegrey", giving "Theme.Crisp.SDK.Dialog.Bluegrey", and
        // DEFAULT gives "Theme.Crisp.SDK.Dialog.Blue". Locale.ROOT keeps the capital letter the
        // same regardless of the device language.
        themeColor = ThemeColor.getThemeColor();
        // The style name ends with the capitalized theme color key
        @SuppressLint("DiscouragedApi")
        @StyleRes final int styleId = context.getResources().getIdentifier(
                "Theme.Crisp.SDK.Dialog." +
                        ThemeColor.keyOf(themeColor).substring(0, 1).toUpperCase(Locale.ROOT) +
                        ThemeColor.keyOf(themeColor).substring(1),
                "style",
                context.getPackageName()
        );
        // 0 is not a valid resource id, so callers must handle a missing style before applying the
        // result.
        return styleId;
    }

    /**
     * Uses the same naming scheme with the NoActionBar prefix. Example: TEAL gives
     * "Theme.Crisp.SDK.NoActionBar.Teal".
     */
    public static int getNoActionBarStyleId(@NonNull Context context) {
        final ThemeColor themeColor;
        // Reads the current session's theme, not a website-specific one, so it pairs with
        // getThemeColor() rather than its websiteId variant.
        themeColor = ThemeColor.getThemeColor();
        // The style name ends with the capitalized theme color key
        @SuppressLint("DiscouragedApi")
        @StyleRes final int styleId = context.getResources().getIdentifier(
                "Theme.Crisp.SDK.NoActionBar." +
                        ThemeColor.keyOf(themeColor).substring(0, 1).toUpperCase(Locale.ROOT) +
                        ThemeColor.keyOf(themeColor).substring(1),
                "style",
                context.getPackageName()
        );
        // As with the dialog style, the result is 0 when no style with the built name exists.
        return styleId;
    }
}
