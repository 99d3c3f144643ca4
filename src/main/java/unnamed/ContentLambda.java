/*
 * Composable content lambda that carries the arguments for one of two render calls and replays
 * them when invoked with a composer. The kind field, fixed by whichever constructor was used,
 * decides how the shared Object fields are cast. Kind 0 holds a content state and two click
 * callbacks; kind 1 holds content data, screen params and a theme color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int flags;
    public final Object content;
    public final Object onStart;
    public final Object onStop;

    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final int kind;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (kind) {
            case 0: {
                ContentState content = (ContentState) this.content;
                Function0 onStart = (Function0) this.onStart;
                Function0 onStop = (Function0) this.onStop;
                Composer composer = (Composer) composerObject;
                // Sets the lowest bit of the stored flags before updating them, the same way for
                // both kinds.
                int flags = BitUtils.updateChangedFlags(this.flags | 1);
                // Argument order differs between the renderers: here the content and callbacks
                // come before the modifier.
                ResourceReader.render(content, onStart, onStop, modifier, enabled, visible, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, and only the constructor that sets kind 1 produces
            // such a value.
            default: {
                ContentData content = (ContentData) this.content;
                ScreenParams2 onStart = (ScreenParams2) this.onStart;
                ThemeColor onStop = (ThemeColor) this.onStop;
                Composer composer = (Composer) composerObject;
                int flags = BitUtils.updateChangedFlags(this.flags | 1);
                ContentRenderer.render(modifier, enabled, visible, content, onStart, onStop, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kind 1: the onStart and onStop fields hold the screen params and the theme color,
     * not callbacks.
     */
    public ContentLambda(Modifier modifier, boolean screenState, boolean flag, ContentData screenData, ScreenParams2 screenParams, ThemeColor rememberedTheme, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = screenState;
        this.visible = flag;
        this.content = screenData;
        this.onStart = screenParams;
        this.onStop = rememberedTheme;
        this.flags = flags;
    }

    public ContentLambda(final ContentState cityUiState, final Function0 onCityInputClick, final Function0 onServiceDetailsClick, final Modifier modifier, final boolean enabled, final boolean visible, int flags) {
        this.kind = 0;
        this.content = cityUiState;
        this.onStart = onCityInputClick;
        this.onStop = onServiceDetailsClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
    }
}
