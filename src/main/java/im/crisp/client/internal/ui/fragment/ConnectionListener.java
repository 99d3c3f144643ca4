/*
 * Turns device network changes into offline-banner updates on ChatMainFragment, which adds this
 * listener in onResume and removes it in onPause. Each callback defers its step through
 * ThreadPools.post, and each step skips an inactive fragment.
 */
package im.crisp.client.internal.ui.fragment;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ThreadPools;

class ConnectionListener implements NetworkUtils.ConnectivityListener {

    final ChatMainFragment fragment;

    public ConnectionListener(ChatMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAvailable() {
        ThreadPools.post(this::restoreBannerIfConnected);
    }

    private void restoreBannerIfConnected() {
        if (!FragmentUtils.isFragmentActive(fragment)) {
            return;
        }
        // The network coming back does not hide the banner by itself; the Crisp client must also
        // report connected. Otherwise the banner stays until ChatEventHandler.onConnected hides
        // it.
        if (CrispClient.getInstance().isConnected()) {
            fragment.setOfflineBannerVisible(false);
        }
    }

    @Override
    public void onLost() {
        ThreadPools.post(this::showBannerIfAvailable);
    }

    private void showBannerIfAvailable() {
        if (!FragmentUtils.isFragmentActive(fragment)) {
            return;
        }
        fragment.setOfflineBannerVisible(true);
    }
}
