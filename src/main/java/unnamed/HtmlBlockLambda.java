/*
 * A Compose restart lambda that calls HtmlBlock again with the captured scope and HTML string when
 * its scope is recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.halilibo.richtext.markdown.HtmlBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HtmlBlockLambda implements Function2 {
    public final RichTextContext scope;
    public final String html;
    public final int changed;

    public HtmlBlockLambda(RichTextContext scope, String html, int changed) {
        this.scope = scope;
        this.html = html;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        // Bit 0 is set on the captured flags before updateChangedFlags, which forces
        // recomposition. The incoming flagsArg is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HtmlBlockKt.HtmlBlock(this.scope, this.html, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
