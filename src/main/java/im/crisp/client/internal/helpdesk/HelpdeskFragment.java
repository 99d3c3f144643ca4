/*
 * Hosts the helpdesk screens by swapping child fragments in one placeholder through the child
 * fragment manager. The child fragments are the search list and at most one article detail, each
 * found by its tag. The list is added only on a fresh creation, because after recreation the
 * manager restores the children itself. showArticle hides the list and shows or updates the
 * detail, and showList removes the detail and shows the list again. Both do nothing when the
 * fragment is inactive or its state is already saved.
 */
package im.crisp.client.internal.helpdesk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import im.crisp.client.R;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.fragment.HelpdeskSearchFragment;

public final class HelpdeskFragment extends Fragment {

    /**
     * Tag used to find the list child again after it is added or restored.
     */
    private static final String LIST_TAG = "im.crisp.client.helpdesk.list";

    /**
     * Tag used to find the detail child again after it is added or restored.
     */
    private static final String DETAIL_TAG = "im.crisp.client.helpdesk.detail";

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.crisp_sdk_fragment_helpdesk, container, false);

        // When saved state exists, the restored child fragment manager already holds the children,
        // and adding the list again would duplicate it.
        if (savedInstanceState == null) addListFragment();

        return view;
    }

    private void addListFragment() {
        if (FragmentUtils.isFragmentActive(this)) {
            final FragmentManager manager = getChildFragmentManager();
            final FragmentTransaction transaction = manager.beginTransaction();

            final Fragment list = new HelpdeskSearchFragment();
            transaction.add(R.id.crisp_sdk_fragment_helpdesk_placeholder, list, LIST_TAG).show(list);

            transaction.commit();
        }
    }

    public void showList() {
        if (FragmentUtils.isFragmentActive(this)) {
            final FragmentManager manager = getChildFragmentManager();

            // Committing after state is saved throws IllegalStateException, so the request is
            // dropped instead.
            if (!manager.isStateSaved()) {
                final FragmentTransaction transaction = manager.beginTransaction();

                final Fragment detail = manager.findFragmentByTag(DETAIL_TAG);

                // The detail is removed rather than hidden, so the next article is shown by a new
                // detail fragment.
                if (detail != null && detail.isVisible()) transaction.remove(detail);

                final Fragment list = manager.findFragmentByTag(LIST_TAG);

                if (list != null && !list.isVisible()) transaction.show(list);

                transaction.commit();
            }
        }
    }

    public void showArticle(@NonNull final VisitorInfo.VisitorField article) {
        if (FragmentUtils.isFragmentActive(this)) {
            final FragmentManager manager = getChildFragmentManager();

            if (!manager.isStateSaved()) {
                final FragmentTransaction transaction = manager.beginTransaction();

                final Fragment list = manager.findFragmentByTag(LIST_TAG);

                if (list != null && list.isVisible()) transaction.hide(list);

                final Fragment detail = manager.findFragmentByTag(DETAIL_TAG);

                // A visible detail just takes the new article without a transaction. Otherwise a
                // new detail is added under the same tag.
                if (detail instanceof HelpdeskDetailFragment && detail.isVisible())
                    ((HelpdeskDetailFragment) detail).setArticle(article);
                else {
                    final Fragment newDetail = new HelpdeskDetailFragment(article);
                    transaction
                        .add(R.id.crisp_sdk_fragment_helpdesk_placeholder, newDetail, DETAIL_TAG)
                        .show(newDetail);
                }

                transaction.commit();
            }
        }
    }
}
