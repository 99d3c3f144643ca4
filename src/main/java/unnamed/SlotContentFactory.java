/*
 * Three-argument composable content that lays out a SlotLayout for a LayoutScope, with inner
 * content built from the stored label. The kind only changes the remembered lambda's key and the
 * SlotContent variant; both branches share the same change-flag handling and skip logic.
 */
package unnamed;

import kotlin.Unit;

public final class SlotContentFactory implements ComposableFunction3 {
    public final int kind;
    public final String label;

    public SlotContentFactory(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // When the caller supplied no change bits for the scope (bits 2 and 4 clear), they
                // are computed here: bit 8 selects an identity check via changedInstance,
                // otherwise changed is used, yielding 4 for changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(layoutScope) : ((ComposerImpl) composer).changedInstance(layoutScope)) ? 4 : 2;
                }
                // 19 covers bit 0, the scope's unchanged bit and bit 16; a masked value of 18
                // means the scope is unchanged, bit 16 is set and bit 0 is clear, so the group may
                // be skipped.
                boolean shouldRun = (changed & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // changed & 14 forwards the scope's bits as the layout's first-parameter
                    // flags, combined with the fixed bits 0x30000000.
                    SlotLayout.layout(layoutScope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdas.rememberLambda(1905952188, new SlotContent(this.label, 1), composer), composer, (changed & 14) | 0x30000000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles every kind other than 0, including negative values.
            default: {
                LayoutScope layoutScope = (LayoutScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(layoutScope) : ((ComposerImpl) composer).changedInstance(layoutScope)) ? 4 : 2;
                }
                boolean shouldRun = (changed & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    SlotLayout.layout(layoutScope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdas.rememberLambda(-999924215, new SlotContent(this.label, 2), composer), composer, (changed & 14) | 0x30000000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
