/*
 * Markwon plugin that makes links in rendered TextViews clickable through a LinkTouchHandler tied
 * to a host view, which shows the pressed state on that view. After each setText it clears the
 * highlight color and installs the handler, and it tells CorePlugin an explicit movement method is
 * used.
 */
package im.crisp.client.internal.markdownview;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.core.CorePlugin;

/**
 * <p>Plugin to support custom links.</p>
 */

public final class ClickableLinkPlugin extends AbstractMarkwonPlugin {

    @NonNull
    private final LinkTouchHandler movementMethod;

    private ClickableLinkPlugin(@NonNull View hostView) {
        movementMethod = new LinkTouchHandler(hostView);
    }

    @NonNull
    public static ClickableLinkPlugin create(@NonNull View view) {
        return new ClickableLinkPlugin(view);
    }

    @Override
    public void afterSetText(@NonNull TextView textView) {
        // A transparent highlight removes the default tint on the tapped link, leaving the host
        // view's foreground as the touch feedback.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(movementMethod);
    }

    @Override
    public void configure(@NonNull Registry registry) {
        // The flag keeps CorePlugin from setting its own movement method, so the one installed in
        // afterSetText stays in place.
        registry.require(CorePlugin.class, plugin -> plugin.hasExplicitMovementMethod(true));
    }

}
