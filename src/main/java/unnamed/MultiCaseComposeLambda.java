/*
 * Packs the arguments of one of five composable calls so the call can be replayed later as a
 * function of a Composer and an Integer. caseIndex picks the target call. Three constructors fix
 * it at 4, 1 or 0, while the general constructor takes it as a parameter and is the only way to
 * reach cases 2 and 3. The target field holds the case-specific argument and is cast back in
 * invoke, so caseIndex and the target's type must agree or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiCaseComposeLambda implements Function2 {
    public final int caseIndex;
    public final long timeout;
    public final Object target;
    public final boolean flag;
    public final Modifier composer;
    public final int changedBits;

    /**
     * Fixes caseIndex at 4, the WorldMapFrame call, with a Function1 target.
     */
    public MultiCaseComposeLambda(boolean flag, long timeout, Modifier composer, Function1 target, int changedBits) {
        this.caseIndex = 4;
        this.flag = flag;
        this.timeout = timeout;
        this.composer = composer;
        this.target = target;
        this.changedBits = changedBits;
    }

    /**
     * Accepts any caseIndex. Values other than 0 to 3 fall to the default case, which requires a
     * Function1 target.
     */
    public MultiCaseComposeLambda(Object target, boolean flag, long timeout, Modifier composer, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.flag = flag;
        this.timeout = timeout;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    /**
     * Fixes caseIndex at 1; the target is the String passed to RequestSender.Content.
     */
    public MultiCaseComposeLambda(long timeout, String target, boolean flag, Modifier composer, int changedBits) {
        this.caseIndex = 1;
        this.timeout = timeout;
        this.target = target;
        this.flag = flag;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    /**
     * Fixes caseIndex at 0 with a ComposeKey target for BaseTranslation.Content.
     */
    public MultiCaseComposeLambda(long timeout, boolean flag, ComposeKey target, Modifier composer, int changedBits) {
        this.caseIndex = 0;
        this.timeout = timeout;
        this.flag = flag;
        this.target = target;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every case reads the Composer from the first argument and requires a non-null Integer
        // second argument, which getClass checks. Each case then passes changedBits, with its low
        // bit set, through updateChangedFlags.
        switch (this.caseIndex) {
            case 0: {
                ComposeKey target = (ComposeKey) this.target;
                Composer composer = (Composer) object;
                ((Integer)object2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BaseTranslation.Content(this.timeout, this.flag, target, this.composer, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String target = (String) this.target;
                Composer composer = (Composer) object;
                ((Integer)object2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RequestSender.Content(this.timeout, target, this.flag, this.composer, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                GestureState target = (GestureState) this.target;
                Composer composer = (Composer) object;
                ((Integer)object2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Cases 2 and 3 put the target first and the timeout after the flag, unlike cases
                // 0 and 1, because each callee takes its arguments in its own order.
                StatsComposables.LevelSection(target, this.flag, this.timeout, this.composer, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                SwipeState target = (SwipeState) this.target;
                Composer composer = (Composer) object;
                ((Integer)object2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RecapCardsKt.CardContent(target, this.flag, this.timeout, this.composer, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function1 target = (Function1) this.target;
                Composer composer = (Composer) object;
                ((Integer)object2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RecapCardsKt.WorldMapFrame(this.flag, this.timeout, this.composer, target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
