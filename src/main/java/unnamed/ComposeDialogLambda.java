/*
 * Composable body for a four-argument content slot, run through a Compose group. It computes
 * per-argument change flags, then either skips the group or forwards to one of two FetchTarget
 * content methods. kind chooses between four lambdas and three lambdas plus a boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeDialogLambda extends LambdaBase implements HexaFunction {
    public final int kind;
    public final FetchTarget owner;
    public final int flags;

    public ComposeDialogLambda(FetchTarget fetchTarget, int i, int i2) {
        super(6);
        this.kind = i2;
        this.owner = fetchTarget;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function0 f01 = (Function0) first;
                Function0 f12 = (Function0) second;
                Function0 f2 = (Function0) third;
                Function0 f3 = (Function0) fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int changedFlags;
                // Each argument has a 3-bit slot in changed: bits 1-3, 4-6, 7-9 and 10-12. If the
                // caller left a slot empty, it is filled with 4 when the composer reports the
                // argument changed, or 2 when it does not. Slots the caller already filled are
                // kept as given.
                if ((changed & 14) == 0) {
                    changedFlags = (((ComposerImpl) composer).changed(f01) ? 4 : 2) | changed;
                } else {
                    changedFlags = changed;
                }
                if ((changed & 112) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(f12) ? 32 : 16;
                }
                if ((changed & 896) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(f2) ? 256 : 128;
                }
                if ((changed & 7168) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(f3) ? 2048 : 1024;
                }
                ComposerImpl composerImpl;
                // The group is skipped only when every slot checked by the 0xb6db mask shows the
                // unchanged pattern and the composer is in skipping mode. Otherwise the content is
                // composed.
                if ((0xb6db & changedFlags) == 9362 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The four argument slots, bits 1-12, are kept. Bits 13-15 are taken from the
                    // stored flags shifted right by 6. For example, stored bits 19-21 become bits
                    // 13-15.
                    this.owner.actionsContent(f01, f12, f2, f3, composer, (changedFlags & 0x1ffe) | (this.flags >> 6 & 0xe000));
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here. The fourth argument is a Boolean, so its slot is
            // filled through changedBoolean instead of changed.
            default: {
                Function0 f02 = (Function0) first;
                Function0 f13 = (Function0) second;
                Function0 f22 = (Function0) third;
                boolean booleanValue = (Boolean) fourth;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                int changedFlags2;
                if ((changed2 & 14) == 0) {
                    changedFlags2 = (((ComposerImpl) composer2).changed(f02) ? 4 : 2) | changed2;
                } else {
                    changedFlags2 = changed2;
                }
                if ((changed2 & 112) == 0) {
                    changedFlags2 |= ((ComposerImpl) composer2).changed(f13) ? 32 : 16;
                }
                if ((changed2 & 896) == 0) {
                    changedFlags2 |= ((ComposerImpl) composer2).changed(f22) ? 256 : 128;
                }
                if ((changed2 & 7168) == 0) {
                    changedFlags2 |= ((ComposerImpl) composer2).changedBoolean(booleanValue) ? 2048 : 1024;
                }
                ComposerImpl composerImpl2;
                if ((0xb6db & changedFlags2) == 9362 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    this.owner.toggleActionsContent(f02, f13, f22, booleanValue, composer2, (changedFlags2 & 0x1ffe) | (this.flags >> 6 & 0xe000));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
