/*
 * Markwon link resolver that passes each tapped link, with the tapped view's context, to
 * LinkOpener.openLink.
 */
package im.crisp.client.internal.markdownview;

import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.internal.ui.LinkOpener;

import io.noties.markwon.LinkResolver;

public final class UrlLinkResolver implements LinkResolver {
    @Override
    public void resolve(@NonNull View view, @NonNull String link) {
        LinkOpener.openLink(view.getContext(), link);
    }
}
