/*
 * Runs the helpdesk search screen. Typed text, the keyboard search action, a hardware Enter press
 * and a resume all go through setQuery. setQuery cancels the pending SearchTask and schedules a
 * new one on the fragment's Timer, so a query is sent only after it has stayed unchanged for the
 * delay. On the timer thread the task stores the query in searchQuery and asks the chat manager to
 * search. SearchEventListener, registered from onResume to onPause, receives the results and the
 * suggestion and updates the views through the static forwarders, so searchQuery is written off
 * the main thread and read on it.
 */
package im.crisp.client.internal.ui.fragment;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import im.crisp.client.R;
import im.crisp.client.internal.helpdesk.ArticleAdapter;
import im.crisp.client.internal.helpdesk.ArticleViewHolder;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.decoration.SpacingItemDecoration;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.theme.ThemedEdgeEffectFactory;
import im.crisp.client.internal.util.ViewTintHelper;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.KeyboardUtils;

import java.util.Timer;

import com.google.android.material.transition.MaterialSharedAxis;

public final class HelpdeskSearchFragment extends Fragment implements ArticleViewHolder.OnArticleClickListener {

    /**
     * Bundle key under which onSaveInstanceState stores searchQuery and onCreateView reads it
     * back.
     */
    private static final String SEARCH_QUERY_KEY = "im.crisp.client.internal.ui.fragment.STATE_SEARCH_QUERY";
    /**
     * Debounce delay: each new query cancels the task scheduled before it, so typing "a" then "ab"
     * 100 ms apart sends only "ab", 200 ms after the last change.
     */
    private static final int SEARCH_DELAY_MS = 200;

    // Views
    private RecyclerView resultsList;
    private MaterialTextView noResultsView;
    /**
     * Takes the place of the search field's start icon while a search is in flight; showProgress
     * and showSearchIcon keep the two exclusive.
     */
    private CircularProgressIndicator progressIndicator;
    private MaterialTextView suggestionView;
    private TextInputLayout searchLayout;
    private TextInputEditText searchEditText;

    // Adapters
    private ArticleAdapter adapter;

    // State
    private String searchQuery = "";
    /**
     * Makes the first onResume schedule a search even though a new fragment's empty query equals
     * its empty field; after that, a resume searches only when the field and searchQuery differ.
     */
    private boolean firstResume = true;

    private final Timer timer = new Timer();
    /**
     * Created once per fragment, added to the chat manager in onResume and removed in onPause.
     */
    private final CrispClient.ChatEventListener eventListener = new SearchEventListener(this);
    /**
     * The most recently scheduled task; it stays set after it runs, and the text watcher compares
     * new text with its query.
     */
    private SearchTask searchTask;

    /**
     * These static forwarders expose private members to other classes in this package, taking the
     * fragment as the first argument.
     */
    public static boolean handleKeyEventFor(HelpdeskSearchFragment fragment, View view, int keyCode, KeyEvent event) {
        return fragment.handleKeyEvent(view, keyCode, event);
    }

    public static boolean handleEditorActionFor(HelpdeskSearchFragment fragment, TextView view, int actionId, KeyEvent event) {
        return fragment.handleEditorAction(view, actionId, event);
    }

    public static RecyclerView getResultsList(HelpdeskSearchFragment fragment) {
        return fragment.resultsList;
    }

    public static ArticleAdapter getAdapter(HelpdeskSearchFragment fragment) {
        return fragment.adapter;
    }

    public static MaterialTextView getNoResultsView(HelpdeskSearchFragment fragment) {
        return fragment.noResultsView;
    }

    public static String getSearchQuery(HelpdeskSearchFragment fragment) {
        return fragment.searchQuery;
    }

    public static void applyThemeTo(HelpdeskSearchFragment fragment, Context context) {
        fragment.applyThemeColors(context);
    }

    public static void scheduleSearchFor(HelpdeskSearchFragment fragment, String query) {
        fragment.queueSearch(query);
    }

    public static void showSearchIconFor(HelpdeskSearchFragment fragment) {
        fragment.showSearchIcon();
    }

    public static void setSearchQueryFor(HelpdeskSearchFragment fragment, String query) {
        fragment.setSearchQuery(query);
    }

    public static void showProgressFor(HelpdeskSearchFragment fragment) {
        fragment.showProgress();
    }

    public static void updateSuggestionFor(HelpdeskSearchFragment fragment, String suggestion) {
        fragment.updateSuggestion(suggestion);
    }

    /**
     * Called when the view is created and again by SearchEventListener after a settings update, so
     * every color and the hint text are read from ThemeHelper again each time. The indicator takes
     * its colors as an array, here holding only the regular theme color, and its track uses that
     * same color with 0.2 alpha.
     */
    private void applyThemeColors(@NonNull final Context context) {
        int[] indicatorColors = new int[1];
        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int regular = themeColor.getRegular(context);
        indicatorColors[0] = regular;
        int shade100 = themeColor.getShade100(context);

        resultsList.setEdgeEffectFactory(new ThemedEdgeEffectFactory(context));
        progressIndicator.setIndicatorColor(indicatorColors);
        progressIndicator.setTrackColor(ColorStates.withAlpha(regular, 0.2F));
        searchEditText.setHighlightColor(shade100);
        ViewTintHelper.tintTextViewHandles(searchEditText, regular);
        ViewTintHelper.tintTextInputCursor(searchLayout, regular);
        searchEditText.setHint(ThemeHelper.ThemeStrings.getHelpdeskSearchFormFieldText(context));
    }

    private void showSearchIcon() {
        progressIndicator.setVisibility(View.GONE);
        searchLayout.setStartIconVisible(true);
    }

    /**
     * Run from SearchTask through ThreadPools.post when the debounced query is actually sent;
     * showSearchIcon undoes it once results or a suggestion arrive.
     */
    private void showProgress() {
        searchLayout.setStartIconVisible(false);
        progressIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A new adapter is made on each attach, with this fragment as its click listener;
        // onCreateView sets it on the list.
        adapter = new ArticleAdapter(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.crisp_sdk_fragment_helpdesk_list,
                container,
                false
        );

        resultsList = view.findViewById(R.id.crisp_sdk_helpdesk_results);
        resultsList.setAdapter(adapter);
        resultsList.addItemDecoration(new SpacingItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL,
                9
        ));
        noResultsView = view.findViewById(R.id.crisp_sdk_helpdesk_noresults);
        progressIndicator = view.findViewById(R.id.crisp_sdk_helpdesk_search_progress);
        suggestionView = view.findViewById(R.id.crisp_sdk_helpdesk_search_suggest);
        searchLayout = view.findViewById(R.id.crisp_sdk_helpdesk_search_layout);
        searchEditText = view.findViewById(R.id.crisp_sdk_helpdesk_search_edittext);

        applyThemeColors(requireContext());
        attachSearchListeners();

        // The restored query is not written into the field here; onResume schedules it and sets
        // the text, because firstResume is still true for a recreated fragment.
        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString(SEARCH_QUERY_KEY);
        }

        return view;
    }

    @Override
    public void onPause() {
        // Unregistered before the superclass pause so the chat manager stops notifying this screen
        // while it is paused.
        CrispClient.getChatManager().removeEventListener(eventListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CrispClient.getChatManager().addEventListener(eventListener);
        Editable editable = searchEditText.getText();
        String text = (editable != null) ? editable.toString() : "";
        // Example: after the first resume, a field holding "pay" with searchQuery "pay" returns
        // early. A field holding "payment" while searchQuery is still "pay" gets "pay" scheduled
        // and written back into it.
        boolean queryChanged = !searchQuery.equals(text);

        if (!queryChanged && !firstResume) {
            return;
        }

        setQuery(searchQuery, false);
        firstResume = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last query a task actually sent, which is not necessarily the current field
        // text.
        outState.putString(SEARCH_QUERY_KEY, searchQuery);
    }

    private void setSearchQuery(@NonNull String query) {
        this.searchQuery = query;
    }

    /**
     * Builds the hint from the field text followed by the part of the suggestion past the field's
     * length. With field "pay" and suggestion "payment", the hint is "pay" + "ment". A suggestion
     * no longer than the field leaves the hint equal to the field text. A null or one-character
     * suggestion hides the view.
     */
    private void updateSuggestion(final String suggestion) {
        int suggestionLength = (suggestion != null) ? suggestion.length() : 0;
        Editable editable = searchEditText.getText();
        String editTextContent = (editable != null) ? editable.toString() : "";
        int editTextLength = editTextContent.length();

        if (suggestionLength < 2) {
            suggestionView.setHint("");
            suggestionView.setVisibility(View.GONE);
            return;
        }

        String hint = editTextContent;

        if (suggestionLength > editTextLength) {
            StringBuilder hintBuilder = new StringBuilder(editTextContent);

            hintBuilder.append(suggestion.substring(editTextLength));
            hint = hintBuilder.toString();
        }

        suggestionView.setHint(hint);
        suggestionView.setVisibility(View.VISIBLE);
    }

    private void attachSearchListeners() {
        searchEditText.addTextChangedListener(new TextWatcher() {

            // The text before and after each edit, compared in afterTextChanged so that edits
            // leaving the text the same are skipped.
            private String previousText;
            private String currentText;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
                previousText = charSequence.toString();
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                currentText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Schedules only on a real change that differs from the last scheduled query (the
                // stored one when none was), so writing that query back into the field does not
                // start a search, while retyping the stored query over a pending one does.
                boolean hasChanged = !currentText.equals(previousText);

                if (hasChanged && !currentText.equals(searchTask != null ? searchTask.query : getSearchQuery(HelpdeskSearchFragment.this))) {
                    scheduleSearchFor(HelpdeskSearchFragment.this, editable.toString());
                }
            }
        });

        // Both paths read the field and queue it just as typing does, which restarts the debounce.
        searchEditText.setOnEditorActionListener(this::handleEditorAction);
        searchEditText.setOnKeyListener(this::handleKeyEvent);
    }

    private boolean handleEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Returning true consumes the IME search action; any other action falls through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Editable editable = searchEditText.getText();
            queueSearch(editable != null ? editable.toString() : "");

            return true;
        }

        return false;
    }

    /**
     * Only a hardware keyboard's Enter key-down queues a search, so the key-up of the same press
     * does not queue a second one. Returning false lets the key still reach the field's default
     * handling.
     */
    private boolean handleKeyEvent(final View v, final int keyCode, final KeyEvent event) {
        // Auto-submit search after ENTER key is pressed
        if (KeyboardUtils.isHardKeyboardAvailable(v)
                && event != null
                && keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            Editable editable = searchEditText.getText();
            queueSearch(editable != null ? editable.toString() : "");
        }

        return false;
    }

    @Override
    public void onArticleSelected(@NonNull final VisitorInfo.VisitorField article) {
        // Taps are passed to the parent only when it is a HelpdeskFragment; otherwise they are
        // ignored.
        final Fragment parentFragment = getParentFragment();

        if (parentFragment instanceof im.crisp.client.internal.helpdesk.HelpdeskFragment) {
            ((im.crisp.client.internal.helpdesk.HelpdeskFragment) parentFragment).showArticle(article);
        }
    }

    private void queueSearch(@NonNull final String query) {
        setQuery(query, true);
    }

    /**
     * onResume passes false to push searchQuery into the field. The hint is then refreshed with
     * the query itself, which hides it for queries shorter than two characters.
     */
    private void setQuery(@NonNull final String query, final boolean isQuerySameAsEditText) {
        // Cancel any pending search task
        if (searchTask != null) {
            // Cancelling a task that has already run has no effect, so only a query not yet sent
            // is dropped.
            searchTask.cancel();
            searchTask = null;
        }

        // Trigger incremental search as the user types
        searchTask = new SearchTask(this, query);
        timer.schedule(searchTask, SEARCH_DELAY_MS);

        if (!isQuerySameAsEditText) {
            // setText fires the text watcher, which skips the query just scheduled.
            searchEditText.setText(query);
        }

        updateSuggestion(query);
    }

}
