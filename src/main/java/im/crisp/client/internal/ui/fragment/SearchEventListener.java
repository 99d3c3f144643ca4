/*
 * Receives chat events for HelpdeskSearchFragment and acts on four of them: a joined session,
 * updated settings, suggested articles and searched articles. Every other callback is empty. Each
 * of the four posts its work through ThreadPools.post. The posted method first checks that the
 * fragment is still active and only then touches views through the fragment's static forwarders.
 * Results fill the list or show an empty message, suggestions refresh the hint, and both restore
 * the search icon that SearchTask swapped for the progress indicator.
 */
package im.crisp.client.internal.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.WebsiteSettings.ContactMethod;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ThreadPools;

import java.util.List;

class SearchEventListener implements CrispClient.ChatEventListener {

    /**
     * The screen every posted update targets; the fragment creates this listener once and keeps it
     * in a final field.
     */
    final HelpdeskSearchFragment fragment;

    public SearchEventListener(HelpdeskSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static entry points called from the posted lambdas, each forwarding to a private method.
     */
    public static void runApplyTheme(SearchEventListener listener) {
        listener.applyThemeIfAttached();
    }

    public static void runShowSearchResults(SearchEventListener listener, VisitorInfo info) {
        listener.showSearchResults(info);
    }

    public static void runHandleSuggestion(SearchEventListener listener, PluginInfo plugin) {
        listener.handleSuggestion(plugin);
    }

    public static void runSearchAgain(SearchEventListener listener) {
        listener.searchAgainIfAttached();
    }

    /**
     * Reapplies the theme colors and the hint text after a settings update.
     */
    private void applyThemeIfAttached() {
        if (FragmentUtils.isFragmentActive(fragment)) {
            HelpdeskSearchFragment.applyThemeTo(fragment, fragment.requireContext());
        }
    }

    /**
     * A posted result can run after the fragment's view is gone, which is why the active check
     * comes first.
     */
    private void showSearchResults(final VisitorInfo info) {
        if (FragmentUtils.isFragmentActive(fragment)) {
            Context context = fragment.requireContext();
            List<VisitorInfo.VisitorField> articles = info.getResults();

            if (articles.isEmpty()) {
                // Example: an empty query with no results shows the unpopulated text, while "xyz"
                // with no results shows the empty-search text.
                String emptyMessage = info.getQuery().isEmpty() ? ThemeHelper.ThemeStrings.getHelpdeskSearchUnpopulatedText(context) : ThemeHelper.ThemeStrings.getHelpdeskSearchEmptyText(context);
                HelpdeskSearchFragment.getResultsList(fragment).setVisibility(View.GONE);
                HelpdeskSearchFragment.getNoResultsView(fragment).setText(emptyMessage);
                HelpdeskSearchFragment.getNoResultsView(fragment).setVisibility(View.VISIBLE);
            } else {
                HelpdeskSearchFragment.getNoResultsView(fragment).setVisibility(View.GONE);
                HelpdeskSearchFragment.getResultsList(fragment).setVisibility(View.VISIBLE);
                // On an empty result the adapter keeps its previous articles; only the list is
                // hidden.
                HelpdeskSearchFragment.getAdapter(fragment).setArticles(articles);
            }

            // Either outcome ends the busy state started by SearchTask.
            HelpdeskSearchFragment.showSearchIconFor(fragment);
        }
    }

    private void handleSuggestion(final PluginInfo plugin) {
        if (FragmentUtils.isFragmentActive(fragment)) {
            // updateSuggestion treats a null value like any suggestion shorter than two characters
            // and hides the hint.
            String suggestion = plugin.getFirstResult();

            HelpdeskSearchFragment.updateSuggestionFor(fragment, suggestion);
            HelpdeskSearchFragment.showSearchIconFor(fragment);
        }
    }

    /**
     * The screen's first search (the empty query, for the curated articles) runs when it first
     * resumes, with the chat, mostly before the socket is connected, and is then not sent; once the
     * session is joined, the current query is searched again.
     */
    private void searchAgainIfAttached() {
        if (FragmentUtils.isFragmentActive(fragment)) {
            // Goes through the normal debounce, so it also cancels any pending task before the
            // current query is sent again.
            HelpdeskSearchFragment.scheduleSearchFor(fragment, HelpdeskSearchFragment.getSearchQuery(fragment));
        }
    }

    /**
     * Events this screen has no use for are left empty.
     */
    @Override
    public void onChatRequested() {
    }

    @Override
    public void onCloseRequested() {
    }

    @Override
    public void onFeedbackRequested() {
    }

    @Override
    public void onMediaRequested() {
    }

    @Override
    public void onMessageSent(@NonNull final ChatMessage message) {
    }

    @Override
    public void onMessageReceived(@NonNull final ChatMessage message) {
    }

    @Override
    public void onMessageRead(@NonNull final ChatMessage message) {
    }

    @Override
    public void onMessageDelivered(@NonNull final ChatMessage message) {
    }

    @Override
    public void onContactMethodChanged(@NonNull final ContactMethod method) {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onHelpdeskRequested() {
    }

    @Override
    public void onGifRejected(final ErrorInfo gif) {
    }

    @Override
    public void onMessageUpdated(@NonNull final ChatMessage message) {
    }

    @Override
    public void onMessageRemoved(@NonNull final ChatMessage message) {
    }

    @Override
    public void onSmileySelected(@NonNull final Smiley smiley) {
    }

    @Override
    public void onUploadUrlsGenerated(@NonNull final AuthInfo info) {
    }

    @Override
    public void onAttachmentReceived(@NonNull final Attachment attachment) {
    }

    @Override
    public void onChannelsRequested(@NonNull final List<ChannelsConfig.Channel> channels) {
    }

    @Override
    public void onMessageAcknowledged(@NonNull final ChatMessage message) {
    }

    @Override
    public void onSessionStateChanged(final boolean isShowing) {
    }

    @Override
    public void onChannelsClosed() {
    }

    @Override
    public void onHelpdeskArticleRequested(@NonNull final VisitorInfo.VisitorField article) {
    }

    @Override
    public void onNotificationPermissionRequested() {

    }

    @Override
    public void onBottomRequested() {
    }

    @Override
    public void onAnimationsListed(@NonNull final PluginState state) {
    }

    @Override
    public void onInputFocusRequested() {
    }

    @Override
    public void onFeedbackButtonToggled() {
    }

    @Override
    public void onSessionJoined(@NonNull final SessionJoinedEvent event) {
        // Posted like the other handlers, so the active check runs when the posted task does, not
        // when the event fires.
        ThreadPools.post(() -> runSearchAgain(this));
    }

    @Override
    public void onFrameRequested(@NonNull final String title, @NonNull final String url) {
    }

    @Override
    public void onGameRequested() {
    }

    @Override
    public void onIdsReceived(@NonNull final List<Long> seenIds) {
    }

    @Override
    public void onError(@NonNull final Throwable throwable) {
    }

    @Override
    public void onConnectionStateChanged(final boolean isChatOnline) {
    }

    @Override
    public void onSettingsUpdated(@NonNull final SettingsEvent event) {
        // Refresh theme on the main thread
        ThreadPools.post(() -> runApplyTheme(this));
    }

    @Override
    public void onHelpdeskArticlesSuggested(@NonNull final PluginInfo plugin) {
        // Search suggestion
        ThreadPools.post(() -> runHandleSuggestion(this, plugin));
    }

    @Override
    public void onHelpdeskArticlesSearched(@NonNull final VisitorInfo info) {
        // Search results
        ThreadPools.post(() -> runShowSearchResults(this, info));
    }

}
