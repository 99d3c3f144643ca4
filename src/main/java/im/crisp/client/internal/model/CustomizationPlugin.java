/*
 * Holds chatbox customization that Gson decodes from JSON, and exposes it through accessors that
 * return null when data is missing. The nested Theme tree mirrors the JSON: a color block of shade
 * strings under chatbox, a text block with chat strings, two default texts and minimized-tooltip
 * strings, and a position block of integer button offsets. Text getters walk from settings.text
 * down to one of its sub-objects and return null as soon as a level is missing, so callers must
 * treat null as "no customization". Color getters parse a stored string with the platform's
 * Color.parseColor, log and swallow malformed values, and also return null. No method here writes
 * to the decoded tree.
 */
package im.crisp.client.internal.model;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;

/**
 * Model representing the plugin customization settings of the Crisp chatbox.
 */
public final class CustomizationPlugin extends SettingsHolder<CustomizationPlugin.Theme> {
    //---------------------------------------
    //<editor-fold desc="Public - Methods" defaultstate="collapsed">
    /**
     * Get the customization text of the form smiley tooltip applied on the Crisp chatbox.
     *
     * @return The customization text, or null if none is provided.
     */
    public String getFormSmileyTooltip() {
        // The short-circuit && checks text before chat, so a payload with no text block or no chat
        // block yields null instead of a NullPointerException. Every getter below that reads chat
        // repeats this same two-level guard.
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formSmileyTooltip :
                null;
    }

    /**
     * Reads the JSON key chat_game_controls_stop, nested as text.chat. It is null when that key,
     * the chat block or the text block is absent.
     */
    public String getGameControlsStop() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.gameControlsStop :
                null;
    }

    /**
     * Sourced from chat_header_channels. A JSON null for that key and a missing key both reach the
     * caller as null.
     */
    public String getHeaderChannels() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerChannels :
                null;
    }

    /**
     * Returns chat_header_helpdesk_curated. Like every chat getter, it reads the field as Gson
     * left it, with no fallback text.
     */
    public String getHeaderHelpdeskCurated() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerHelpdeskCurated :
                null;
    }

    /**
     * Returns chat_header_helpdesk_results. It pairs with the curated header above, but each one
     * is resolved on its own.
     */
    public String getHeaderHelpdeskResults() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerHelpdeskResults :
                null;
    }

    /**
     * Given {"text":{"chat":{"chat_header_mode_chat":"Chat"}}}, this returns "Chat". Given
     * {"text":{}}, chat is null and the guard returns null.
     */
    public String getHeaderModeChat() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerModeChat :
                null;
    }

    /**
     * Reads chat_header_mode_helpdesk. It is looked up by the Java field name, so renaming the
     * field in ChatStrings means editing this line too.
     */
    public String getHeaderModeHelpdesk() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerModeHelpdesk :
                null;
    }

    /**
     * Maps chat_header_initial_avatar_website_tooltip, one of the longest keys in ChatStrings.
     */
    public String getHeaderInitialAvatarWebsiteTooltip() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerInitialAvatarWebsiteTooltip :
                null;
    }

    /**
     * Returns chat_header_ongoing_channel_continue. The email and phone variants that follow are
     * separate keys, not derived from this one.
     */
    public String getHeaderOngoingChannelContinue() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerOngoingChannelContinue :
                null;
    }

    /**
     * Reads chat_header_ongoing_channel_continue_email. If only the base continue string is
     * provided, this one is still null.
     */
    public String getHeaderOngoingChannelContinueEmail() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerOngoingChannelContinueEmail :
                null;
    }

    /**
     * Reads chat_header_ongoing_channel_continue_phone, under the same guard.
     */
    public String getHeaderOngoingChannelContinuePhone() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerOngoingChannelContinuePhone :
                null;
    }

    /**
     * Returns chat_header_ongoing_from unchanged. Any placeholder substitution happens elsewhere,
     * not here.
     */
    public String getHeaderOngoingFrom() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerOngoingFrom :
                null;
    }

    /**
     * One of three ongoing-status strings: away, last and online. Each maps to its own key under
     * text.chat.
     */
    public String getHeaderOngoingStatusAway() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerOngoingStatusAway :
                null;
    }

    /**
     * Reads chat_header_ongoing_status_last.
     */
    public String getHeaderOngoingStatusLast() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerOngoingStatusLast :
                null;
    }

    /**
     * Reads chat_header_ongoing_status_metrics. The string is returned as stored.
     */
    public String getHeaderOngoingStatusMetrics() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerOngoingStatusMetrics :
                null;
    }

    /**
     * Reads chat_header_ongoing_status_online, the counterpart of the away status above.
     */
    public String getHeaderOngoingStatusOnline() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.headerOngoingStatusOnline :
                null;
    }

    /**
     * Reads chat_health_label_link. The health strings are three independent keys: main,
     * label_link and label_updates.
     */
    public String getHealthLabelLink() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.healthLabelLink :
                null;
    }

    public String getHealthLabelUpdates() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.healthLabelUpdates :
                null;
    }

    /**
     * Returns chat_health_main under the same text-then-chat null guard.
     */
    public String getHealthMain() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.healthMain :
                null;
    }

    /**
     * Reads chat_helpdesk_search_empty. An empty JSON string comes back as "", not null, because
     * only absence yields null.
     */
    public String getHelpdeskSearchEmpty() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.helpdeskSearchEmpty :
                null;
    }

    public String getHelpdeskSearchFormField() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.helpdeskSearchFormField :
                null;
    }

    /**
     * Reads chat_helpdesk_search_unpopulated, which is a separate key from search_empty above.
     */
    public String getHelpdeskSearchUnpopulated() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.helpdeskSearchUnpopulated :
                null;
    }

    public String getHelpdeskViewerOpenTooltip() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.helpdeskViewerOpenTooltip :
                null;
    }

    /**
     * Returns chat_message_error_retry.
     */
    public String getMessageErrorRetry() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageErrorRetry :
                null;
    }

    public String getMessageInfoRead() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageInfoRead :
                null;
    }

    /**
     * The feedback strings come from the chat_message_text_feedback_* keys: main, ask, pick_rate,
     * pick_ignore and submitted.
     */
    public String getMessageTextFeedbackAsk() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextFeedbackAsk :
                null;
    }

    public String getMessageTextFeedbackMain() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextFeedbackMain :
                null;
    }

    public String getMessageTextFeedbackPickIgnore() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextFeedbackPickIgnore :
                null;
    }

    public String getMessageTextFeedbackPickRate() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextFeedbackPickRate :
                null;
    }

    public String getMessageTextFeedbackSubmitted() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextFeedbackSubmitted :
                null;
    }

    /**
     * The game strings map the chat_message_text_game_* keys: main, ask, pick_yes and pick_no.
     */
    public String getMessageTextGameAsk() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextGameAsk :
                null;
    }

    /**
     * Reads chat_alerts_email_invalid. In this region the alert and message getters alternate, so
     * search by key name rather than by position.
     */
    public String getAlertsEmailInvalid() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.alertsEmailInvalid :
                null;
    }

    public String getMessageTextGameMain() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextGameMain :
                null;
    }

    public String getAlertsNewMessages() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.alertsNewMessages :
                null;
    }

    public String getMessageTextGamePickNo() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextGamePickNo :
                null;
    }

    /**
     * The wait-reply alerts are split by status into away and online keys. Each returns null
     * independently.
     */
    public String getAlertsWaitReplyAway() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.alertsWaitReplyAway :
                null;
    }

    public String getMessageTextGamePickYes() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextGamePickYes :
                null;
    }

    public String getAlertsWaitReplyOnline() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.alertsWaitReplyOnline :
                null;
    }

    public String getMessageTextIdentityAsk() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextIdentityAsk :
                null;
    }

    public String getMessageTextIdentityAskEmail() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextIdentityAskEmail :
                null;
    }

    /**
     * The warn-reply alerts cover the pairs email/phone and default/force, one key each.
     */
    public String getAlertsWarnReplyEmailDefault() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.alertsWarnReplyEmailDefault :
                null;
    }

    public String getMessageTextIdentityAskFieldEmail() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextIdentityAskFieldEmail :
                null;
    }

    public String getAlertsWarnReplyEmailForce() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.alertsWarnReplyEmailForce :
                null;
    }

    public String getMessageTextIdentityAskFieldPhone() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextIdentityAskFieldPhone :
                null;
    }

    public String getAlertsWarnReplyPhoneDefault() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.alertsWarnReplyPhoneDefault :
                null;
    }

    public String getMessageTextIdentityAskPhone() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextIdentityAskPhone :
                null;
    }

    public String getAlertsWarnReplyPhoneForce() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.alertsWarnReplyPhoneForce :
                null;
    }

    /**
     * Reads chat_feedback_rate_placeholder. The rate placeholder, submit and title strings are
     * separate from the message_text_feedback strings.
     */
    public String getFeedbackRatePlaceholder() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.feedbackRatePlaceholder :
                null;
    }

    public String getMessageTextIdentityMain() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextIdentityMain :
                null;
    }

    public String getFeedbackRateSubmit() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.feedbackRateSubmit :
                null;
    }

    public String getMessageTextIdentityPickEmail() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextIdentityPickEmail :
                null;
    }

    public String getFeedbackRateTitle() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.feedbackRateTitle :
                null;
    }

    /**
     * The attach alerts map the chat_form_attach_alert_* keys: error, quota and size. Each one is
     * optional.
     */
    public String getFormAttachAlertError() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formAttachAlertError :
                null;
    }

    public String getMessageTextIdentityPickPhone() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.messageTextIdentityPickPhone :
                null;
    }

    /**
     * Reads chat_offline_label_frozen.
     */
    public String getOfflineLabelFrozen() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.offlineLabelFrozen :
                null;
    }

    public String getFormAttachAlertQuota() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formAttachAlertQuota :
                null;
    }

    public String getOfflineMain() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.offlineMain :
                null;
    }

    public String getFormAttachAlertSize() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formAttachAlertSize :
                null;
    }

    /**
     * Reads chat_pickers_gif_no_results. The picker strings cover the smileys and gifs selectors
     * plus GIF search.
     */
    public String getPickersGifNoResults() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.pickersGifNoResults :
                null;
    }

    public String getFormAttachTooltip() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formAttachTooltip :
                null;
    }

    public String getPickersGifSearch() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.pickersGifSearch :
                null;
    }

    /**
     * The preparing and uploading wait strings come from chat_form_attach_wait_preparing and
     * chat_form_attach_wait_uploading.
     */
    public String getFormAttachWaitPreparing() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formAttachWaitPreparing :
                null;
    }

    public String getPickersSelectorGifs() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.pickersSelectorGifs :
                null;
    }

    public String getFormAttachWaitUploading() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formAttachWaitUploading :
                null;
    }

    public String getPickersSelectorSmileys() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.pickersSelectorSmileys :
                null;
    }

    public String getFormFeedbackTooltip() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formFeedbackTooltip :
                null;
    }

    /**
     * Unlike the chat getters, this one guards text.themeText (JSON theme_text) and returns its
     * default_chat string.
     */
    public String getThemeTextDefaultChat() {
        return this.settings.text != null && this.settings.text.themeText != null ?
                this.settings.text.themeText.defaultChat :
                null;
    }

    public String getFormFieldDisabled() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formFieldDisabled :
                null;
    }

    /**
     * Has the same shape as getThemeTextDefaultChat but reads the theme_welcome block. Both blocks
     * decode into DefaultText, so the single key default_chat serves two different objects.
     */
    public String getThemeWelcomeDefaultChat() {
        return this.settings.text != null && this.settings.text.themeWelcome != null ?
                this.settings.text.themeWelcome.defaultChat :
                null;
    }

    public String getFormFieldMessage() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formFieldMessage :
                null;
    }

    /**
     * Reads chat_form_send_hint, the last chat getter. The getters cover most ChatStrings fields,
     * but not all of them.
     */
    public String getFormSendHint() {
        return this.settings.text != null && this.settings.text.chat != null ?
                this.settings.text.chat.formSendHint :
                null;
    }

    //</editor-fold>
    //<editor-fold desc="Public - Theme Customization" defaultstate="collapsed">
    /**
     * This method does return the color of the shade_100 customization color applied on the Crisp chatbox or null if none is provided.
     *
     * @return The shade_100 customization color.
     */
    public Integer shade100Color() {
        // Only color and the shade string are null-checked. chatbox is dereferenced directly,
        // because ThemeColors declares it @NonNull.
        if (this.settings.color != null && this.settings.color.chatbox.shade100 != null) {
            try {
                // parseColor accepts forms such as #RRGGBB and #AARRGGBB. For example, "#1972F5"
                // gives 0xFF1972F5 with alpha set to opaque, and the int is autoboxed into the
                // Integer result.
                return Color.parseColor(this.settings.color.chatbox.shade100);
            } catch (IllegalArgumentException e) {
                // A malformed value such as "blueish" throws IllegalArgumentException. It is
                // passed to Crisp.logException with "Crisp" as the first argument, and control
                // falls through to the null return.
                Crisp.logException("Crisp", e);
            }
        }

        // Reached when the color block is missing, the shade is missing or parsing failed. Callers
        // cannot tell these three cases apart.
        return null;
    }

    /**
     * This method does return the color of the shade_500 customization color applied on the Crisp chatbox or null if none is provided.
     *
     * @return The shade_500 customization color.
     */
    public Integer shade500Color() {
        // Reads the JSON key "500" under color.chatbox, with the same checks as shade100Color.
        if (this.settings.color != null && this.settings.color.chatbox.shade500 != null) {
            try {
                return Color.parseColor(this.settings.color.chatbox.shade500);
            } catch (IllegalArgumentException e) {
                // A bad shade_500 string is logged and treated like an absent one rather than
                // propagated.
                Crisp.logException("Crisp", e);
            }
        }

        return null;
    }

    /**
     * This method does return the color of the shade_700 customization color applied on the Crisp chatbox or null if none is provided.
     *
     * @return The shade_700 customization color.
     */
    public Integer shade700Color() {
        // Shade "700" is resolved exactly as the other shades: check, parse, then log and return
        // null on failure.
        if (this.settings.color != null && this.settings.color.chatbox.shade700 != null) {
            try {
                return Color.parseColor(this.settings.color.chatbox.shade700);
            } catch (IllegalArgumentException e) {
                // The exception is swallowed here, so one invalid shade does not stop the other
                // color getters from succeeding.
                Crisp.logException("Crisp", e);
            }
        }

        return null;
    }

    /**
     * This method does return the color of the shade_900 customization color applied on the Crisp chatbox or null if none is provided.
     *
     * @return The shade_900 customization color.
     */
    public Integer shade900Color() {
        // Reads the key "900". Shades 200, 300, 400, 600 and 800 are decoded, but no getter parses
        // them.
        if (this.settings.color != null && this.settings.color.chatbox.shade900 != null) {
            try {
                return Color.parseColor(this.settings.color.chatbox.shade900);
            } catch (IllegalArgumentException e) {
                // Parse failures for shade_900 go through the same logging call and then fall
                // through to null.
                Crisp.logException("Crisp", e);
            }
        }

        return null;
    }

    /**
     * This method does return the reverse color of the shaded customization colors applied on the Crisp chatbox or null if none is provided.
     *
     * @return The reverse color of the shaded customization color.
     */
    public Integer reverseColor() {
        // Parses the reverse key, which sits beside the numbered shades in ColorShades, with the
        // same null and error handling.
        if (this.settings.color != null && this.settings.color.chatbox.reverse != null) {
            try {
                return Color.parseColor(this.settings.color.chatbox.reverse);
            } catch (IllegalArgumentException e) {
                // A reverse value that fails to parse is logged, and the method returns null just
                // like a missing one.
                Crisp.logException("Crisp", e);
            }
        }

        return null;
    }

    //</editor-fold>
    //---------------------------------------

    public static final class Theme extends SettingsHolder.Payload {
        /**
         * Maps the color JSON object. It is null when the payload omits it, which is why every
         * color getter checks it first.
         */
        @SerializedName(("color"))
        private Theme.ThemeColors color;

        /**
         * Root of all string lookups. If it is null, every text getter returns null.
         */
        @SerializedName("text")
        private ThemeText text;

        /**
         * Button placement decoded from the position object. Its integer offsets live one level
         * deeper, in ButtonOffsets.
         */
        @SerializedName("position")
        private Position position;

        //---------------------------------------
        public static final class ThemeText {
            /**
             * theme_text and theme_welcome both decode into DefaultText, each carrying one
             * default_chat string.
             */
            @SerializedName("theme_text")
            private DefaultText themeText;

            @SerializedName("theme_welcome")
            private DefaultText themeWelcome;

            /**
             * Parent of every string that the chat getters read, decoded from the chat key inside
             * text.
             */
            @SerializedName("chat")
            private ChatStrings chat;

            /**
             * Strings for the minimized tooltip. Its JSON keys carry a tooltip_ prefix instead of
             * chat_.
             */
            @SerializedName("minimized")
            private Minimized minimized;

            /**
             * The private no-arg constructor lets Gson create instances reflectively while other
             * code cannot build one directly. The same pattern recurs in each nested type.
             */
            private ThemeText() {}

            //---------------------------------------
            public static final class DefaultText {
                @SerializedName("default_chat")
                @NonNull
                private String defaultChat;

                private DefaultText() {}
            }

            /**
             * Field names drop the chat_ prefix of their JSON keys; for example,
             * chat_form_send_hint becomes formSendHint. The three minimized_ keys at the top keep
             * their prefix. Keys missing from the JSON leave the field null.
             */
            public static final class ChatStrings {
                @SerializedName("minimized_connect_alert_failure")
                private String minimizedConnectAlertFailure;

                @SerializedName("minimized_tooltip_message_compose")
                private String minimizedTooltipMessageCompose;

                @SerializedName("minimized_tooltip_message_from")
                private String minimizedTooltipMessageFrom;

                /**
                 * The getters look fields up by Java name. Changing a JSON key therefore touches
                 * only the annotation, while renaming a field also requires editing its getter.
                 */
                @SerializedName("chat_message_info_read")
                private String messageInfoRead;

                @SerializedName("chat_message_error_retry")
                private String messageErrorRetry;

                @SerializedName("chat_message_tag_edited")
                private String messageTagEdited;

                @SerializedName("chat_message_tag_translated")
                private String messageTagTranslated;

                @SerializedName("chat_message_tag_participant")
                private String messageTagParticipant;

                @SerializedName("chat_message_send_abort_warn")
                private String messageSendAbortWarn;

                @SerializedName("chat_form_field_message")
                private String formFieldMessage;

                @SerializedName("chat_form_field_disabled")
                private String formFieldDisabled;

                @SerializedName("chat_form_send_hint")
                private String formSendHint;

                @SerializedName("chat_form_attach_tooltip")
                private String formAttachTooltip;

                @SerializedName("chat_form_attach_wait_preparing")
                private String formAttachWaitPreparing;

                @SerializedName("chat_form_attach_wait_uploading")
                private String formAttachWaitUploading;

                @SerializedName("chat_form_attach_alert_quota")
                private String formAttachAlertQuota;

                @SerializedName("chat_form_attach_alert_size")
                private String formAttachAlertSize;

                @SerializedName("chat_form_attach_alert_error")
                private String formAttachAlertError;

                @SerializedName("chat_form_attach_abort_warn")
                private String formAttachAbortWarn;

                @SerializedName("chat_form_attach_confirm_upload")
                private String formAttachConfirmUpload;

                @SerializedName("chat_form_smiley_tooltip")
                private String formSmileyTooltip;

                @SerializedName("chat_form_feedback_tooltip")
                private String formFeedbackTooltip;

                @SerializedName("chat_game_controls_stop")
                private String gameControlsStop;

                @SerializedName("chat_header_mode_helpdesk")
                private String headerModeHelpdesk;

                @SerializedName("chat_header_mode_chat")
                private String headerModeChat;

                @SerializedName("chat_header_initial_avatar_website_tooltip")
                private String headerInitialAvatarWebsiteTooltip;

                @SerializedName("chat_header_channels")
                private String headerChannels;

                @SerializedName("chat_header_helpdesk_curated")
                private String headerHelpdeskCurated;

                @SerializedName("chat_header_helpdesk_results")
                private String headerHelpdeskResults;

                @SerializedName("chat_header_ongoing_from")
                private String headerOngoingFrom;

                @SerializedName("chat_header_ongoing_status_metrics")
                private String headerOngoingStatusMetrics;

                @SerializedName("chat_header_ongoing_status_last")
                private String headerOngoingStatusLast;

                @SerializedName("chat_header_ongoing_status_online")
                private String headerOngoingStatusOnline;

                @SerializedName("chat_header_ongoing_status_away")
                private String headerOngoingStatusAway;

                @SerializedName("chat_header_ongoing_channel_continue")
                private String headerOngoingChannelContinue;

                @SerializedName("chat_header_ongoing_channel_continue_email")
                private String headerOngoingChannelContinueEmail;

                @SerializedName("chat_header_ongoing_channel_continue_phone")
                private String headerOngoingChannelContinuePhone;

                @SerializedName("chat_alerts_new_messages")
                private String alertsNewMessages;

                @SerializedName("chat_alerts_email_invalid")
                private String alertsEmailInvalid;

                @SerializedName("chat_alerts_wait_reply_online")
                private String alertsWaitReplyOnline;

                @SerializedName("chat_alerts_wait_reply_away")
                private String alertsWaitReplyAway;

                @SerializedName("chat_alerts_warn_reply_email_default")
                private String alertsWarnReplyEmailDefault;

                @SerializedName("chat_alerts_warn_reply_email_force")
                private String alertsWarnReplyEmailForce;

                @SerializedName("chat_alerts_warn_reply_phone_default")
                private String alertsWarnReplyPhoneDefault;

                @SerializedName("chat_alerts_warn_reply_phone_force")
                private String alertsWarnReplyPhoneForce;

                @SerializedName("chat_pickers_selector_smileys")
                private String pickersSelectorSmileys;

                @SerializedName("chat_pickers_selector_gifs")
                private String pickersSelectorGifs;

                @SerializedName("chat_pickers_gif_search")
                private String pickersGifSearch;

                @SerializedName("chat_pickers_gif_no_results")
                private String pickersGifNoResults;

                @SerializedName(value = "chat_message_text_identity_main")
                private String messageTextIdentityMain;

                @SerializedName(value = "chat_message_text_identity_ask")
                private String messageTextIdentityAsk;

                @SerializedName(value = "chat_message_text_identity_ask_email")
                private String messageTextIdentityAskEmail;

                @SerializedName(value = "chat_message_text_identity_ask_field_email")
                private String messageTextIdentityAskFieldEmail;

                @SerializedName(value = "chat_message_text_identity_ask_phone")
                private String messageTextIdentityAskPhone;

                @SerializedName(value = "chat_message_text_identity_ask_field_phone")
                private String messageTextIdentityAskFieldPhone;

                @SerializedName(value = "chat_message_text_identity_pick_email")
                private String messageTextIdentityPickEmail;

                @SerializedName(value = "chat_message_text_identity_pick_phone")
                private String messageTextIdentityPickPhone;

                @SerializedName(value = "chat_message_text_game_main")
                private String messageTextGameMain;

                @SerializedName(value = "chat_message_text_game_ask")
                private String messageTextGameAsk;

                @SerializedName(value = "chat_message_text_game_pick_yes")
                private String messageTextGamePickYes;

                @SerializedName(value = "chat_message_text_game_pick_no")
                private String messageTextGamePickNo;

                @SerializedName(value = "chat_message_text_feedback_main")
                private String messageTextFeedbackMain;

                @SerializedName(value = "chat_message_text_feedback_ask")
                private String messageTextFeedbackAsk;

                @SerializedName(value = "chat_message_text_feedback_pick_rate")
                private String messageTextFeedbackPickRate;

                @SerializedName(value = "chat_message_text_feedback_pick_ignore")
                private String messageTextFeedbackPickIgnore;

                @SerializedName(value = "chat_message_text_feedback_submitted")
                private String messageTextFeedbackSubmitted;

                @SerializedName("chat_message_file_name")
                private String messageFileName;

                @SerializedName("chat_message_audio_play_error")
                private String messageAudioPlayError;

                @SerializedName("chat_offline_main")
                private String offlineMain;

                @SerializedName("chat_offline_inactive")
                private String offlineInactive;

                @SerializedName("chat_offline_fail")
                private String offlineFail;

                @SerializedName("chat_offline_label_resume")
                private String offlineLabelResume;

                @SerializedName("chat_offline_label_frozen")
                private String offlineLabelFrozen;

                @SerializedName("chat_health_main")
                private String healthMain;

                @SerializedName("chat_health_label_link")
                private String healthLabelLink;

                @SerializedName("chat_health_label_updates")
                private String healthLabelUpdates;

                @SerializedName("chat_helpdesk_search_form_field")
                private String helpdeskSearchFormField;

                @SerializedName("chat_helpdesk_search_empty")
                private String helpdeskSearchEmpty;

                @SerializedName("chat_helpdesk_search_unpopulated")
                private String helpdeskSearchUnpopulated;

                @SerializedName("chat_helpdesk_viewer_open_tooltip")
                private String helpdeskViewerOpenTooltip;

                @SerializedName("chat_feedback_rate_placeholder")
                private String feedbackRatePlaceholder;

                @SerializedName("chat_feedback_rate_submit")
                private String feedbackRateSubmit;

                @SerializedName("chat_feedback_rate_title")
                private String feedbackRateTitle;

                private ChatStrings() {}
            }

            /**
             * Tooltip strings keyed tooltip_entice_* and tooltip_button_*. The Java names drop
             * those prefixes, so statusOnline comes from tooltip_entice_status_online.
             */
            public static final class Minimized {
                @SerializedName("tooltip_entice_status_online")
                private String statusOnline;

                @SerializedName("tooltip_entice_status_away")
                private String statusAway;

                @SerializedName("tooltip_entice_action_helpdesk")
                private String actionHelpdesk;

                @SerializedName("tooltip_entice_action_chat")
                private String actionChat;

                @SerializedName("tooltip_button_open_hint")
                private String buttonOpenHint;

                @SerializedName("tooltip_button_close_hint")
                private String buttonCloseHint;

                private Minimized() {}
            }
        }

        //---------------------------------------
        public static final class ThemeColors {
            /**
             * Wraps the shade strings. The chatbox key is nested inside color, so a shade lives at
             * color.chatbox.<number>, such as color.chatbox.500.
             */
            @SerializedName("chatbox")
            @NonNull
            private ColorShades chatbox;

            private ThemeColors() {}
            //---------------------------------------
            public static final class ColorShades {
                /**
                 * The JSON keys are bare numbers, which are valid object keys but not Java
                 * identifiers, hence the shadeN names. Values stay raw strings until a getter
                 * parses them.
                 */
                @SerializedName("100")
                private String shade100;

                @SerializedName("200")
                private String shade200;

                @SerializedName("300")
                private String shade300;

                @SerializedName("400")
                private String shade400;

                @SerializedName("500")
                private String shade500;

                @SerializedName("600")
                private String shade600;

                @SerializedName("700")
                private String shade700;

                @SerializedName("800")
                private String shade800;

                @SerializedName("900")
                private String shade900;

                /**
                 * Stored alongside the numbered shades and parsed on demand by reverseColor with
                 * the same error handling.
                 */
                @SerializedName("reverse")
                private String reverse;

                private ColorShades() {}
            }
        }

        /**
         * Offsets decoded from position.chatbox, with default and mobile variants for each of the
         * horizontal and vertical axes.
         */
        public static final class Position {
            @SerializedName("chatbox")
            @NonNull
            private ButtonOffsets chatbox;

            private Position() {}
            //---------------------------------------
            public static final class ButtonOffsets {
                /**
                 * Because this is a primitive int, an absent key leaves 0 rather than null, so
                 * readers cannot distinguish a missing offset from an explicit zero.
                 */
                @SerializedName("default_button_horizontal")
                private int defaultButtonHorizontal;

                @SerializedName("default_button_vertical")
                private int defaultButtonVertical;

                /**
                 * The mobile offsets are separate keys with the same integer handling as the
                 * default ones; neither pair falls back to the other.
                 */
                @SerializedName("mobile_button_horizontal")
                private int mobileButtonHorizontal;

                @SerializedName("mobile_button_vertical")
                private int mobileButtonVertical;

                private ButtonOffsets() {}
            }
        }

    }
}
