/*
 * Holds every argument of one ButtonLayout.render call so that the call can be replayed later as a
 * two-argument function. invoke casts its first argument to the Composer, ignores the value of the
 * second, and calls render with all stored fields in their original order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker2 implements Function2 {
    public final ButtonLayout host;
    public final String tag;
    public final Function2 content;
    public final boolean enabled;
    public final ScreenParams2 modifier;
    public final Function2 footer;
    public final ThemeColor state;
    public final ButtonConfig config;
    public final Padding key;
    public final Function2 trailing;
    public final int flags;

    @Override
    public final Object invoke(Object screenScope, Object value) {
        Composer $composer = (Composer)screenScope;
        ((Integer)value).intValue();
        // Sets the lowest bit of the stored flags before ComposeFlags.updateChangedFlags adjusts
        // them, so stored flags of 6 are passed in as 7.
        int $changed = ComposeFlags.updateChangedFlags(this.flags | 1);
        host.render(tag, this.content, enabled, modifier, footer, state, config, this.key, trailing, $composer, $changed);
        return Unit.INSTANCE;
    }

    public ComposableInvoker2(ButtonLayout host, String tag, Function2 content, boolean enabled, ScreenParams2 modifier, Function2 footer, ThemeColor state, ButtonConfig config, Padding key, Function2 trailing, int flags) {
        this.host = host;
        this.tag = tag;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.footer = footer;
        this.state = state;
        this.config = config;
        this.key = key;
        this.trailing = trailing;
        this.flags = flags;
    }
}
