/*
 * Shows one helpdesk article inside the helpdesk container. It builds the article URLs from the
 * helpdesk channel link in the cached settings and from the article's locale and slug. It loads
 * the compact reader page into a JavaScript-enabled WebView and fills in the category and title.
 * Links that stay inside this helpdesk article load in place, and any other link is handed to the
 * external link opener. The back button and system back both ask the parent HelpdeskFragment to
 * return to the list. Client events are heard only between resume and pause, and only settings
 * updates are acted on.
 */
package im.crisp.client.internal.helpdesk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.os.BundleCompat;

import com.google.android.material.transition.MaterialSharedAxis;

import im.crisp.client.R;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.LinkOpener;
import im.crisp.client.internal.ui.ThreadPools;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import java.util.List;


public final class HelpdeskDetailFragment extends Fragment {

    /**
     * Bundle key under which the article is saved in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String STATE_ARTICLE = "im.crisp.client.internal.ui.fragment.HelpdeskDetailFragment.STATE_ARTICLE";

    /**
     * Comes from the constructor, from setArticle or from the saved state. computeUrls,
     * populateViews and the link filter read it with no null check, so it must be set before the
     * view is built.
     */
    private VisitorInfo.VisitorField article;

    /**
     * Helpdesk link plus '/' plus locale. It stays null until settings with a helpdesk channel
     * link are available, and it is the prefix for in-place navigation.
     */
    private String baseUrl;

    /**
     * Opened outside the app by the open button. While it is null, openExternalLink does nothing.
     */
    private String articleUrl;

    /**
     * Page loaded into the web view. While it is null, nothing is loaded, and reloadIfAttached
     * takes null as the sign to retry building the URLs.
     */
    private String readerUrl;

    private MaterialButton backButton;

    private LinearLayout categoryLayout;

    private MaterialTextView categoryText;

    private MaterialTextView titleText;

    private Button openButton;

    private LinearProgressIndicator progressIndicator;

    private WebView webView;

    /**
     * Enabled from creation and registered in onCreate, so while this fragment is alive it takes
     * system back presses and routes them to goBack.
     */
    @NonNull
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            goBack();
        }
    };

    /**
     * Implements every callback of the client's chat event interface, but only onSettingsUpdated
     * does any work. The others are empty.
     */
    @NonNull
    private final CrispClient.ChatEventListener eventListener = new CrispClient.ChatEventListener() {

        @Override
        public void onChatRequested() {}

        @Override
        public void onCloseRequested() {}

        @Override
        public void onConnected() {}

        @Override
        public void onDisconnected() {}

        @Override
        public void onHelpdeskRequested() {}

        @Override
        public void onFeedbackRequested() {}

        @Override
        public void onMediaRequested() {}

        @Override
        public void onChannelsClosed() {}

        @Override
        public void onGameRequested() {}

        @Override
        public void onNotificationPermissionRequested() {}

        @Override
        public void onInputFocusRequested() {}

        @Override
        public void onFeedbackButtonToggled() {}

        @Override
        public void onBottomRequested() {}

        @Override
        public void onMessageReceived(@NonNull ChatMessage message) {}

        @Override
        public void onMessageUpdated(@NonNull ChatMessage message) {}

        @Override
        public void onMessageRemoved(@NonNull ChatMessage message) {}

        @Override
        public void onMessageAcknowledged(@NonNull ChatMessage message) {}

        @Override
        public void onMessageRead(@NonNull ChatMessage message) {}

        @Override
        public void onMessageDelivered(@NonNull ChatMessage message) {}

        @Override
        public void onMessageSent(@NonNull ChatMessage message) {}

        @Override
        public void onContactMethodChanged(@NonNull WebsiteSettings.ContactMethod method) {}

        @Override
        public void onChannelsRequested(@NonNull List<ChannelsConfig.Channel> channels) {}

        @Override
        public void onSmileySelected(@NonNull im.crisp.client.internal.smiley.Smiley smiley) {}

        @Override
        public void onSessionStateChanged(boolean isVisible) {}

        @Override
        public void onConnectionStateChanged(boolean isTyping) {}

        @Override
        public void onUploadUrlsGenerated(@NonNull AuthInfo data) {}

        @Override
        public void onAnimationsListed(@NonNull PluginState status) {}

        @Override
        public void onAttachmentReceived(@NonNull Attachment event) {}

        @Override
        public void onHelpdeskArticleRequested(@NonNull VisitorInfo.VisitorField article) {}

        @Override
        public void onHelpdeskArticlesSearched(@NonNull VisitorInfo details) {}

        @Override
        public void onHelpdeskArticlesSuggested(@NonNull PluginInfo data) {}

        @Override
        public void onGifRejected(ErrorInfo gif) {}

        @Override
        public void onSessionJoined(@NonNull SessionJoinedEvent event) {}

        @Override
        public void onFrameRequested(@NonNull String title, @NonNull String url) {}

        @Override
        public void onIdsReceived(@NonNull List<Long> ratingSelected) {}

        // Settings can arrive after the views are built. The theme, and the URLs if still missing,
        // are reapplied on the main thread, and only when the fragment is still attached, because
        // applyTheme calls requireContext.
        @Override
        public void onSettingsUpdated(@NonNull SettingsEvent ignored) {
            ThreadPools.post(() -> reloadIfAttached());
        }

        @Override
        public void onError(@NonNull Throwable error) {}
    };

    /**
     * The theme is reapplied on every settings update. URLs and views are rebuilt only while
     * readerUrl is still null, so an article that has already loaded is not reloaded each time.
     */
    private void reloadIfAttached() {
        if (FragmentUtils.isFragmentActive(this)) {
            applyTheme(requireContext());
            if (readerUrl == null) {
                computeUrls();
                populateViews();
            }
        }
    }

    /**
     * Used when the framework recreates the fragment. The article then comes from the saved state
     * in onCreateView.
     */
    public HelpdeskDetailFragment() {}

    public HelpdeskDetailFragment(@NonNull VisitorInfo.VisitorField article) {
        this.article = article;
    }

    /**
     * The parent calls this on the visible detail fragment to swap the article without a new
     * transaction. It touches the views, so it needs onCreateView to have run.
     */
    public void setArticle(@NonNull VisitorInfo.VisitorField article) {
        this.article = article;

        computeUrls();
        populateViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tying the callback to this fragment's lifecycle lets the dispatcher drop it once the
        // fragment is destroyed. It is also removed explicitly in onDestroy.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Slides along the X axis, forward when this fragment enters and backward when it exits.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.crisp_sdk_fragment_helpdesk_detail, container, false);

        backButton = view.findViewById(R.id.crisp_sdk_helpdesk_detail_back);

        categoryLayout = view.findViewById(R.id.crisp_sdk_helpdesk_detail_category);
        categoryText = view.findViewById(R.id.crisp_sdk_helpdesk_detail_category_text);

        titleText = view.findViewById(R.id.crisp_sdk_helpdesk_detail_title);

        openButton = view.findViewById(R.id.crisp_sdk_helpdesk_detail_open);

        progressIndicator = view.findViewById(R.id.crisp_sdk_helpdesk_detail_progress);

        webView = view.findViewById(R.id.crisp_sdk_helpdesk_detail_web);
        // The reader page needs scripts to render.
        webView.getSettings().setJavaScriptEnabled(true);

        // After recreation, the saved article replaces whatever the constructor set.
        if (savedInstanceState != null)
            article = BundleCompat.getParcelable(
                savedInstanceState,
                STATE_ARTICLE,
                VisitorInfo.VisitorField.class
            );

        // The views must be bound before applyTheme and populateViews run. The URLs must be
        // computed before populateViews, which loads readerUrl.
        computeUrls();
        bindListeners();

        applyTheme(requireContext());

        populateViews();

        return view;
    }

    @Override
    public void onDestroy() {
        backPressedCallback.remove();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Unregistering here and registering in onResume limits settings reloads to the time the
        // fragment is resumed.
        CrispClient.getInstance().removeEventListener(eventListener);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        CrispClient.getInstance().addEventListener(eventListener);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(STATE_ARTICLE, article);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this::onBackClick);
        openButton.setOnClickListener(this::onOpenClick);

        // Shows the progress bar while a page loads. INVISIBLE, not GONE, keeps its layout space
        // so the page does not jump.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With locale "en" and slug "s", a URL that starts with the helpdesk link plus
                // "/en" and contains "s" stays in the web view, and any other URL goes outside. A
                // page loads only once readerUrl is set, which means baseUrl is set too.
                if (url.startsWith(baseUrl) && url.contains(article.getSlug()))
                    return false; // let the web view load pages of this helpdesk itself
                else openExternalLink(url); // open any other link outside the web view

                return true;
            }
        });
    }

    /**
     * Reads the cached settings. It returns without changing any field when the settings, the
     * helpdesk channel or its link is missing, so the earlier URLs stay as they were.
     */
    private void computeUrls() {
        final SettingsEvent settings = SessionManager.getInstance(requireContext()).getSettings();

        if (settings == null) return;

        final ChannelsConfig.Channel primaryWebsite = settings.channels != null ? settings.channels.getHelpdeskChannel(true) : null;

        if (primaryWebsite == null) return;

        final String websiteUrl = primaryWebsite.getLink();

        if (websiteUrl == null) return;

        // With link L, locale "en" and slug "s": baseUrl is L/en, articleUrl is L/en/article/s and
        // readerUrl is L/en/article/s/reader/compact.
        baseUrl = websiteUrl + '/' + article.getLocale();
        articleUrl = baseUrl + "/article/" + article.getSlug();
        readerUrl = articleUrl + "/reader/compact";
    }

    private void populateViews() {
        final String categoryLabel = article.getCategory();

        // A null or empty category hides the whole category row.
        if (categoryLabel == null || categoryLabel.isEmpty()) categoryLayout.setVisibility(View.GONE);
        else {
            categoryText.setText(categoryLabel);
            categoryLayout.setVisibility(View.VISIBLE);
        }

        titleText.setText(article.getTitle());

        if (readerUrl != null) webView.loadUrl(readerUrl);
    }

    /**
     * The regular theme color tints the back button background and the progress bar, and the
     * reverse color tints the back icon so it stays readable on that background.
     */
    private void applyTheme(@NonNull final Context context) {
        final ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        final int regularColor = themeColor.getRegular(context);
        final int reverseColor = themeColor.getReverse(context);

        backButton.setBackgroundTintList(ColorStates.createSolidColors(regularColor));
        backButton.setIconTint(ColorStates.createSolidColors(reverseColor));

        progressIndicator.setIndicatorColor(regularColor);

        // The same label serves as the accessibility description and the long-press tooltip.
        final String openButtonLabel = ThemeHelper.ThemeStrings.getHelpdeskViewerOpenTooltip(context);
        openButton.setContentDescription(openButtonLabel);
        TooltipCompat.setTooltipText(openButton, openButtonLabel);
    }

    private void onBackClick(final View ignored) {
        goBack();
    }

    private void onOpenClick(final View ignored) {
        openExternalLink(articleUrl);
    }

    private void goBack() {
        final Fragment parent = getParentFragment();

        // Back presses always reach the enabled callback. Under any parent other than
        // HelpdeskFragment they are consumed and nothing happens.
        if (parent instanceof HelpdeskFragment) ((HelpdeskFragment) parent).showList();
    }

    private void openExternalLink(@Nullable final String url) {
        // Does nothing when the URL is null or the fragment is no longer active, since
        // requireContext would throw once it is detached.
        if (url != null && FragmentUtils.isFragmentActive(this)) LinkOpener.openLink(requireContext(), url);
    }
}
