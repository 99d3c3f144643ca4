/*
 * Holds one debounced helpdesk query. When the fragment's Timer fires it, run posts the progress
 * display, stores the query as the fragment's searchQuery and sends the search to the chat
 * manager.
 */
package im.crisp.client.internal.ui.fragment;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.ui.ThreadPools;

import java.util.TimerTask;

class SearchTask extends TimerTask {

    final HelpdeskSearchFragment fragment;
    /**
     * Also read by the fragment's text watcher to skip text equal to the pending query.
     */
    final String query;

    public SearchTask(
            final HelpdeskSearchFragment fragment,
            final String query) {
        this.fragment = fragment;
        this.query = query;
    }

    public static void runShowProgress(SearchTask task) {
        task.showProgress();
    }

    @Override
    public void run() {
        // Show a progress bar, triggering search
        ThreadPools.post(() -> runShowProgress(this));
        // Set query
        HelpdeskSearchFragment.setSearchQueryFor(fragment, query);
        // Trigger search
        CrispClient.getChatManager().searchHelpdesk(query);
    }

    private void showProgress() {
        HelpdeskSearchFragment.showProgressFor(fragment);
    }

}
