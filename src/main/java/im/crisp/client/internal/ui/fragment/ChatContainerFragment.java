package im.crisp.client.internal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import im.crisp.client.R;

/**
 * The chat pane of the container: the main chat (messages and compose box), over which a web
 * view opens, either a page whose title the header shows or the game, with no header.
 */
public final class ChatContainerFragment extends Fragment {

    private static final String MAIN_TAG = "im.crisp.client.chat.main";
    private static final String WEBVIEW_TAG = "im.crisp.client.chat.webview";
    private static final String STATE_WEBVIEW_TITLED = "im.crisp.client.internal.ui.fragment.ChatContainerFragment.STATE_WEBVIEW_TITLED";
    /**
     * The game's page; the container asks for the game without a url.
     */
    private static final String GAME_URL = "https://game.crisp.chat/";

    /**
     * True while the web view shows a titled page, false for the game.
     */
    private boolean webViewTitled = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crisp_sdk_fragment_chat, container, false);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.crisp_sdk_fragment_chat_main_placeholder, new ChatMainFragment(), MAIN_TAG)
                    .commit();
        } else {
            webViewTitled = savedInstanceState.getBoolean(STATE_WEBVIEW_TITLED);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_WEBVIEW_TITLED, webViewTitled);
    }

    /**
     * Closes the web view, if one is open, and shows the main chat.
     */
    public void showMain() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            Fragment webView = childFragmentManager.findFragmentByTag(WEBVIEW_TAG);
            if (webView != null) {
                transaction.remove(webView);
            }
            Fragment main = childFragmentManager.findFragmentByTag(MAIN_TAG);
            if (main != null) {
                transaction.show(main);
            }
            transaction.commit();
        }
    }

    /**
     * Opens the page at the url over the chat.
     */
    public void showWebView(@NonNull String url) {
        openWebView(url, true);
    }

    /**
     * Opens the game over the chat.
     */
    public void showGame() {
        openWebView(GAME_URL, false);
    }

    /**
     * Whether a titled page (not the game) is open over the chat.
     */
    public boolean hasWebViewShown() {
        return isWebViewVisible() && webViewTitled;
    }

    /**
     * Whether a web view (a page or the game) is open over the chat.
     */
    public boolean isWebViewVisible() {
        return getChildFragmentManager().findFragmentByTag(WEBVIEW_TAG) != null;
    }

    private void openWebView(@NonNull String url, boolean titled) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            webViewTitled = titled;
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            Fragment main = childFragmentManager.findFragmentByTag(MAIN_TAG);
            if (main != null) {
                transaction.hide(main);
            }
            transaction.replace(R.id.crisp_sdk_fragment_chat_webview_placeholder, new ChatWebViewFragment(url), WEBVIEW_TAG);
            transaction.commit();
        }
    }
}
