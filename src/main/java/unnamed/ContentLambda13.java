/*
 * Holds two composable bodies for one TakeOffItem in a Function2, chosen by classId. The
 * one-argument constructor selects 0 and the two-argument one selects 1, and that constructor's
 * int is otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda13 implements Function2 {
    public final int classId;
    public final TakeOffItem item;

    public ContentLambda13(TakeOffItem item) {
        this.classId = 0;
        this.item = item;
    }

    public ContentLambda13(TakeOffItem item, int flag) {
        this.classId = 1;
        this.item = item;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch(this.classId) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // shouldRender and bit 0 of changed go to W; when W returns false, Z is called and
                // nothing is drawn, as when changed is 2 and shouldRender is false.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if(composerImpl.W(changed & 1, shouldRender)) {
                    TakeOffItem item = this.item;
                    // Only items with showProgress draw a progress indicator, coloured by
                    // pickTextColor for the item's delayType; the other branch draws nothing.
                    if(item.showProgress) {
                        composerImpl.g0(-1792767419);
                        ParamsFunctions.progressIndicator(item.progress, 0, FlightStatusViews.pickTextColor(item.delayType, composer), composer, null);
                        composerImpl.q(false);
                    }
                    else {
                        composerImpl.g0(-1792584829);
                        composerImpl.q(false);
                    }
                }
                else {
                    composerImpl.Z();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                // This branch ignores arg2 and passes flags from updateChangedFlags(1) to
                // EmptyStatus.
                int changed = ArrayUtils.updateChangedFlags(1);
                FlightStatusViews.EmptyStatus(this.item, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
