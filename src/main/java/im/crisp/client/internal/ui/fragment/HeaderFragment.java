/*
 * Builds and drives the chat screen header. It inflates the layout, caches its views, styles them
 * from the stored website settings, then shows one of three states: a chat area, a helpdesk
 * caption, or a webview bar with a back button and title. The chat area shows either the assigned
 * operator's avatar and name, or the list of operators with a status line. All content is read
 * from SessionManager rather than from event payloads: applyTheme uses the settings, and
 * updateSessionState uses settings plus the joined session and picks a state from whichever toggle
 * button is checked. User toggles are forwarded to the parent ContainerFragment, while setMode and
 * applyTheme change the checked button without that forwarding.
 */
package im.crisp.client.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import im.crisp.client.R;
import im.crisp.client.internal.header.OperatorAdapter;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.decoration2.SpacingItemDecoration;
import im.crisp.client.internal.glide.OperatorAvatarTarget;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.util.TextUtils;
import im.crisp.client.internal.theme.ThemeHelper.ThemeColor;
import im.crisp.client.internal.theme.ThemeHelper.ThemeStrings;
import im.crisp.client.internal.theme.TiledDrawable;
import im.crisp.client.internal.ui.views.CrispSegmentedButton;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ImageUrls;
import im.crisp.client.internal.ui.ResourceUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import androidx.appcompat.widget.TooltipCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * A {@link Fragment} that holds the header of the chat screen and switches between
 * the chat, the helpdesk and the webview contents.
 */
public final class HeaderFragment extends Fragment {

    /**
     * The header mode.
     */
    public enum HeaderMode {
        /**
         * Checks the chat toggle button, so updateSessionState draws either the operator layout or
         * the opened layout.
         */
        CHAT,

        /**
         * Checks the helpdesk toggle button, so updateSessionState shows only the helpdesk
         * caption.
         */
        HELPDESK,
    }

    /**
     * Pixel size requested for avatar images, derived once from 30dp and shared by all instances.
     * A value of 0 means it has not been computed yet.
     */
    private static int avatarSize = 0;
    /**
     * Pixel width, derived once from 2dp, of the stroke applyTheme draws in the header color
     * around the ongoing availability dot.
     */
    private static int strokeWidth = 0;

    private FrameLayout rootLayout;
    private FrameLayout backgroundLayout;
    private CrispSegmentedButton toggleButton;
    private MaterialButton chatButton;
    private MaterialButton helpdeskButton;
    private MaterialButton closeButton;
    private LinearLayout openedLayout;
    private RecyclerView openedRecycler;
    private TextView openedText;
    private View openedAvailability;
    private TextView openedStatus;
    private LinearLayout ongoingLayout;
    private ShapeableImageView ongoingAvatar;
    /**
     * Glide target wrapping ongoingAvatar. updateSessionState clears both the request and the
     * target before each new load.
     */
    private OperatorAvatarTarget ongoingAvatarTarget;
    private View ongoingAvailability;
    private TextView ongoingNickname;
    private MaterialButton ongoingChannelsButton;
    private TextView helpdeskText;
    private ViewGroup webviewContainer;
    private MaterialButton webviewBackButton;
    private TextView webviewTitle;

    /**
     * Created together with the fragment, so onPause removes the same instance that onResume
     * added.
     */
    private final CrispClient.ChatEventListener eventListener = new HeaderEventListener(this);

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Computed only while either cached value is still 0. The context of the first instance
        // that gets here therefore fixes both sizes for the whole process.
        if (avatarSize == 0 || strokeWidth == 0) {
            Context context = requireContext();
            avatarSize = ResourceUtils.dpToPx(context, 30);
            strokeWidth = ResourceUtils.dpToPx(context, 2);
        }
        rootLayout = (FrameLayout) inflater.inflate(R.layout.crisp_sdk_fragment_header, container, false);
        backgroundLayout = rootLayout.findViewById(R.id.crisp_sdk_header_background);
        toggleButton = rootLayout.findViewById(R.id.crisp_sdk_header_toggle_button);
        chatButton = rootLayout.findViewById(R.id.crisp_sdk_header_chat_button);
        helpdeskButton = rootLayout.findViewById(R.id.crisp_sdk_header_helpdesk_button);
        // Chat is checked before bindListeners runs, so this initial selection never reaches
        // ContainerFragment.
        toggleButton.checkById(R.id.crisp_sdk_header_chat_button);
        closeButton = rootLayout.findViewById(R.id.crisp_sdk_header_close_button);
        openedLayout = rootLayout.findViewById(R.id.crisp_sdk_header_opened);
        openedRecycler = rootLayout.findViewById(R.id.crisp_sdk_header_opened_recycler);
        openedRecycler.addItemDecoration(new SpacingItemDecoration(9));
        openedText = rootLayout.findViewById(R.id.crisp_sdk_header_opened_text);
        openedAvailability = rootLayout.findViewById(R.id.crisp_sdk_header_opened_availability);
        openedStatus = rootLayout.findViewById(R.id.crisp_sdk_header_opened_status);
        ongoingLayout = rootLayout.findViewById(R.id.crisp_sdk_header_ongoing);
        ongoingAvatar = rootLayout.findViewById(R.id.crisp_sdk_header_ongoing_operator_avatar);
        // The target can only be built after ongoingAvatar is found, and updateSessionState loads
        // every avatar into it.
        ongoingAvatarTarget = new OperatorAvatarTarget(ongoingAvatar);
        ongoingAvailability = rootLayout.findViewById(R.id.crisp_sdk_header_ongoing_availability);
        ongoingNickname = rootLayout.findViewById(R.id.crisp_sdk_header_ongoing_operator_nickname);
        ongoingChannelsButton = rootLayout.findViewById(R.id.crisp_sdk_header_ongoing_channels);
        helpdeskText = rootLayout.findViewById(R.id.crisp_sdk_header_helpdesk);
        webviewContainer = rootLayout.findViewById(R.id.crisp_sdk_header_webview);
        webviewBackButton = rootLayout.findViewById(R.id.crisp_sdk_header_webview_back);
        webviewTitle = rootLayout.findViewById(R.id.crisp_sdk_header_webview_title);
        // The theme is applied before the toggle listener is bound, so the checkById calls inside
        // applyTheme do not open chat or helpdesk in the parent here.
        applyTheme(requireContext());
        bindListeners();
        return rootLayout;
    }

    @Override
    public void onPause() {
        // Removed before super.onPause, so no event handler is queued once the header stops being
        // resumed.
        CrispClient.getChatManager().removeEventListener(eventListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events raised while the fragment was paused are not replayed. The header catches up only
        // when applyTheme or updateSessionState next run.
        CrispClient.getChatManager().addEventListener(eventListener);
    }

    /**
     * Sets up the event listeners
     */
    private void bindListeners() {
        bindToggleListener();
        closeButton.setOnClickListener(v -> finishActivity());
        // The back button does not restore the header itself; it only calls navigateBack on the
        // chat manager.
        webviewBackButton.setOnClickListener(v -> requestSessionRefresh());
    }

    private void bindToggleListener() {
        // Maps the checked button id to openChat or openHelpdesk on the parent. Any other id is
        // ignored, and isChecked is not consulted.
        toggleButton.setOnButtonCheckedListener((group, checkedId, isChecked) -> {
            Fragment fragment = getParentFragment();
            // It can be ContainerFragment only
            if (!(fragment instanceof ContainerFragment)) {
                // Without a ContainerFragment parent, the toggle changes only its own checked
                // state.
                return;
            }
            if (checkedId == R.id.crisp_sdk_header_chat_button) {
                ((ContainerFragment) fragment).openChat(false);
            } else if (checkedId == R.id.crisp_sdk_header_helpdesk_button) {
                ((ContainerFragment) fragment).openHelpdesk(false);
            }
        });
    }

    /**
     * Clears the toggle listener
     */
    private void clearToggleListener() {
        // Detaching the listener lets setMode check a button without calling back into the parent
        // fragment.
        toggleButton.setOnButtonCheckedListener(null);
    }

    /**
     * Ends this activity.
     */
    private void finishActivity() {
        // getActivity returns null while the fragment is detached, in which case the close button
        // does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private static void requestSessionRefresh() {
        // Static because it uses only the shared chat manager and no fragment state.
        CrispClient.getChatManager().navigateBack();
    }

    /**
     * Shows the header on the screen.
     */
    private void showHeader() {
        rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the header on the screen.
     */
    public void hideHeader() {
        // GONE, unlike INVISIBLE, lets the header take no layout space.
        rootLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the webview on the screen.
     */
    public void showWebview() {
        // Passing null keeps whatever title the webview bar showed last.
        showWebviewWithTitle(null);
    }

    /**
     * Opens webview with the {@code title} provided.
     *
     * @param title The title that should be displayed on header.
     */
    public void openWebview(@NonNull String title) {
        showWebviewWithTitle(title);
    }

    /**
     * Target handler to be executed on entering webview.
     *
     * @param title The title to set on header
     */
    private void showWebviewWithTitle(String title) {
        // Both chat layouts and the helpdesk caption are hidden so only the webview bar remains.
        // While the webview container is visible, updateSessionState returns early and leaves this
        // state untouched.
        openedLayout.setVisibility(View.GONE);
        ongoingLayout.setVisibility(View.GONE);
        helpdeskText.setVisibility(View.GONE);
        if (title != null) {
            webviewTitle.setText(title);
        }
        webviewContainer.setVisibility(View.VISIBLE);
        // The mode toggle is hidden with the webview shown; showNavigation brings it back.
        toggleButton.setVisibility(View.GONE);
        showHeader();
    }

    /**
     * Target handler to be executed when navigating from webview.
     *
     * @param mode The mode to set on header
     */
    public void showNavigation(@NonNull HeaderMode mode) {
        // The webview container must be GONE before setMode runs, because updateSessionState does
        // nothing while it is visible.
        toggleButton.setVisibility(View.VISIBLE);
        webviewContainer.setVisibility(View.GONE);
        setMode(mode);
        showHeader();
    }

    /**
     * Applies current website theme to header.
     *
     * @param context The {@link Context} to refer resources.
     */
    void applyTheme(@NonNull Context context) {
        // With no stored settings the method returns before touching any view, and the header
        // keeps its current look until a later settings event calls it again.
        SessionManager sessionManager = SessionManager.getInstance(context);
        SettingsEvent eventSettings = sessionManager.getSettings();
        if (eventSettings == null) {
            return;
        }
        ThemeColor themeColor = ThemeColor.getThemeColor();
        @ColorInt int headerColor = themeColor.getRegular(context);
        @ColorInt int darkColor = themeColor.getShade700(context);
        @ColorInt int fontColor = themeColor.getReverse(context);
        ColorStateList reverseColorState = ColorStates.createSolidColors(fontColor);
        // Set colors
        LayerDrawable headerBackground = (LayerDrawable) backgroundLayout.getBackground().mutate();
        ((GradientDrawable) headerBackground.findDrawableByLayerId(R.id.crisp_sdk_header_background_color)).setColor(headerColor);
        {
            // Apply tile
            String tileKey = eventSettings.settings.tile;
            @DrawableRes
            int tileResId = 0;
            // The key becomes a resource name by replacing dashes with underscores; for example,
            // key "a-b" looks up drawable crisp_sdk_tile_a_b. A null key leaves tileResId at 0.
            if (tileKey != null) {
                tileKey = tileKey.replace('-', '_');
                tileResId = ResourceUtils.getDrawableId(context, "crisp_sdk_tile_" + tileKey);
            }
            // A transparent layer replaces the tile when the raw key is "default" or no matching
            // drawable was found, so an unknown key leaves the header plain instead of failing.
            if ("default".equals(eventSettings.settings.tile) || tileResId == 0) {
                headerBackground.setDrawableByLayerId(R.id.crisp_sdk_header_background_tile, new ColorDrawable(Color.TRANSPARENT));
            } else {
                Drawable tileDrawable = context.getDrawable(tileResId);
                // TiledDrawable fills the tile layer by repeating the drawable with
                // Shader.TileMode.REPEAT.
                headerBackground.setDrawableByLayerId(R.id.crisp_sdk_header_background_tile, new TiledDrawable(context, tileDrawable, Shader.TileMode.REPEAT));
            }
        }
        closeButton.setIconTint(reverseColorState);
        {
            // Both segment buttons share the same background tint, icon tint and text color, and
            // take their labels from ThemeStrings.
            ColorStateList darkColorState = ThemeColor.getSegmentedHeaderBackgroundColor(context);
            String chatText = ThemeStrings.getChatModeText(context);
            String helpdeskModeText = ThemeStrings.getHelpdeskModeText(context);
            chatButton.setBackgroundTintList(darkColorState);
            chatButton.setIconTint(reverseColorState);
            chatButton.setTextColor(fontColor);
            chatButton.setText(chatText);
            helpdeskButton.setBackgroundTintList(darkColorState);
            helpdeskButton.setIconTint(reverseColorState);
            helpdeskButton.setTextColor(fontColor);
            helpdeskButton.setText(helpdeskModeText);
        }
        // The helpdesk button shows only when plugins are available. Otherwise chat is forced to
        // checked, so the toggle is not left on a hidden button.
        if (eventSettings.isPluginsAvailable()) {
            helpdeskButton.setVisibility(View.VISIBLE);
        } else {
            helpdeskButton.setVisibility(View.GONE);
            toggleButton.checkById(R.id.crisp_sdk_header_chat_button);
        }
        // This block runs after the availability block, so its choice of checked button is the one
        // that remains. When plugins are enabled, chat is hidden and helpdesk is checked.
        if (eventSettings.hasPluginsEnabled()) {
            chatButton.setVisibility(View.GONE);
            toggleButton.checkById(R.id.crisp_sdk_header_helpdesk_button);
        } else {
            chatButton.setVisibility(View.VISIBLE);
        }
        {
            String chatText = ThemeStrings.getChatText(context);
            openedText.setText(chatText);
        }
        openedText.setTextColor(fontColor);
        openedStatus.setTextColor(fontColor);
        {
            // Update stroke color
            GradientDrawable availabilityBackground = (GradientDrawable) ongoingAvailability.getBackground();
            // The stroke takes the header color, so it is redrawn each time the theme is applied.
            availabilityBackground.setStroke(strokeWidth, headerColor);
        }
        ongoingNickname.setTextColor(fontColor);
        // An empty channel list hides the button and removes its click listener. Otherwise a new
        // listener capturing this list replaces the previous one on every applyTheme call.
        ArrayList<ChannelsConfig.Channel> channelList = eventSettings.channels.getChannels();
        if (channelList.isEmpty()) {
            ongoingChannelsButton.setVisibility(View.GONE);
            clearChannelsListener();
        } else {
            String tooltipText = ThemeStrings.getChannelsText(context);
            // The tooltip and the content description use the same channels text.
            TooltipCompat.setTooltipText(ongoingChannelsButton, tooltipText);
            ongoingChannelsButton.setContentDescription(tooltipText);
            ongoingChannelsButton.setIconTint(reverseColorState);
            ongoingChannelsButton.setVisibility(View.VISIBLE);
            showChannels(channelList);
        }
        helpdeskText.setTextColor(fontColor);
        // The back button uses the darker shade 700, while the rest of the header uses the regular
        // color.
        webviewBackButton.setBackgroundTintList(ColorStates.createSolidColors(darkColor));
        webviewBackButton.setIconTint(reverseColorState);
        webviewTitle.setTextColor(fontColor);
    }

    /**
     * Updates the interactive state of the header.
     * <p>
     * If the needed state is not found, this method is no-op.
     *
     * @param context The {@link Context} to refer resources.
     */
    void updateSessionState(@NonNull Context context) {
        SessionManager sessionManager = SessionManager.getInstance(context);
        SettingsEvent settingsEvent = sessionManager.getSettings();
        SessionJoinedEvent sessionEvent = sessionManager.getSession();
        // Returns early while the webview is shown, so session events cannot swap the chat layouts
        // back in over it. It also returns when settings or session data are not stored yet.
        if (webviewContainer.getVisibility() == View.VISIBLE
                || settingsEvent == null
                || sessionEvent == null) {
            // Can't update header without settings and session data.
            return;
        }
        // The checked toggle button, not a stored mode, decides which state is drawn. An id
        // matching neither button leaves all layouts as they are.
        int checkedId = toggleButton.getCheckedButtonId();
        if (checkedId == R.id.crisp_sdk_header_chat_button) {
            Sender storedSender = sessionEvent.getStorageData().getOperator();
            if (storedSender != null) {
                // A website sender shows its own nickname, or the website name when that nickname
                // is null. An operator is shown through getOngoingFromText, using the operator's
                // first name and the website name.
                boolean isWebsite = storedSender.isWebsite();
                String nickname = storedSender.getNickname();
                if (isWebsite) {
                    if (nickname == null) {
                        nickname = settingsEvent.website;
                    }
                } else {
                    nickname = ThemeStrings.getOngoingFromText(
                            context,
                            TextUtils.getOperatorFirstName(context, nickname),
                            settingsEvent.website
                    );
                }
                ongoingNickname.setText(nickname);
                // Process avatar
                URL avatar = storedSender.getAvatar();
                // A missing avatar URL is passed on to avatarUrl as null rather than causing an
                // error here.
                String avatarStringUrl = avatar != null ? avatar.toExternalForm() : null;
                String url;
                if (isWebsite) {
                    url = ImageUrls.avatarUrl(
                            ImageUrls.AvatarType.WEBSITE,
                            settingsEvent.getWebsiteIdValue(),
                            avatarStringUrl,
                            avatarSize
                    );
                } else {
                    String userId = storedSender.getUserId();
                    // An operator sender must carry a user id. A null id throws
                    // NullPointerException after the nickname is set but before the layouts switch
                    // or the avatar load starts.
                    Objects.requireNonNull(userId);
                    url = ImageUrls.avatarUrl(
                            ImageUrls.AvatarType.OPERATOR,
                            userId,
                            avatarStringUrl,
                            avatarSize
                    );
                }
                RequestManager requestManager = Glide.with(this);
                // The previous Glide request and the target's own state are both cleared before
                // the new load, so a slower earlier avatar cannot replace the new one.
                requestManager.clear(ongoingAvatarTarget);
                ongoingAvatarTarget.clear();
                ongoingLayout.setVisibility(View.VISIBLE);
                openedLayout.setVisibility(View.GONE);
                RequestBuilder<Drawable> requestBuilder = requestManager.load(url);
                // AT_MOST downsampling with FitCenter decodes the image no larger than needed and
                // scales it to fit inside the view while keeping its aspect ratio.
                RequestBuilder<Drawable> request = requestBuilder.downsample(DownsampleStrategy.AT_MOST).transform(new FitCenter());
                request.into(ongoingAvatarTarget);
            } else {
                // No sender data found
                openedLayout.setVisibility(View.VISIBLE);
                ongoingLayout.setVisibility(View.GONE);
                // With no operator assigned to the session, the opened layout shows a status line
                // plus the active operators and operator count.
                openedStatus.setText(getOpenedStatus(context, sessionEvent, settingsEvent.settings.activityMetrics));
                // A new adapter is built on every refresh from the session's current operator
                // data.
                OperatorAdapter adapter = new OperatorAdapter(
                        sessionEvent.getActiveOperators(),
                        sessionEvent.getCountOperators()
                );
                openedRecycler.setAdapter(adapter);
            }
            // Both availability dots follow the same flag, whichever chat layout is visible.
            boolean usersAvailable = sessionEvent.isUsersAvailable();
            openedAvailability.setVisibility(usersAvailable ? View.VISIBLE : View.GONE);
            ongoingAvailability.setVisibility(usersAvailable ? View.VISIBLE : View.GONE);
            helpdeskText.setVisibility(View.GONE);
            // Asks the window's root view hierarchy to dispatch window insets again, now that the
            // header content may have changed.
            View rootView = requireView().getRootView();
            rootView.requestApplyInsets();
        } else if (checkedId == R.id.crisp_sdk_header_helpdesk_button) {
            // Helpdesk enabled
            helpdeskText.setVisibility(View.VISIBLE);
            // Helpdesk mode hides both chat layouts; the caption text itself is set separately by
            // setHelpdeskText.
            openedLayout.setVisibility(View.GONE);
            ongoingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Updates helpdesk header text.
     *
     * @param context     The {@link Context} to refer resources.
     * @param isSearching Enabled to show the header text for search results.
     */
    @SuppressWarnings("WeakerAccess")
    void setHelpdeskText(@NonNull Context context, boolean isSearching) {
        String headerText;
        // isSearching chooses between the search-results caption and the curated-articles caption.
        if (isSearching) {
            headerText = ThemeStrings.getHelpdeskResultsText(context);
        } else {
            headerText = ThemeStrings.getHelpdeskCuratedText(context);
        }
        helpdeskText.setText(headerText);
    }

    /**
     * Resolves the current opened session status.
     *
     * @param context            The {@link Context} to refer resources.
     * @param sessionJoinedEvent The {@link SessionJoinedEvent} to resolve status name.
     * @param activityMetrics    Whether the activity metrics are enabled in the settings.
     * @return The status localized {@link String}.
     */
    @SuppressLint("StringFormatInvalid")
    private String getOpenedStatus(Context context, SessionJoinedEvent sessionJoinedEvent, boolean activityMetrics) {
        String statusText;
        // Four outcomes: with metrics off, users available give online and unavailable give away;
        // with metrics on, available gives the mean response time and unavailable gives the
        // last-available time.
        boolean usersAvailable = sessionJoinedEvent.isUsersAvailable();
        if (!activityMetrics) {
            if (usersAvailable) {
                statusText = ThemeStrings.getOnlineStatusText(context);
            } else {
                statusText = ThemeStrings.getAwayStatusText(context);
            }
        } else {
            if (usersAvailable) {
                // getResponseMetrics is dereferenced directly, so with metrics on and users
                // available the session must carry response metrics.
                statusText = ThemeStrings.getMetricsStatusText(context, sessionJoinedEvent.getResponseMetrics().getMean());
            } else {
                statusText = ThemeStrings.getLastStatusText(context, sessionJoinedEvent.getLastAvailable());
            }
        }
        return statusText;
    }

    /**
     * Sets the header mode (without running the change listener).
     * <p>
     * By default the chat mode is used.
     *
     * @param mode The header mode.
     */
    public void setMode(@NonNull HeaderMode mode) {
        // Does nothing when the fragment is not active, leaving the toggle and layouts unchanged.
        if (!FragmentUtils.isFragmentActive(this)) {
            return;
        }
        // The listener is removed around checkById so a programmatic mode change does not call
        // openChat or openHelpdesk on the parent. It is rebound right after.
        clearToggleListener();
        switch (mode) {
            case CHAT:
                toggleButton.checkById(R.id.crisp_sdk_header_chat_button);
                break;
            case HELPDESK:
                toggleButton.checkById(R.id.crisp_sdk_header_helpdesk_button);
                break;
        }
        bindToggleListener();
        // Redraws the header for the newly checked button, unless the webview is visible.
        updateSessionState(requireContext());
    }

    /**
     * Shows channels on click.
     *
     * @param channels The channels from the settings.
     */
    private void showChannels(@NonNull List<ChannelsConfig.Channel> channels) {
        // Each click sends the channel list captured when applyTheme last ran.
        ongoingChannelsButton.setOnClickListener(v -> submitList(channels));
    }

    private void clearChannelsListener() {
        ongoingChannelsButton.setOnClickListener(null);
    }

    private static void submitList(@NonNull List<ChannelsConfig.Channel> channels) {
        // Hands the channels to the chat manager's setChannels; the header does nothing further
        // with the click.
        CrispClient.getChatManager().setChannels(channels);
    }
}
