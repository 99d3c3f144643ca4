/*
 * A Compose restart lambda: when the runtime recomposes this scope, it calls CodeBlockLayout again
 * with the captured scope, wrap flag and children, using the composer passed in at that time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.halilibo.richtext.ui.CodeBlock_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CodeBlockLambda implements Function2 {
    public final RichTextContext scope;
    public final boolean wordWrap;
    public final Function4 children;
    public final int changed;

    public CodeBlockLambda(RichTextContext scope, boolean wordWrap, Function4 children, int changed) {
        this.scope = scope;
        this.wordWrap = wordWrap;
        this.children = children;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        // Bit 0 is set on the captured changed flags before updateChangedFlags, which marks the
        // call as a forced recomposition. The flagsArg passed to invoke is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CodeBlock_androidKt.CodeBlockLayout(this.scope, this.wordWrap, this.children, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
