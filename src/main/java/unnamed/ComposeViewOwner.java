/*
 * Holds an AndroidComposeView and a viewState field that the constructor leaves unset; the
 * constructor only touches the CONFIG constant.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewOwner implements ViewStateListener {
    public ConstantsHolder5 viewState;
    public final AndroidComposeView view;

    public ComposeViewOwner(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
        ConstantsHolder5.CONFIG.getClass();
    }
}
