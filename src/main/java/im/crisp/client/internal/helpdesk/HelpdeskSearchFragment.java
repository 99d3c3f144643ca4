/*
 * Shows a helpdesk article search: a text field, a suggestion hint, a spinner and a results list
 * or an empty-state text. Typing, the keyboard search action and the Enter key all go through
 * search into runSearch, which debounces on a Timer. The timer task then shows the spinner,
 * records the query and asks the shared EventBus to search. Results and suggestions come back
 * through chatEventListener, which is registered only between onResume and onPause and posts its
 * view work to the main thread. The last dispatched query is kept in instance state and rerun on
 * resume when it differs from the field text, or on the first resume.
 */
package im.crisp.client.internal.helpdesk;

import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import im.crisp.client.R;
import im.crisp.client.internal.bus.EventBus;
import im.crisp.client.internal.channel.model.Channel;
import im.crisp.client.internal.chat.ChatNavigationEvent;
import im.crisp.client.internal.chat.MediaItem;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.session.SessionEvent;
import im.crisp.client.internal.decoration.ListItemDecoration;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.results.HelpdeskResultsAdapter;
import im.crisp.client.internal.results.SearchResultItem;
import im.crisp.client.internal.search.ChatEvent;
import im.crisp.client.internal.search.ChatEventData;
import im.crisp.client.internal.search.ChatEventDetails;
import im.crisp.client.internal.search.ChatEventError;
import im.crisp.client.internal.status.ChatStatusEvent;
import im.crisp.client.internal.theme.ThemeUtils;
import im.crisp.client.internal.theme.ThemedEdgeEffectFactory;
import im.crisp.client.internal.theme.TintUtils;
import im.crisp.client.internal.utils.ColorHelper;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.utils.MainThread;
import im.crisp.client.internal.utils.ViewHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ElevationTransition;
import unnamed.TextBuilders;

public final class HelpdeskSearchFragment extends Fragment implements SearchResultItem.SearchItemListener {

    /**
     * Bundle key under which onSaveInstanceState stores searchQuery and onCreateView reads it
     * back.
     */
    @NonNull
    private static final String STATE_SEARCH_QUERY =
            "im.crisp.client.internal.ui.fragment.STATE_SEARCH_QUERY";

    /**
     * Debounce delay. Each runSearch cancels the pending task, so only a query left alone for this
     * long reaches the bus. For example, "a" scheduled at 0 ms and "ab" at 100 ms cancel the
     * first, and only "ab" is sent at 300 ms.
     */
    private static final int SEARCH_DELAY_MS = 200;

    /**
     * Created in onAttach so it exists before onCreateView sets it on the list; it reports taps
     * back through onSearchItemSelected.
     */
    @Nullable
    private HelpdeskResultsAdapter resultsAdapter;
    /**
     * This and the view fields below are filled in onCreateView, and the methods below use them
     * directly, so they assume the view has been created.
     */
    @Nullable
    private RecyclerView resultsList;
    @Nullable
    private MaterialTextView noResultsView;
    @Nullable
    private CircularProgressIndicator searchProgress;
    @Nullable
    private TextInputLayout searchLayout;
    @Nullable
    private MaterialTextView suggestView;
    @Nullable
    private TextInputEditText searchEditText;
    /**
     * The query the timer task last dispatched, or the one restored from state. It starts empty,
     * so the first resume searches for "", and an empty answer to that shows the no-articles text.
     */
    @NonNull
    private String searchQuery;
    /**
     * The pending debounced search. At most one exists, because runSearch cancels it before
     * scheduling the next.
     */
    @Nullable
    private TimerTask searchTask;
    /**
     * The query of the last scheduled search, which the text watcher compares each change with.
     */
    @Nullable
    private String scheduledQuery;
    /**
     * Runs searchTask on the Timer's own thread rather than the main thread, which is why the task
     * posts its view changes through MainThread.
     */
    @NonNull
    private final Timer searchTimer;
    /**
     * True until the first onResume, so the first search runs even when the field text already
     * equals searchQuery (both empty).
     */
    private boolean firstLoad;
    /**
     * Bus listener added in onResume and removed in onPause. Only search results, search
     * suggestions and settings updates do anything here; every other callback is empty.
     */
    @NonNull
    private final EventBus.Listener chatEventListener = new EventBus.Listener() {
        @Override
        public void onSearchResults(@NonNull final ChatEventDetails details) {
            // View work is posted to the main thread, and the isActive check drops results that
            // arrive once the fragment is no longer active.
            MainThread.post(() -> {
                if (FragmentUtils.isActive(HelpdeskSearchFragment.this)) {
                    Context context = requireContext();
                    final List<ChatEventDetails.HelpdeskArticle> articles = details.getArticles();
                    // An empty article list hides the list and shows a text instead. Which text
                    // depends on whether the answered query was empty.
                    if (articles.isEmpty()) {
                        final String emptyText;
                        if (details.getQuery().isEmpty()) {
                            // User never typed anything
                            emptyText = ThemeUtils.Strings.getHelpdeskNoArticles(context);
                        } else {
                            // No results for user query
                            emptyText = ThemeUtils.Strings.getHelpdeskNoResults(context);
                        }
                        HelpdeskSearchFragment.this.resultsList.setVisibility(View.GONE);
                        HelpdeskSearchFragment.this.noResultsView.setText(emptyText);
                        HelpdeskSearchFragment.this.noResultsView.setVisibility(View.VISIBLE);
                    } else {
                        HelpdeskSearchFragment.this.noResultsView.setVisibility(View.GONE);
                        HelpdeskSearchFragment.this.resultsList.setVisibility(View.VISIBLE);
                        // A non-empty list replaces the adapter's articles and keeps the
                        // empty-state text hidden.
                        HelpdeskSearchFragment.this.resultsAdapter.setArticles(articles);
                    }
                    // Hides the spinner whatever the outcome, undoing the showLoading posted by
                    // the timer task.
                    showIdleState();
                }
            });
        }

        @Override
        public void onSearchSuggestion(@NonNull final ChatEventData data) {
            MainThread.post(() -> {
                if (FragmentUtils.isActive(HelpdeskSearchFragment.this)) {
                    // The suggestion is drawn over the current field text; see updateSuggestion
                    // for how the two are merged.
                    updateSuggestion(data.getSuggestion());
                    showIdleState();
                }
            });
        }

        @Override
        public void onSettingsUpdated(@NonNull SettingsEvent event) {
            // Reapplies colours and the hint string after a settings change. refreshTheme skips
            // this when the fragment is not active.
            MainThread.post(() -> refreshTheme());
        }

        @Override
        public void onSessionEvent(@NonNull SessionEvent sessionEvent) {

        }

        @Override
        public void onChatStatusChanged(@NonNull ChatStatusEvent event) {

        }

        @Override
        public void onChatEvent(@NonNull ChatEvent event) {

        }

        @Override
        public void onArticleReceived(@NonNull ChatEventDetails.HelpdeskArticle article) {

        }

        @Override
        public void onChatEventError(@NonNull ChatEventError error) {

        }

        @Override
        public void onSessionCreated(@NonNull String websiteId, @NonNull String sessionId) {

        }

        @Override
        public void onMessagesAcknowledged(@NonNull List<Long> ids) {

        }

        @Override
        public void onSessionJoined(@NonNull SessionJoinedEvent event) {

        }

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected() {

        }

        @Override
        public void onReconnecting() {

        }

        @Override
        public void onChatOpened() {

        }

        @Override
        public void onChatClosed() {

        }

        @Override
        public void onTypingStarted() {

        }

        @Override
        public void onTypingStopped() {

        }

        @Override
        public void onHistoryLoaded() {

        }

        @Override
        public void onHistoryCompleted() {

        }

        @Override
        public void onSessionCleared() {

        }

        @Override
        public void onMediaOpened() {

        }

        @Override
        public void onUnreadCleared() {

        }

        @Override
        public void onChannelsUpdated(@NonNull List<Channel> channels) {

        }

        @Override
        public void onError(@NonNull Throwable error) {

        }

        @Override
        public void onSessionExpired(boolean isSessionExpired) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onMediaClosed() {

        }

        @Override
        public void onMessageUpdated(@NonNull ChatMessage message) {

        }

        @Override
        public void onMessageRemoved(@NonNull ChatMessage message) {

        }

        @Override
        public void onMessageSent(@NonNull ChatMessage message) {

        }

        @Override
        public void onMessageReceived(@NonNull ChatMessage message) {

        }

        @Override
        public void onMessageFailed(@NonNull ChatMessage message) {

        }

        @Override
        public void onMessageRead(@NonNull ChatMessage message) {

        }

        @Override
        public void onMessageAdded(@NonNull ChatMessage message) {

        }

        @Override
        public void onMediaSelected(@NonNull MediaItem item) {

        }

        @Override
        public void onNavigation(ChatNavigationEvent event) {

        }
    };

    /**
     * An empty query together with firstLoad makes the first onResume search for "".
     */
    public HelpdeskSearchFragment() {
        searchQuery = "";
        firstLoad = true;
        searchTimer = new Timer();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        resultsAdapter = new HelpdeskResultsAdapter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Elevation transitions are used for both leaving and entering this fragment.
        setExitTransition(new ElevationTransition(true));
        setEnterTransition(new ElevationTransition(false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crisp_sdk_fragment_helpdesk_list, container, false);

        resultsList = view.findViewById(R.id.crisp_sdk_helpdesk_results);
        resultsList.setAdapter(resultsAdapter);
        resultsList.addItemDecoration(new ListItemDecoration(requireContext(),
                RecyclerView.VERTICAL,
                9));

        noResultsView = view.findViewById(R.id.crisp_sdk_helpdesk_noresults);

        searchProgress = view.findViewById(R.id.crisp_sdk_helpdesk_search_progress);
        suggestView = view.findViewById(R.id.crisp_sdk_helpdesk_search_suggest);
        searchLayout = view.findViewById(R.id.crisp_sdk_helpdesk_search_layout);
        searchEditText = view.findViewById(R.id.crisp_sdk_helpdesk_search_edittext);

        // Theme colours need the views found above, and setupSearchInput must run before onResume
        // can write text into the field.
        applyThemeColors(requireContext());
        setupSearchInput();

        // Only the field is restored here. The query is written into the text box later, when
        // onResume calls runSearch with initWithText false.
        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString(STATE_SEARCH_QUERY);
        }

        return view;
    }

    @Override
    public void onPause() {
        // The listener is removed before the base pause, so no bus callback reaches views while
        // the fragment is paused.
        EventBus.getInstance().removeListener(chatEventListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Results sent while the fragment was paused are not delivered, so the search below is
        // rerun when it is needed.
        EventBus.getInstance().addListener(chatEventListener);
        final String currentSearch;
        Editable value = searchEditText.getText();
        if (value != null) {
            currentSearch = value.toString();
        } else {
            currentSearch = "";
        }
        // Reruns the saved query when the field text differs from it, for example an empty field
        // after recreation, or on the first resume. Passing false writes the query into the field.
        if (!searchQuery.equals(currentSearch) || firstLoad) {
            runSearch(searchQuery, false);
            firstLoad = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the dispatched query rather than the raw field text.
        outState.putString(STATE_SEARCH_QUERY, searchQuery);
    }

    private void applyThemeColors(@NonNull final Context context) {
        final ThemeUtils.ThemeColor themeColor = ThemeUtils.ThemeColor.getThemeColor();
        final int themeColorRegular = themeColor.getRegular(context);
        final int themeColor100 = themeColor.getShade100(context);

        resultsList.setEdgeEffectFactory(new ThemedEdgeEffectFactory(context));
        searchProgress.setIndicatorColor(themeColorRegular);
        // The track uses the theme colour at 20% alpha behind the full-colour indicator.
        searchProgress.setTrackColor(ColorHelper.withAlpha(themeColorRegular, 0.2f));
        searchEditText.setHighlightColor(themeColor100);
        TintUtils.applyTint(searchEditText, themeColorRegular);
        TintUtils.applyTint(searchLayout, themeColorRegular);

        searchEditText.setHint(ThemeUtils.Strings.getHelpdeskSearchHint(context));
    }

    /**
     * Guarded because settings updates are posted and can arrive after the fragment is no longer
     * active.
     */
    private void refreshTheme() {
        if (FragmentUtils.isActive(this)) {
            applyThemeColors(requireContext());
        }
    }

    /**
     * Shows the search icon and hides the spinner, the reverse of showLoading; only one of the two
     * is visible at a time.
     */
    private void showIdleState() {
        searchProgress.setVisibility(View.GONE);
        searchLayout.setStartIconVisible(true);
    }

    private void showLoading() {
        searchLayout.setStartIconVisible(false);
        searchProgress.setVisibility(View.VISIBLE);
    }

    private void setSearchQuery(@NonNull String query) {
        searchQuery = query;
    }

    /**
     * Shows a hint made of the typed text followed by the rest of the suggestion. For typed "hel"
     * and suggestion "help", suggestLength 4 > searchLength 3, so the hint is "hel" + "p". If the
     * suggestion is no longer than the typed text, the typed text alone is shown.
     */
    private void updateSuggestion(@Nullable final String suggestText) {
        // A null suggestion counts as length 0 and so falls into the hidden branch.
        final int suggestLength = suggestText != null ? suggestText.length() : 0;
        final String currentSearch;
        Editable value = searchEditText.getText();
        if (value != null) {
            currentSearch = value.toString();
        } else {
            currentSearch = "";
        }
        final int searchLength = currentSearch.length();
        // Suggestions of fewer than two characters, including null and empty, hide the view and
        // clear its hint.
        if (suggestLength >= 2) {
            // Format suggestion hint with already typed text
            String alreadyWritten = currentSearch;
            if (suggestLength > searchLength) {
                // The substring starts at the typed length, so the suggestion's first characters
                // are replaced by exactly what the user typed, with its case kept.
                alreadyWritten = TextBuilders.of(currentSearch)
                        .append(suggestText.substring(searchLength))
                        .toString();
            }
            suggestView.setHint(alreadyWritten);
            suggestView.setVisibility(View.VISIBLE);
        } else {
            // Suggestion too short to show
            suggestView.setHint("");
            suggestView.setVisibility(View.GONE);
        }
    }

    private void setupSearchInput() {
        // The watcher records the text before and after each change, so afterTextChanged can
        // compare the two whole strings.
        searchEditText.addTextChangedListener(new TextWatcher() {
            private String previousText;
            private String currentText;

            @Override
            public void beforeTextChanged(CharSequence editable, int start, int count, int after) {
                previousText = editable.toString();
            }

            @Override
            public void onTextChanged(CharSequence newValue, int start, int before, int count) {
                currentText = newValue.toString();
            }

            @Override
            public void afterTextChanged(Editable value) {
                // This skips edits that leave the text unchanged. It also skips text equal to the
                // last scheduled query (the dispatched one when none was), such as the setText done
                // by runSearch on restore, which would otherwise trigger a second search.
                if (!currentText.equals(previousText) && !currentText.equals(scheduledQuery != null ? scheduledQuery : searchQuery)) {
                    search(value.toString());
                }
            }
        });
        // The keyboard search action and a hardware Enter key both start a search at once from the
        // current field text.
        searchEditText.setOnEditorActionListener(this::onEditorAction);
        searchEditText.setOnKeyListener(this::onKey);
    }

    /**
     * Consumes only the search action, returning true so the editor does nothing else with it; any
     * other action returns false and keeps its default handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final String currentSearch;
            Editable value = searchEditText.getText();
            if (value != null) {
                currentSearch = value.toString();
            } else {
                currentSearch = "";
            }
            search(currentSearch);
            return true;
        }
        return false;
    }

    /**
     * Acts on the Enter key-down only, and only while the view is interactive. It always returns
     * false, so the key event still gets its default handling.
     */
    private boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (ViewHelper.isInteractive(view)) {
            if (keyEvent != null
                    && keyCode == KeyEvent.KEYCODE_ENTER
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                final String currentSearch;
                Editable value = searchEditText.getText();
                if (value != null) {
                    currentSearch = value.toString();
                } else {
                    currentSearch = "";
                }
                search(currentSearch);
            }
        }
        return false;
    }

    /**
     * Opens the tapped article in the parent HelpdeskFragment; any other parent ignores the tap.
     */
    @Override
    public void onSearchItemSelected(@NonNull ChatEventDetails.HelpdeskArticle article) {
        final Fragment parent = getParentFragment();
        if (parent instanceof HelpdeskFragment) {
            ((HelpdeskFragment) parent).showArticle(article);
        }
    }

    /**
     * User-driven search. Passing true leaves the field as it is, since the text came from the
     * field.
     */
    private void search(@NonNull String search) {
        runSearch(search, true);
    }

    /**
     * This cancels any pending search and schedules a new one after SEARCH_DELAY_MS. When
     * initWithText is false the query comes from state rather than typing, so it is written into
     * the field. The watcher then ignores that write, as it equals the query just scheduled.
     */
    private void runSearch(@NonNull final String search, boolean initWithText) {
        if (searchTask != null) {
            searchTask.cancel();
            searchTask = null;
        }
        // Runs on the timer thread: it posts the spinner to the main thread, records the query as
        // dispatched and then asks the bus to search.
        searchTask = new TimerTask() {
            @Override
            public void run() {
                MainThread.post(this::updateLoading);
                // searchQuery changes only here, at dispatch time, so it always holds the last
                // query actually sent.
                setSearchQuery(search);
                EventBus.getInstance().searchHelpdesk(search);
            }

            private void updateLoading() {
                showLoading();
            }
        };
        searchTimer.schedule(searchTask, SEARCH_DELAY_MS);
        // Set before setText below, so the watcher already sees the new value and skips the
        // programmatic write. In the other order it would compare against the previous query and
        // schedule a second search.
        scheduledQuery = search;
        if (!initWithText) {
            searchEditText.setText(search);
        }
        // Redraws the suggestion hint from the query itself, so a query of two or more characters
        // shows as its own hint until a real suggestion arrives.
        updateSuggestion(search);
    }
}
