/*
 * Shows a GIF search box above a grid of GIF results. Typing, the keyboard's search action and the
 * Enter key all go through scheduleSearch, which debounces on a shared Timer and then asks
 * CrispClient to search for the current query. Results come back asynchronously through a
 * ChatEventListener that is registered only between onResume and onPause. The listener posts them
 * via ThreadPools, and they are then loaded into the adapter, which switches between the recycler
 * and the no-results text. The adapter lives from onAttach to onDetach, and each resume before any
 * results were shown starts a new search.
 */
package im.crisp.client.internal.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.crisp.client.R;
import im.crisp.client.internal.gif.GifAdapter;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.core.CrispClient.ChatEventListener;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ThreadPools;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.util.ViewTintHelper;
import im.crisp.client.internal.theme.ThemeHelper.ThemeColor;
import im.crisp.client.internal.theme.ThemeHelper.ThemeStrings;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class GifSearchFragment extends Fragment {

  /**
   * Initial value of query and the text clearText writes, so a cleared box searches with the same
   * query as the first automatic search.
   */
  private static final String EMPTY_QUERY = "";
  /**
   * Delay after the latest trigger before the search request goes out; any trigger inside this
   * window cancels the pending request and restarts the wait.
   */
  private static final int SEARCH_DELAY_MS = 100;

  private TextInputLayout searchLayout;
  private TextInputEditText searchEditText;
  private TextView noResultsView;
  private RecyclerView gifsRecycler;
  private GifAdapter adapter;

  /**
   * Set only once showResults has applied a result list; while false, onResume issues another
   * search, so a search whose answer arrived while paused is retried on return.
   */
  private boolean searched;
  /**
   * Written by afterTextChanged and read by the timer task when it runs, so a search sends the
   * text current at run time, not at scheduling time.
   */
  private String query = EMPTY_QUERY;
  /**
   * At most one pending request is tracked; scheduleSearch cancels it before replacing it.
   */
  private TimerTask searchTask;
  /**
   * Search tasks run on this Timer's own background thread rather than on the thread that
   * scheduled them.
   */
  private final Timer timer = new Timer();
  /**
   * Held in a field so onPause removes the same instance that onResume added.
   */
  private final ChatEventListener listener = new Listener(this);

  /**
   * Keeps an explicit reference to the fragment; of all the callbacks, only onAnimationsListed and
   * onGifRejected act.
   */
  private static class Listener implements ChatEventListener {

    private final GifSearchFragment fragment;

    public Listener(GifSearchFragment fragment) {
      this.fragment = fragment;
    }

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
    public void onContactMethodChanged(@NonNull WebsiteSettings.ContactMethod method) {}

    @Override
    public void onConnectionStateChanged(boolean online) {}

    @Override
    public void onSessionStateChanged(boolean open) {}

    @Override
    public void onSmileySelected(@NonNull Smiley smiley) {}

    @Override
    public void onFrameRequested(@NonNull String title, @NonNull String url) {}

    @Override
    public void onUploadUrlsGenerated(@NonNull AuthInfo info) {}

    @Override
    public void onHelpdeskArticleRequested(@NonNull VisitorInfo.VisitorField article) {}

    @Override
    public void onHelpdeskArticlesSearched(@NonNull VisitorInfo info) {}

    @Override
    public void onHelpdeskArticlesSuggested(@NonNull PluginInfo info) {}

    @Override
    public void onSessionJoined(@NonNull SessionJoinedEvent event) {}

    @Override
    public void onSettingsUpdated(@NonNull SettingsEvent event) {}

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
    public void onChannelsRequested(@NonNull List<ChannelsConfig.Channel> channels) {}

    @Override
    public void onIdsReceived(@NonNull List<Long> conversationIds) {}

    @Override
    public void onAttachmentReceived(@NonNull Attachment attachment) {}

    @Override
    public void onAnimationsListed(@NonNull PluginState state) {
      // The list is read here, then handed to ThreadPools.post, so showResults runs later and must
      // re-check that the fragment is still usable.
      final List<ErrorInfo> results = state.getResults();
      ThreadPools.post(() -> showResults(results));
    }

    @Override
    public void onGifRejected(ErrorInfo gif) {
      // Clearing the text fires the TextWatcher, which schedules a new search and restores the
      // search icon.
      fragment.clearText();
    }

    @Override
    public void onError(@NonNull Throwable throwable) {}

    private void showResults(List<ErrorInfo> results) {
      // By the time the posted work runs, the fragment may be inactive or detached, and the
      // adapter field is null after onDetach.
      if(FragmentUtils.isFragmentActive(fragment)) {
        final GifAdapter adapter = fragment.adapter;
        if(adapter != null) {
          fragment.searched = true;
          adapter.setItems(results);
          // With 0 results the no-results text is shown and the grid hidden; with 12 results the
          // grid is shown and the text hidden.
          final int count = results.size();
          fragment.noResultsView.setVisibility(count > 0
              ? View.GONE
              : View.VISIBLE);
          fragment.gifsRecycler.setVisibility(count > 0
              ? View.VISIBLE
              : View.GONE);
        }
      }
    }

  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Created at attach rather than with the view, so a recreated view in onCreateView gets the
    // same adapter and its items.
    adapter = new GifAdapter();
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.crisp_sdk_fragment_gifs, container, false);

    searchLayout = root.findViewById(R.id.crisp_sdk_gifs_search_layout);
    searchEditText = root.findViewById(R.id.crisp_sdk_gifs_search_edittext);
    noResultsView = root.findViewById(R.id.crisp_sdk_gifs_noresults);

    gifsRecycler = root.findViewById(R.id.crisp_sdk_gifs_recycler);
    // The cast relies on the layout declaring a FlexboxLayoutManager on this recycler; rows of
    // GIFs are centred.
    FlexboxLayoutManager gifsLayoutManager = (FlexboxLayoutManager) gifsRecycler.getLayoutManager();
    gifsLayoutManager.setJustifyContent(JustifyContent.CENTER);
    gifsRecycler.setAdapter(adapter);

    // Both calls use the view fields, so they must come after the lookups above.
    applyTheme();
    setupListeners();

    return root;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if(gifsRecycler != null) {
      // Unhooks the adapter from the recycler before the field is dropped.
      gifsRecycler.setAdapter(null);
    }
    adapter = null;
  }

  @Override
  public void onPause() {
    // Removed before super.onPause, so results arriving while paused never reach this fragment and
    // searched stays false.
    CrispClient.getInstance().removeEventListener(listener);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    CrispClient.getInstance().addEventListener(listener);

    if(!searched) {
      scheduleSearch();
    }
  }

  private void setupListeners() {
    // The start icon doubles as a clear button; a click also clears when it shows the search icon,
    // which changes nothing if the box is already empty.
    searchLayout.setStartIconOnClickListener(this::onClearClick);
    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable editable) {
        // Old length is taken before query is overwritten so applyStartIcon can tell whether the
        // box went from empty to non-empty or back.
        final int beforeLength = query.length();
        query = editable.toString();
        final int afterLength = query.length();
        scheduleSearch();
        applyStartIcon(beforeLength, afterLength);
      }
    });
    // The IME search action and a raw Enter key both just reschedule the search, whichever the
    // keyboard delivers.
    searchEditText.setOnEditorActionListener(this::handleEditorAction);
    searchEditText.setOnKeyListener(this::handleKeyEvent);
  }

  private void onClearClick(View view) {
    clearText();
  }

  private void clearText() {
    searchEditText.setText(EMPTY_QUERY);
  }

  // Debounces the search: a pending request is replaced by a new one
  private void scheduleSearch() {
    if(searchTask != null) {
      // A cancelled task that has not started never runs; one already running still finishes.
      searchTask.cancel();
      searchTask = null;
    }
    searchTask = new TimerTask() {
      @Override
      public void run() {
        CrispClient.getInstance().searchGifs(query);
      }
    };
    timer.schedule(searchTask, SEARCH_DELAY_MS);
  }

  private boolean handleEditorAction(TextView view, int i, KeyEvent keyEvent) {
    // Returning true consumes the search action; other actions fall through to the default
    // handling.
    final boolean handled = i == EditorInfo.IME_ACTION_SEARCH;
    if(handled) {
      scheduleSearch();
    }
    return handled;
  }

  private boolean handleKeyEvent(View v, int keyCode, KeyEvent keyEvent) {
    // Only key-down counts, so one Enter press with its release schedules once; a null event is
    // ignored.
    final boolean handled = keyEvent != null
        && keyCode == KeyEvent.KEYCODE_ENTER
        && keyEvent.getAction() == KeyEvent.ACTION_DOWN;
    if(handled) {
      scheduleSearch();
    }
    return handled;
  }

  private void applyStartIcon(int beforeLength, int afterLength) {
    // Lengths that stay the same skip the swap; e.g. typing into an empty box (0 to 1) sets the
    // clear icon, and deleting the last character (1 to 0) brings back the search icon.
    if(beforeLength != afterLength) {
      Drawable startIcon = null;
      Resources resources = getResources();
      if(afterLength > 0) {
        startIcon = resources.getDrawable(R.drawable.crisp_sdk_textfield_starticon_clear, null);
      } else {
        startIcon = resources.getDrawable(R.drawable.crisp_sdk_textfield_starticon_search_gif, null);
      }
      searchLayout.setStartIconDrawable(startIcon);
    }
  }

  private void applyTheme() {
    final Context context = requireContext();
    final ThemeColor themeColor = ThemeColor.getThemeColor();

    // The regular shade tints the cursor and selection handles; shade 100 is used for the
    // selection highlight.
    int primaryColor = themeColor.getRegular(context);
    int primaryColorLight100 = themeColor.getShade100(context);

    ViewTintHelper.tintTextInputCursor(searchLayout, primaryColor);
    ViewTintHelper.tintTextViewHandles(searchEditText, primaryColor);

    searchEditText.setHighlightColor(primaryColorLight100);
    searchEditText.setHintTextColor(getResources().getColor(R.color.crisp_sdk_textfield_placeholder));
    searchEditText.setHint(ThemeStrings.getGifSearchText(context));

    noResultsView.setText(ThemeStrings.getGifNoResultsText(context));
  }

}
