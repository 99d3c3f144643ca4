/*
 * Adapts a three-argument composable content lambda to a two-argument (composer, changed) call and
 * passes the stored scope along. Every value of kind takes the same path, so kind does not change
 * behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final ComposeKey content;
    public final ContentScope scope;

    public ContentWrapper(ComposeKey composeKey, ContentScope contentScope, int kind) {
        this.kind = kind;
        this.content = composeKey;
        this.scope = contentScope;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((java.lang.Number) changedArg).intValue();
        switch (kind) {
            case 0: {
                // changed is true unless the low two bits equal 2; a changed value of 2 gives
                // false, and 3 gives true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When W returns false, the content is not invoked and the composer skips to the
                // end of the current group instead.
                if (composerImpl.W(intValue & 1, changed)) {
                    Integer num = 0;
                    // The content is always invoked with 0 as its own changed value.
                    this.content.invoke(this.scope, composer, num);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(intValue & 1, changed)) {
                    Integer num = 0;
                    this.content.invoke(this.scope, composer, num);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
