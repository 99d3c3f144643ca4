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

import im.crisp.client.R;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import java.util.List;

import unnamed.DirectionalTransition;

/**
 * Shows one helpdesk article: a header with category and title, and a web view that loads the
 * article's compact reader page. The article can be swapped in place through setArticle while the
 * fragment is visible.
 */
public final class HelpdeskDetailFragment extends Fragment {

    /**
     * The bundle key for the article across recreation. It is only read back in onCreateView when
     * a saved state exists.
     */
    private static final String STATE_ARTICLE = "im.crisp.client.internal.ui.fragment.HelpdeskDetailFragment.STATE_ARTICLE";

    private im.crisp.client.internal.j.c.a article;

    private String baseUrl;

    private String articleUrl;

    private String readerUrl;

    private MaterialButton backButton;

    private LinearLayout categoryLayout;

    private MaterialTextView categoryText;

    private MaterialTextView titleText;

    private Button openButton;

    private LinearProgressIndicator progressIndicator;

    private WebView webView;

    @NonNull
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            goBack();
        }
    };

    @NonNull
    private final im.crisp.client.internal.h.b.v0 eventListener = new im.crisp.client.internal.h.b.v0() {

        @Override
        public void a() {}

        @Override
        public void b() {}

        @Override
        public void c() {}

        @Override
        public void d() {}

        @Override
        public void e() {}

        @Override
        public void f() {}

        @Override
        public void g() {}

        @Override
        public void a(@NonNull ChatMessage message) {}

        @Override
        public void b(@NonNull ChatMessage message) {}

        @Override
        public void c(@NonNull ChatMessage message) {}

        @Override
        public void d(@NonNull ChatMessage message) {}

        @Override
        public void e(@NonNull ChatMessage message) {}

        @Override
        public void f(@NonNull ChatMessage message) {}

        @Override
        public void g(@NonNull ChatMessage message) {}

        @Override
        public void a(im.crisp.client.internal.d.a event) {}

        @Override
        public void b(@NonNull List<im.crisp.client.internal.c.a.b> websites) {}

        @Override
        public void a(@NonNull im.crisp.client.internal.d.f event) {}

        @Override
        public void a(boolean isVisible) {}

        @Override
        public void b(boolean isTyping) {}

        @Override
        public void a(@NonNull im.crisp.client.internal.data.c.b data) {}

        @Override
        public void a(@NonNull im.crisp.client.internal.h0.a status) {}

        @Override
        public void a(@NonNull im.crisp.client.internal.j.a event) {}

        @Override
        public void a(@NonNull im.crisp.client.internal.j.c.a helpdeskArticle) {}

        @Override
        public void a(@NonNull im.crisp.client.internal.j.c details) {}

        @Override
        public void a(@NonNull im.crisp.client.internal.j.d data) {}

        @Override
        public void a(@NonNull im.crisp.client.internal.j.e event) {}

        @Override
        public void a(@NonNull SessionJoinedEvent event) {}

        @Override
        public void a(@NonNull String targetSessionId, @NonNull String origin) {}

        @Override
        public void a(@NonNull List<Long> ratingSelected) {}

        // Settings can arrive after the views are built. The theme is reapplied through l0.l.d,
        // and only when the fragment is still attached, because applyTheme calls requireContext.
        @Override
        public void a(@NonNull SettingsEvent ignored) {
            im.crisp.client.internal.l0.l.d(() -> reloadIfAttached());
        }

        @Override
        public void h() {}

        @Override
        public void i() {}

        @Override
        public void j() {}

        @Override
        public void k() {}

        @Override
        public void l() {}

        @Override
        public void m() {}

        @Override
        public void onError(@NonNull Throwable error) {}
    };

    private void reloadIfAttached() {
        if (im.crisp.client.internal.l0.e.a(this)) {
            applyTheme(requireContext());
        }
    }

    public HelpdeskDetailFragment() {}

    /**
     * The no-argument constructor is what the framework uses on recreation. In that case the
     * article comes only from the saved state.
     */
    public HelpdeskDetailFragment(@NonNull im.crisp.client.internal.j.c.a article) {
        this.article = article;
    }

    /**
     * Called on a visible instance. The URLs are recomputed before populateViews so that the web
     * view loads the new article's reader page, not the old one.
     */
    public void setArticle(@NonNull im.crisp.client.internal.j.c.a article) {
        this.article = article;

        computeUrls();
        populateViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tied to this fragment's lifecycle. onDestroy also removes it explicitly.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        setEnterTransition(new DirectionalTransition(true));
        setExitTransition(new DirectionalTransition(false));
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
        webView.getSettings().setJavaScriptEnabled(true);

        // On recreation the saved article replaces whatever the constructor set. computeUrls and
        // populateViews below dereference article, so it must be non-null by this point.
        if (savedInstanceState != null)
            article = im.crisp.client.internal.z.b.a(
                savedInstanceState,
                STATE_ARTICLE,
                im.crisp.client.internal.j.c.a.class
            );

        // URLs must exist before the listeners and views use them. If settings or the primary
        // website URL are missing, the URLs stay null and nothing is loaded.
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
        // The listener is registered only between onResume and onPause, so settings updates are
        // ignored while the fragment is in the background.
        im.crisp.client.internal.h.b.E().b(eventListener);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        im.crisp.client.internal.h.b.E().a(eventListener);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(STATE_ARTICLE, article);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this::onBackClick);
        openButton.setOnClickListener(this::onOpenClick);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView ignored, String ignoredToo, Bitmap ignored3) {
                progressIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps in-helpdesk navigation inside the web view. Every other
                // URL goes to an external handler, and returning true cancels it here. If baseUrl
                // is still null, startsWith throws.
                if (url.startsWith(baseUrl) && url.contains(article.d()))
                    return false; // let the web view load pages of this helpdesk itself
                else openExternalLink(url); // open any other link outside the web view

                return true;
            }
        });
    }

    private void computeUrls() {
        final SettingsEvent settings = im.crisp.client.internal.b.a.j().v();

        if (settings == null) return;

        final im.crisp.client.internal.c.a.b primaryWebsite = settings.c.a(true);

        if (primaryWebsite == null) return;

        final String websiteUrl = primaryWebsite.b();

        if (websiteUrl == null) return;

        baseUrl = websiteUrl + '/' + article.c();
        articleUrl = baseUrl + "/article/" + article.d();
        readerUrl = articleUrl + "/reader/compact";
    }

    private void populateViews() {
        final String categoryLabel = article.a();

        // A null or empty category hides the whole category row instead of showing a blank label.
        if (categoryLabel == null || categoryLabel.isEmpty()) categoryLayout.setVisibility(View.GONE);
        else {
            categoryText.setText(categoryLabel);
            categoryLayout.setVisibility(View.VISIBLE);
        }

        titleText.setText(article.e());

        // The page is loaded only once the URLs could be computed from settings.
        if (readerUrl != null) webView.loadUrl(readerUrl);
    }

    private void applyTheme(@NonNull final Context context) {
        final im.crisp.client.internal.z.o.a themeColor = im.crisp.client.internal.z.o.a.getThemeColor();
        final int regularColor = themeColor.getRegular(context);
        final int reverseColor = themeColor.getReverse(context);

        backButton.setBackgroundTintList(im.crisp.client.internal.l0.b.c(regularColor));
        backButton.setIconTint(im.crisp.client.internal.l0.b.c(reverseColor));

        progressIndicator.setIndicatorColor(regularColor);

        final String openButtonLabel = im.crisp.client.internal.z.o.b.O(context);
        openButton.setContentDescription(openButtonLabel);
        TooltipCompat.setTooltipText(openButton, openButtonLabel);
    }

    private void onBackClick(final View ignored) {
        goBack();
    }

    private void onOpenClick(final View ignored) {
        openExternalLink(articleUrl);
    }

    /**
     * This only acts when the parent is a HelpdeskFragment. Otherwise back does nothing, and the
     * callback still consumes the press.
     */
    private void goBack() {
        final Fragment parent = getParentFragment();

        if (parent instanceof HelpdeskFragment) ((HelpdeskFragment) parent).showList();
    }

    private void openExternalLink(@Nullable final String url) {
        // A null URL happens when settings were unavailable. The attach check guards
        // requireContext.
        if (url != null && im.crisp.client.internal.l0.e.a(this)) im.crisp.client.internal.l0.g.a(requireContext(), url);
    }
}
