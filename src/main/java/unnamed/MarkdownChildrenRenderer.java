/*
 * Captures a Markdown node, render scope, block composer and changed flags so that Compose can
 * re-run the rendering of the node's children later, by invoking this two-argument function with a
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.halilibo.richtext.markdown.AstBlockNodeComposer;
import com.halilibo.richtext.markdown.BasicMarkdownKt;
import com.halilibo.richtext.markdown.BasicMarkdownKt$DefaultAstNodeComposer$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkdownChildrenRenderer implements Function2 {
    public final MarkdownNode node;
    public final RenderScope scope;
    public final AstBlockNodeComposer composer;
    public final int changedFlags;

    public MarkdownChildrenRenderer(MarkdownNode node, RenderScope scope, AstBlockNodeComposer composer, int changedFlags) {
        this.node = node;
        this.scope = scope;
        this.composer = composer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer the runtime supplies when the stored block runs
        // again.
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        BasicMarkdownKt$DefaultAstNodeComposer$1 defaultComposer = BasicMarkdownKt.a_5;
        // Sets the low bit of the captured flags and normalizes them with updateChangedFlags
        // before they reach renderChildren with the captured node, scope and composer.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BasicMarkdownKt.renderChildren(this.node, this.scope, this.composer, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
