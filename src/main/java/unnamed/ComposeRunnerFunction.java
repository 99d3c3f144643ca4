package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRunnerFunction implements Function2 {
    public final int kind;
    public final String text;

    public ComposeRunnerFunction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) a;
                int changed = ((Number) b).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The first argument to shouldExecute is false only when changed has bit 2 set and
                // bit 1 clear. For example, changed 2 gives false, while 3 or 0 gives true.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object it = composerImpl.rememberedValue();
                    // The Comparator13(19) lambda is created only while the slot holds the POOL
                    // sentinel, that is on the first composition, and is reused after that.
                    if (it == EmptyComposerKey.POOL) {
                        it = new Comparator13(19);
                        composerImpl.updateRememberedValue(it);
                    }
                    Function1 finished = (Function1) it;
                    UiModifier modifier = ComposeModifiers.withLambda(ModifierCompanion.INSTANCE, finished);
                    // The mask 262140 differs from the other kinds' 262142 only by bit 2, and kind
                    // 0 is the only branch that passes a modifier.
                    TextBlock.render(this.text, modifier, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) a;
                int changed2 = ((Number) b).intValue();
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    TextBlock.render(this.text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer3 = (UiComposer) a;
                int changed3 = ((Number) b).intValue();
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer3;
                if (composerImpl3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    TextBlock.render(this.text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
