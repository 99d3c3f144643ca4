/*
 * Shows one URL in a JavaScript-enabled WebView, with a linear progress bar that is visible while
 * a page loads and hidden once it finishes. The URL comes from the constructor and is saved to and
 * restored from the instance state bundle, so it survives recreation. While resumed, the fragment
 * registers a ChatWebViewEventListener with CrispClient so that settings updates recolor the bar.
 * From onCreate to onDestroy it routes back presses to CrispClient.navigateBack.
 */
package im.crisp.client.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.core.CrispClient.ChatEventListener;
import im.crisp.client.internal.theme.ThemeHelper;

public final class ChatWebViewFragment extends Fragment {
    /**
     * Bundle key for the URL; onSaveInstanceState writes it and onCreateView reads it.
     */
    private static final String STATE_URL_KEY = "im.crisp.client.internal.ui.fragment.ChatWebViewFragment.STATE_URL";
    /**
     * Created enabled, so it takes each back press while registered in place of the default back
     * behaviour.
     */
    private final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override // androidx.activity.OnBackPressedCallback
        public void handleOnBackPressed() {
            CrispClient.getInstance().navigateBack();
        }
    };
    /**
     * One listener instance per fragment, so the same object is added in onResume and removed in
     * onPause.
     */
    private final ChatEventListener eventListener = new ChatWebViewEventListener(this);
    private LinearProgressIndicator progressIndicator;
    private String stateUrl;
    private WebView webView;

    /**
     * Leaves stateUrl null. After recreation the URL then comes only from the saved bundle, and
     * without one nothing is loaded.
     */
    public ChatWebViewFragment() {
    }

    public ChatWebViewFragment(@NonNull String url) {
        this.stateUrl = url;
    }

    // Lets the event listener re-apply the theme color to the progress indicator.
    public static void refreshIndicatorColor(ChatWebViewFragment fragment, Context context) {
        fragment.applyIndicatorColor(context);
    }

    private void applyIndicatorColor(@NonNull Context context) {
        // The indicator takes an array of colors, and here it holds a single entry.
        this.progressIndicator.setIndicatorColor(new int[]{ThemeHelper.ThemeColor.getThemeColor().getRegular(context)});
    }

    private void loadStateUrl() {
        String url = this.stateUrl;
        if (url != null) {
            this.webView.loadUrl(url);
        }
    }

    private void setupWebViewClient() {
        this.webView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView webView, String url) {
                // INVISIBLE hides the bar but keeps its layout space, so the page does not shift
                // when loading ends.
                ChatWebViewFragment.this.progressIndicator.setVisibility(View.INVISIBLE);
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // The bar shows again for every new page load, including redirects.
                ChatWebViewFragment.this.progressIndicator.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this as the lifecycle owner ties the callback to the fragment's lifecycle, and
        // onDestroy also removes it explicitly.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"SetJavaScriptEnabled"})
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.crisp_sdk_fragment_chat_webview, viewGroup, false);
        this.progressIndicator = view.findViewById(R.id.crisp_sdk_chat_webview_progress);
        WebView webView = view.findViewById(R.id.crisp_sdk_chat_webview_web);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // A restored bundle overrides the constructor URL, and a bundle without the key sets
        // stateUrl to null.
        if (bundle != null) {
            this.stateUrl = bundle.getString(STATE_URL_KEY);
        }
        // The color is applied and the client set before loading, so the first page start already
        // shows a correctly colored bar.
        applyIndicatorColor(requireContext());
        setupWebViewClient();
        loadStateUrl();
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        this.backPressCallback.remove();
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // Removed before super.onPause and added after super.onResume, so the listener only gets
        // events while the fragment is resumed.
        CrispClient.getInstance().removeEventListener(this.eventListener);
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        CrispClient.getInstance().addEventListener(this.eventListener);
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the URL the fragment was given, not whatever page the web view has since navigated
        // to.
        bundle.putString(STATE_URL_KEY, this.stateUrl);
    }
}
